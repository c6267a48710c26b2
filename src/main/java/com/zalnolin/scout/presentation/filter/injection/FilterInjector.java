/*
 * Holds a FilterComponent builder preset with a FilterModule for the activity given at
 * construction. inject adds the application's component, builds a fresh component and injects the
 * activity, so each call produces a new presenter and view.
 */
package com.zalnolin.scout.presentation.filter.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.filter.FilterActivity;

public class FilterInjector {

  private final FilterComponent.Builder component;

  public FilterInjector(final FilterActivity activity) {
    component = FilterComponent.builder().filterModule(new FilterModule(activity));
  }

  /**
   * Inject the FilterActivity
   * @param activity filter activity object
   */
  public void inject(FilterActivity activity) {
    component
        .appComponent(
            ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
        .build()
        .inject(activity);
  }

  public interface Injector {
    void inject(FilterActivity activity);
  }
}
