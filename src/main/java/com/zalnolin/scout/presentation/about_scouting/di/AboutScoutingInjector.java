/*
 * Splits component setup in two: the constructor stores a Builder with the module bound to the
 * activity, and inject later adds the application component from the activity's Application,
 * builds the component and injects. Each inject call builds a fresh component, so every call
 * creates a new graph.
 */
package com.zalnolin.scout.presentation.about_scouting.di;

import com.zalnolin.scout.presentation.about_scouting.AboutScoutingActivity;
import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;

public class AboutScoutingInjector {
  private final AboutScoutingComponentImpl.Builder component;

  public AboutScoutingInjector(AboutScoutingActivity activity) {
    component = AboutScoutingComponentImpl.builder()
        .aboutScoutingModule(new AboutScoutingModule(activity));
  }

  public void inject(AboutScoutingActivity activity) {
    component.applicationComponent(ApplicationComponentProvider
                                       .provideApplicationComponent(activity.getApplication()))
        .build()
        .inject(activity);
  }

  public interface Injector {
    void inject(AboutScoutingActivity activity);
  }
}
