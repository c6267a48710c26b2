/*
 * Prepares and runs the details screen's component for one activity. The constructor presets the
 * two modules bound to that activity, and inject() adds the application's base component, then
 * builds the component and injects the activity.
 */
package com.zalnolin.scout.presentation.details_project.injection;

import com.zalnolin.scout.presentation.application.di.BaseActivityComponentProvider;
import com.zalnolin.scout.presentation.application.di.DetailsViewModule;
import com.zalnolin.scout.presentation.details_project.DetailsProjectActivity;

public class DetailsProjectInjector {

    public interface Injector {
        void inject(DetailsProjectActivity activity);
    }

    private final DetailsProjectComponent.Builder component;

    /**
     * Both modules keep a reference to this activity, so the builder is tied to it.
     */
    public DetailsProjectInjector(final DetailsProjectActivity activity) {
        DetailsProjectComponent.Builder builder = DetailsProjectComponent.builder();
        builder.detailsProjectModule(new DetailsProjectModule(activity));
        builder.detailsViewModule(new DetailsViewModule(activity));
        component = builder;
    }

    /**
     * Every call sets the base component again and builds a new component, so calling it twice
     * creates a second graph with its own cached objects.
     */
    public void inject(DetailsProjectActivity activity) {
        component.baseActivityComponent(
                BaseActivityComponentProvider.provideBaseActivityComponent(activity.getApplication()));
        component.build().inject(activity);
    }

}
