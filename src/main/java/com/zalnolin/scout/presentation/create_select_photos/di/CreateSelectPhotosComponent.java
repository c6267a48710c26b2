/*
 * Holds a Dagger builder preset with a module for the given activity, and on inject completes it
 * with the application component, builds a component and injects the activity.
 */
package com.zalnolin.scout.presentation.create_select_photos.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosActivity;

public class CreateSelectPhotosComponent {

    private final DaggerCreateSelectPhotosComponent.Builder componentBuilder;

    public CreateSelectPhotosComponent(CreateSelectPhotosActivity activity) {
        final DaggerCreateSelectPhotosComponent.Builder builder = DaggerCreateSelectPhotosComponent.builder();
        builder.module(new CreateSelectPhotosModule(activity));

        componentBuilder = builder;
    }

    public void inject(CreateSelectPhotosActivity activity) {
        final DaggerCreateSelectPhotosComponent.Builder builder = componentBuilder;
        // The same builder is reused, so each inject call replaces the application component and
        // builds a new component with its own cached instances; the module keeps the constructor's
        // activity.
        builder.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()));

        builder
            .build()
            .inject(activity);
    }

    public interface Injector {
        void inject(CreateSelectPhotosActivity activity);
    }
}
