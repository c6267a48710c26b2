/*
 * Wraps DaggerEditNumberComponent for one activity. The constructor prepares a builder with a
 * module bound to that activity, and inject() adds the application component, builds the component
 * and injects the activity.
 */
package com.zalnolin.scout.presentation.edit_number.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.edit_number.EditNumberActivity;

public class EditNumberInjector {
    private final DaggerEditNumberComponent.Builder componentBuilder;

    public EditNumberInjector(EditNumberActivity activity) {
        componentBuilder = DaggerEditNumberComponent.builder()
                .setEditNumberModule(new EditNumberModule(activity));
    }

    public void inject(EditNumberActivity activity) {
        // Every call builds a fresh component, so each call produces a new presenter and a new
        // view.
        componentBuilder.setAppComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
                .build()
                .inject(activity);
    }

    public interface Injector {
        void inject(EditNumberActivity editNumberActivity);
    }
}
