/*
 * Starts building a component as soon as the activity exists, then finishes it and runs it in
 * inject. The constructor binds a new module to the given activity; inject fetches the
 * ApplicationComponent from the activity's Application, builds a fresh component and injects, so
 * each call creates a new, separate object graph.
 */
package com.zalnolin.scout.presentation.select_organization.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.select_organization.SelectOrganizationActivity;

public class SelectOrganizationInjector {
    private final SelectOrganizationComponent.Builder injector;

    public interface Injector {
        void inject(SelectOrganizationActivity activity);
    }

    public SelectOrganizationInjector(SelectOrganizationActivity activity) {
        this.injector = SelectOrganizationComponent.builder()
                .setModule(new SelectOrganizationModule(activity));
    }

    public void inject(SelectOrganizationActivity activity) {
        injector.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
                .build()
                .inject(activity);
    }
}
