/*
 * Entry point a ScoutNotificationService uses to get its KnownScoutPlacesModel. The constructor
 * fixes the module. inject() adds the application component and builds a component that fills the
 * service.
 */
package com.zalnolin.scout.presentation.background.notification;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.background.geofencing.ScoutNotificationService;

public class NotificationServiceInjector {

    private final DaggerNotificationServiceComponent.Builder componentBuilder;

    public NotificationServiceInjector(ScoutNotificationService scoutPlacesService) {
        componentBuilder = DaggerNotificationServiceComponent
                .builder()
                .setModule(new NotificationModule(scoutPlacesService));
    }

    /**
     * The application component is set on each call, replacing any earlier one. Every call also
     * builds a new component, so each injection gets its own model instance.
     */
    public void inject(ScoutNotificationService scoutNotificationService) {
        componentBuilder.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(scoutNotificationService.getApplication()))
                        .build()
                        .inject(scoutNotificationService);
    }

    public interface Injector {
        void inject(ScoutNotificationService placesService);
    }
}
