/*
 * Wraps the builder for the screen's injection graph: the constructor fixes a module around the
 * activity, and inject later adds the application component and fills the activity's fields.
 */
package com.zalnolin.scout.presentation.create_select_event_sdg.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.create_select_event_sdg.CreateSelectEventSDGActivity;

/**
 * Handles SDG selection screen dependencies.
 */
public class CreateSelectEventSDGComponent {

  public interface Injector {

    void inject(CreateSelectEventSDGActivity view);
  }

  private final DaggerCreateSelectEventSDGComponent.CreateSelectEventSDGBuilder component;

  /**
   * Prepares the component builder with this screen's module.
   */
  public CreateSelectEventSDGComponent(CreateSelectEventSDGActivity activity) {
    component =
        DaggerCreateSelectEventSDGComponent.builder().module(new CreateSelectEventSDGModule(activity));
  }

  public void inject(CreateSelectEventSDGActivity view) {
    // Every call builds a fresh graph from the stored builder, so cached objects are not kept
    // between calls; the application component comes from the view's own Application.
    component.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(view.getApplication())).build().inject(view);
  }
}
