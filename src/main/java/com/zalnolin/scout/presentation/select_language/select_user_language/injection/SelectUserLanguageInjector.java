/*
 * Creates the screen's component for a SelectUserLanguageActivity in two steps. The constructor
 * prepares a builder holding a module bound to the activity. inject later adds the application
 * component taken from the activity's Application, builds the component and injects. Each inject
 * call builds a new component, so objects are recreated rather than reused.
 */
package com.zalnolin.scout.presentation.select_language.select_user_language.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.select_language.select_user_language.SelectUserLanguageActivity;

public class SelectUserLanguageInjector {
  private final DaggerSelectUserLanguageComponent.Builder component;

  public SelectUserLanguageInjector(SelectUserLanguageActivity activity) {
    component =
        DaggerSelectUserLanguageComponent.builder()
            .module(new SelectUserLanguageModule(activity));
  }

  public void inject(SelectUserLanguageActivity activity) {
    component.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
        .build()
        .inject(activity);
  }

  public interface Injector {
    void inject(SelectUserLanguageActivity activity);
  }
}
