/*
 * Builds the global search component in two steps. The constructor sets a module that wraps the
 * given activity, and inject adds the application component found through the activity's
 * Application, then builds the component and injects.
 */
package com.zalnolin.scout.presentation.global_search.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.global_search.GlobalSearchActivity;

public class GlobalSearchInjector {

  private final DaggerGlobalSearchComponent.Builder builder;

  public GlobalSearchInjector(GlobalSearchActivity activity) {
    DaggerGlobalSearchComponent.Builder builder = DaggerGlobalSearchComponent.builder();
    builder.globalSearchModule(new GlobalSearchModule(activity));
    this.builder = builder;
  }

  public void inject(GlobalSearchActivity activity) {
    DaggerGlobalSearchComponent.Builder builder = this.builder;
    builder.applicationComponent(
        ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()));
    // A new component is built on every inject call, so memoized objects are not shared between
    // calls.
    Component component = builder.build();
    component.inject(activity);
  }

  public interface Component {
    void inject(GlobalSearchActivity activity);
  }
}
