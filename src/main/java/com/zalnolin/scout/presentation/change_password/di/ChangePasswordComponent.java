/*
 * Wraps the builder for the change-password screen's dependency graph. The constructor fixes the
 * module around the activity. inject adds the application component, builds the graph and hands
 * the presenter and view to the activity.
 */
package com.zalnolin.scout.presentation.change_password.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.change_password.ChangePasswordActivity;

public class ChangePasswordComponent {
    private final DaggerChangePasswordComponent.Builder builder;

    public ChangePasswordComponent(ChangePasswordActivity activity) {
        DaggerChangePasswordComponent.Builder builder = DaggerChangePasswordComponent.builder();
        builder.setChangePasswordModule(new ChangePasswordModule(activity));

        this.builder = builder;
    }

    public void inject(ChangePasswordActivity activity) {
        // Each call builds a new component, so objects memoized by an earlier call are not reused.
        // The same module is kept, and this setter replaces any earlier application component.
        builder.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()));
        builder.build().inject(activity);
    }

    public interface Injector {
        void inject(ChangePasswordActivity activity);
    }
}
