/*
 * Injects a TutorialActivity in two steps. The constructor starts a component builder holding a
 * TutorialModule around the activity, and inject adds the ApplicationComponent from the activity's
 * Application, builds the component and runs its injection.
 */
package com.zalnolin.scout.presentation.tutorial.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.tutorial.TutorialActivity;

public class TutorialInjector {
  private final TutorialComponent.Builder component;

  public TutorialInjector(TutorialActivity activity) {
    this.component = TutorialComponent.builder()
      .setModule(new TutorialModule(activity));
  }

  /**
   * Each call builds a fresh TutorialComponent, so nothing cached survives between calls.
   */
  public void inject(TutorialActivity activity) {
    component
      .setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
      .build()
      .inject(activity);
  }

  public interface Injector {
    void inject(TutorialActivity activity);
  }
}
