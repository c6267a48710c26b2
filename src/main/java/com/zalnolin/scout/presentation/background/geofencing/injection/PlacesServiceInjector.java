/*
 * Entry point a ScoutPlacesService uses to get its dependencies. The constructor prepares a
 * component builder from the service's Application and a module bound to the service. inject()
 * then builds a component and fills the service's fields.
 */
package com.zalnolin.scout.presentation.background.geofencing.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.background.geofencing.ScoutPlacesService;

public class PlacesServiceInjector {

  private final DaggerPlacesServiceComponent.Builder componentBuilder;

  /**
   * The application component is looked up here, once, through getApplication() of the service
   * passed in; later inject() calls reuse it.
   */
  public PlacesServiceInjector(ScoutPlacesService scoutPlacesService) {
    componentBuilder = DaggerPlacesServiceComponent
        .builder()
        .setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(scoutPlacesService.getApplication()))
        .setModule(new PlacesServiceModule(scoutPlacesService));
  }

  /**
   * Each call builds a fresh component, so DoubleCheck-cached objects such as the GeofenceManager
   * are new per call, not shared between calls.
   */
  public void inject(ScoutPlacesService scoutPlacesService) {
    componentBuilder
        .build()
        .inject(scoutPlacesService);
  }

  public interface Injector {
    void inject(ScoutPlacesService scoutPlacesService);
  }
}
