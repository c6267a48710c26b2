/*
 * Assembles a MapPresenter from nine dependencies: the maps interactor and view, the marker icons
 * and marker manager, the permission checker, the navigator, the RSVP receiver, the Android
 * LocationManager and the error handler. Each is taken from its own Provider at get() time and
 * passed to MapsModule.provideMapPresenter in that order. Several of these types are also produced
 * by sibling factories in this package, for example MapsView by MapControllerFactory and
 * MapMarkerManager by MapPresenterFactory. When those factories are the providers passed in, one
 * get() here triggers their get() calls too.
 */
package com.zalnolin.scout.presentation.maps.di;

import android.location.LocationManager;

import app.shared.core.platform.permission.PermissionChecker2;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.maps.MapMarkerIcons;
import com.zalnolin.scout.presentation.maps.MapMarkerManager;
import com.zalnolin.scout.presentation.maps.MapPresenter;
import com.zalnolin.scout.presentation.maps.MapsInteractor;
import com.zalnolin.scout.presentation.maps.MapsView;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapDelegateFactory implements Factory<MapPresenter> {
  /**
   * The module's provide method does the actual construction; this factory adds only the provider
   * lookups and the null check.
   */
  private final MapsModule module;

  private final Provider<MapsInteractor> mapsInteractorProvider;

  private final Provider<MapsView> mapsViewProvider;

  private final Provider<MapMarkerIcons> mapMarkerIconsProvider;

  private final Provider<MapMarkerManager> mapMarkerManagerProvider;

  private final Provider<PermissionChecker2> permissionCheckerProvider;

  private final Provider<ScoutNavigator> navigationProvider;

  private final Provider<RsvpReceiver> rsvpReceiverProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only stores references; none of the providers is touched until get().
   */
  public MapDelegateFactory(MapsModule module,
      Provider<MapsInteractor> mapsInteractorProvider, Provider<MapsView> mapsViewProvider,
      Provider<MapMarkerIcons> mapMarkerIconsProvider,
      Provider<MapMarkerManager> mapMarkerManagerProvider,
      Provider<PermissionChecker2> permissionCheckerProvider,
      Provider<ScoutNavigator> navigationProvider, Provider<RsvpReceiver> rsvpReceiverProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.mapsInteractorProvider = mapsInteractorProvider;
    this.mapsViewProvider = mapsViewProvider;
    this.mapMarkerIconsProvider = mapMarkerIconsProvider;
    this.mapMarkerManagerProvider = mapMarkerManagerProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.navigationProvider = navigationProvider;
    this.rsvpReceiverProvider = rsvpReceiverProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as
   * Factory<MapPresenter>.
   */
  public static Factory<MapPresenter> create(MapsModule module,
      Provider<MapsInteractor> mapsInteractorProvider, Provider<MapsView> mapsViewProvider,
      Provider<MapMarkerIcons> mapMarkerIconsProvider,
      Provider<MapMarkerManager> mapMarkerManagerProvider,
      Provider<PermissionChecker2> permissionCheckerProvider,
      Provider<ScoutNavigator> navigationProvider, Provider<RsvpReceiver> rsvpReceiverProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new MapDelegateFactory(module, mapsInteractorProvider, mapsViewProvider, mapMarkerIconsProvider, mapMarkerManagerProvider, permissionCheckerProvider, navigationProvider, rsvpReceiverProvider, locationManagerProvider, errorHandlerProvider);
  }

  @Override
  public MapPresenter get() {
    // All nine provider lookups happen on every call, in parameter order. No result is cached
    // here, so each get() call invokes provideMapPresenter again.
    MapPresenter mapPresenter = module.provideMapPresenter(mapsInteractorProvider.get(), mapsViewProvider.get(), mapMarkerIconsProvider.get(), mapMarkerManagerProvider.get(), permissionCheckerProvider.get(), navigationProvider.get(), rsvpReceiverProvider.get(), locationManagerProvider.get(), errorHandlerProvider.get());
    // A null presenter from the module throws NullPointerException carrying this message.
    Preconditions.checkNotNull(mapPresenter,
        "Cannot return null from a non-@Nullable @Provides method");
    return mapPresenter;
  }
}
