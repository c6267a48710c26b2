/*
 * Builds the screen's Dagger component in two steps. The constructor prepares a builder holding
 * the module for the activity. inject then adds the application component and injects the
 * activity. Each inject call builds a fresh component from the same builder.
 */
package com.zalnolin.scout.presentation.create_select_audience.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceActivity;

public class CreateSelectAudienceComponent {
   private final DaggerCreateSelectAudienceComponent.Builder builder;

   public CreateSelectAudienceComponent(CreateSelectAudienceActivity activity) {
      DaggerCreateSelectAudienceComponent.Builder builder = DaggerCreateSelectAudienceComponent.builder();
      builder.module(new CreateSelectAudienceModule(activity));
      this.builder = builder;
   }

   public void inject(CreateSelectAudienceActivity activity) {
      DaggerCreateSelectAudienceComponent.Builder builder = this.builder;
      // The application component is looked up here rather than in the constructor, because the
      // constructor runs during the activity's field initialization, before getApplication can
      // return the app.
      builder.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()));
      builder.build().inject(activity);
   }

   public interface Injector {
      void inject(CreateSelectAudienceActivity activity);
   }
}
