/*
 * Wires a CreateActivity to its dependency graph in two steps. The constructor starts a
 * CreateActivityComponent builder holding a CreateModule around the activity, and inject adds the
 * application-wide component and builds the component that injects the activity.
 */
package com.zalnolin.scout.presentation.create.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.create.CreateActivity;

public class CreateInjector {

    public interface Injector {
        void inject(CreateActivity target);
    }

    private final CreateActivityComponent.Builder component;

    public CreateInjector(CreateActivity activity) {
        CreateActivityComponent.Builder builder = CreateActivityComponent.builder();
        builder.moduleComponent(new CreateModule(activity));
        component = builder;
    }

    public void inject(CreateActivity activity) {
        // The application component is looked up from the activity's Application, so inject has to
        // run once the activity is attached to it. Each call builds a new component from the same
        // builder.
        component.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()));
        component.build().inject(activity);
    }

}
