/*
 * Starts injection for the select-original-project activity: the constructor prepares a builder
 * holding a module bound to that activity, and inject adds the ApplicationComponent taken from the
 * activity's Application, builds a component and injects the activity.
 */
package com.zalnolin.scout.presentation.select_original_project.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.select_original_project.SelectOriginalProjectActivity;

public class SelectOriginalProjectInjector {

  private final DaggerSelectOriginalProjectComponent.Builder component;

  public SelectOriginalProjectInjector(SelectOriginalProjectActivity activity) {
    this.component = DaggerSelectOriginalProjectComponent.builder()
        .module(new SelectOriginalProjectModule(activity));
  }

  /**
   * Each call builds a new component, so objects memoized by one component are not reused by a
   * later call.
   */
  public void inject(SelectOriginalProjectActivity activity) {
    component.applicationComponent(
        ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
        .build()
        .inject(activity);
  }

  public interface Injector {

    void inject(SelectOriginalProjectActivity activity);

  }

}
