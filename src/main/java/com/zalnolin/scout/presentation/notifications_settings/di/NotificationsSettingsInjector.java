/*
 * Creates the notifications settings component for an activity and injects it. The module is fixed
 * at construction, and the ApplicationComponent is looked up from the activity's Application when
 * inject runs.
 */
package com.zalnolin.scout.presentation.notifications_settings.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsActivity;

public class NotificationsSettingsInjector {
    private final NotificationsSettingsComponent.Builder component;

    public NotificationsSettingsInjector(NotificationsSettingsActivity activity) {
        component = NotificationsSettingsComponent.builder()
            .notificationsSettingsModule(new NotificationsSettingsModule(activity));
    }

    /**
     * Each call sets the ApplicationComponent on the same builder and builds a fresh component. A
     * second call therefore gets a new graph, while the module from the constructor is reused.
     */
    public void inject(NotificationsSettingsActivity activity) {
        component.appComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
            .build()
            .inject(activity);
    }

    /** Injects the dependencies of the notifications settings screen. */
    public interface Injector {
        void inject(NotificationsSettingsActivity activity);
    }
}
