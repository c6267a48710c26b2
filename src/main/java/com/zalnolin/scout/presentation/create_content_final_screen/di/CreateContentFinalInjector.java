/*
 * Starts injection for CreateContentFinalActivity. The constructor prepares a builder holding a
 * module bound to the activity, and inject() adds the application's component, builds, and
 * injects.
 */
package com.zalnolin.scout.presentation.create_content_final_screen.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalActivity;

public class CreateContentFinalInjector {

    private final CreateContentFinalComponent.Builder component;

    public interface Injector {
        void inject(CreateContentFinalActivity activity);
    }

    public CreateContentFinalInjector(CreateContentFinalActivity activity) {
        this.component = CreateContentFinalComponent.builder().setModule(new CreateContentFinalModule(activity));
    }

    public void inject(CreateContentFinalActivity activity) {
        // Each call builds a new component with new instances. The stored builder is reused and
        // its application component is overwritten.
        component.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
                .build()
                .inject(activity);
    }
}
