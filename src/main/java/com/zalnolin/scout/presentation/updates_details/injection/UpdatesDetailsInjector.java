/*
 * Runs injection for an UpdatesDetailsActivity in two steps. The constructor starts a component
 * builder holding a module bound to the activity, and inject adds the application component,
 * builds the component and injects.
 */
package com.zalnolin.scout.presentation.updates_details.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.updates_details.UpdatesDetailsActivity;

public class UpdatesDetailsInjector {
    private final DaggerUpdatesDetailsComponent.Builder daggerComponent;

    public UpdatesDetailsInjector(UpdatesDetailsActivity activity) {
        daggerComponent = DaggerUpdatesDetailsComponent.builder()
                .updatesDetailsModule(new UpdatesDetailsModule(activity));
    }

    public void inject(UpdatesDetailsActivity activity) {
        // This changes the shared builder, and each inject call then builds a fresh component with
        // new presenter and view objects.
        DaggerUpdatesDetailsComponent.Builder daggerComponent = this.daggerComponent
                .applicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()));

        Component component = daggerComponent.build();

        component.inject(activity);
    }

    public static interface Component {
        void inject(UpdatesDetailsActivity updatesDetailsActivity);
    }
}
