/*
 * Holds a Dagger builder for the facility-selection screen. The constructor fixes the
 * activity-bound module, and inject adds the application component and builds. The application
 * component is read from the activity's Application when inject is called, not when this object is
 * constructed.
 */
package com.zalnolin.scout.presentation.create_select_facilities.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.create_select_facilities.CreateSelectFacilitiesActivity;

public class CreateSelectFacilitiesComponent {
    private final DaggerCreateSelectFacilitiesComponent.Builder component;

    public interface Injector {
        void inject(CreateSelectFacilitiesActivity activity);
    }

    public CreateSelectFacilitiesComponent(CreateSelectFacilitiesActivity activity) {
        DaggerCreateSelectFacilitiesComponent.Builder builder = DaggerCreateSelectFacilitiesComponent.builder();
        builder.setModule(new CreateSelectFacilitiesModule(activity));

        this.component = builder;
    }

    public void inject(CreateSelectFacilitiesActivity activity) {
        component.setApplicationComponent(ApplicationComponentProvider
                .provideApplicationComponent(activity.getApplication()));
        // Each call builds a new component, so objects cached by its DoubleCheck providers are
        // shared only within one injection.
        component.build().inject(activity);
    }
}
