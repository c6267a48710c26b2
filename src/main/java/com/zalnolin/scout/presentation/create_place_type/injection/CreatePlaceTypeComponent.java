/*
 * Builds the Dagger graph for the place-type screen in two steps. The constructor prepares a
 * builder holding a module tied to the activity, and inject later adds the application component
 * and fills the activity's fields.
 */
package com.zalnolin.scout.presentation.create_place_type.injection;

import android.app.Application;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeActivity;

public class CreatePlaceTypeComponent {
   private final DaggerCreatePlaceTypeComponent.CreatePlaceTypeComponentBuilder daggerComponent;

   public CreatePlaceTypeComponent(CreatePlaceTypeActivity activity) {
      DaggerCreatePlaceTypeComponent.CreatePlaceTypeComponentBuilder builder = DaggerCreatePlaceTypeComponent.builder();
      builder.setCreatePlaceTypeModule(new CreatePlaceTypeModule(activity));
      this.daggerComponent = builder;
   }

   public void inject(CreatePlaceTypeActivity activity) {
      // The application is read only here, at inject time, because the constructor runs while the
      // activity's component field is still being initialized.
      Application application = activity.getApplication();
      DaggerCreatePlaceTypeComponent.CreatePlaceTypeComponentBuilder builder = this.daggerComponent;
      builder.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(application));
      CreatePlaceTypeComponent.Injector injector = builder.build();
      injector.inject(activity);
   }

   // Injects the dependencies of the activity.
   public interface Injector {
      void inject(CreatePlaceTypeActivity activity);
   }
}
