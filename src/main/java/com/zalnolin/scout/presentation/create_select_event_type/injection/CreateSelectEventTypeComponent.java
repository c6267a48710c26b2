/*
 * Wraps the dagger builder for this screen. The constructor binds the screen module to the
 * activity, and inject adds the application component, builds the graph and injects the activity.
 */
package com.zalnolin.scout.presentation.create_select_event_type.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeActivity;

public class CreateSelectEventTypeComponent {
    private final DaggerCreateSelectEventTypeComponent.Builder builder;

    public CreateSelectEventTypeComponent(CreateSelectEventTypeActivity activity) {
        DaggerCreateSelectEventTypeComponent.Builder builder = DaggerCreateSelectEventTypeComponent.builder();
        builder.module(new CreateSelectEventTypeModule(activity));
        this.builder = builder;
    }

    public void inject(CreateSelectEventTypeActivity createSelectEventTypeActivity) {
        // The application component is looked up here, from the activity's application, rather
        // than in the constructor, which runs while the activity's fields are being initialized.
        // Each call builds a new graph from the same builder.
        this.builder.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(createSelectEventTypeActivity.getApplication()));
        this.builder.build().inject(createSelectEventTypeActivity);
    }

    public interface Injector {
        void inject(CreateSelectEventTypeActivity createSelectEventTypeActivity);
    }
}
