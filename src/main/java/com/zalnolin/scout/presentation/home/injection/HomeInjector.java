/*
 * Builds a HomeComponentImpl for a HomeActivity and injects it. The module is fixed when the
 * injector is created, while the application component is fetched from the activity's Application
 * on each inject, so every inject call builds a fresh component with its own cached objects.
 */
package com.zalnolin.scout.presentation.home.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.home.HomeActivity;

public class HomeInjector {
  private final HomeComponentImpl.Builder builder;

  public HomeInjector(HomeActivity activity) {
    builder = HomeComponentImpl.builder().setModule(new HomeModule(activity));
  }

  public interface Component {
    void inject(HomeActivity activity);
  }

  /**
   * Objects are built from the activity given to the constructor, while injection targets the
   * activity passed here.
   */
  public void inject(HomeActivity activity) {
    builder.setAppComponent(
        ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()));
    builder.build().inject(activity);
  }
}
