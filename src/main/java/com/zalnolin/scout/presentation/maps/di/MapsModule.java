/*
 * Creates the map screen's objects from the activity it is given and from dependencies passed in
 * as arguments. Each call makes a new instance and nothing is cached here; scoping is left to the
 * component's DoubleCheck wrappers. The activity field is shared by the navigator, the dialog
 * helper, the permission checker and the location lookup, so all of them act on the same screen.
 */
package com.zalnolin.scout.presentation.maps.di;

import android.content.Context;
import android.location.LocationManager;

import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.decoration.SnapPositionNotifier;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.maps.CarouselFeedAdapter;
import com.zalnolin.scout.presentation.maps.MapController;
import com.zalnolin.scout.presentation.maps.MapMarkerIcons;
import com.zalnolin.scout.presentation.maps.MapMarkerManager;
import com.zalnolin.scout.presentation.maps.MapPresenter;
import com.zalnolin.scout.presentation.maps.MapsActivity;
import com.zalnolin.scout.presentation.maps.MapsInteractor;
import com.zalnolin.scout.presentation.maps.MapsView;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.feed2.LocationOptionalUseCase;
import app.usecase.scouting.ScoutFeedItemsUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.logging.AlbumRepository;
import app.shared.core.platform.permission.PermissionChecker2;

import org.scout.android.R;

public class MapsModule {

    /**
     * Set once in the constructor; every activity-bound object created below receives this same
     * instance.
     */
    private MapsActivity activity;

    public MapsModule(MapsActivity activity) {
        this.activity = activity;
    }

    public SnapPositionNotifier provideSnapPositionNotifier() {
        return new SnapPositionNotifier();
    }

    ScoutNavigator provideScoutNavigator() {
        // Returned under the ScoutNavigator type, so consumers depend only on that type and not on
        // ActivityNavigator.
        return new ActivityNavigator(activity);
    }

    public MapsInteractor provideMapsInteractor(ScoutFeedItemsUseCase scoutFeedItemsUseCase,
                                                UserStatusUseCase userStatusUseCase,
                                                RsvpToEventUseCase rsvpToEventUseCase,
                                                LocationOptionalUseCase locationOptionalUseCase) {

        return new MapsInteractor(
                scoutFeedItemsUseCase,
                userStatusUseCase,
                rsvpToEventUseCase,
                locationOptionalUseCase);
    }

    public CarouselFeedAdapter provideCarouselFeedAdapter(ScoutNavigator scoutNavigator) {
        return new CarouselFeedAdapter(scoutNavigator);
    }

    public DialogAndSnackbarHelper provideDialogAndSnackbarHelper() {
        return new DialogAndSnackbarHelper(activity);
    }

    MapsView provideMapsView(CarouselFeedAdapter carouselFeedAdapter,
                             SnapPositionNotifier snapPositionNotifier,
                             MapController mapController,
                             DialogAndSnackbarHelper dialogAndSnackbarHelper) {
        return new MapsView(
                carouselFeedAdapter,
                snapPositionNotifier,
                mapController,
                dialogAndSnackbarHelper);
    }


    MapMarkerIcons provideMapMarkerIcons() {
        // The argument order must match the MapMarkerIcons constructor: default, selected, then
        // the plain and active pins for going, interested and can't go. Swapping two ids would
        // show the wrong pin for a state without any error.
        return new MapMarkerIcons(
                R.drawable.ic_map_pin,
                R.drawable.ic_map_pin_active,
                R.drawable.ic_map_pin_going,
                R.drawable.ic_map_pin_going_active,
                R.drawable.ic_map_pin_interested,
                R.drawable.ic_map_pin_interested_active,
                R.drawable.ic_map_pin_cant_go,
                R.drawable.ic_map_pin_cant_go_active);
    }

    MapMarkerManager provideMapMarkerManager(MapMarkerIcons icons) {
        // Takes the icons as a parameter instead of calling provideMapMarkerIcons, so the caller
        // decides which instance is shared.
        return new MapMarkerManager(icons);
    }

    public MapPresenter provideMapPresenter(
            MapsInteractor interactor,
            MapsView mapsView,
            MapMarkerIcons icons,
            MapMarkerManager markerManager,
            PermissionChecker2 permissionChecker,
            ScoutNavigator scoutNavigator,
            RsvpReceiver rsvpReceiver,
            LocationManager locationManager,
            ErrorHandler errorHandler) {

        // The icons reach the presenter directly and also inside markerManager whenever the same
        // instance is supplied to both.
        return new MapPresenter(
                interactor,
                mapsView,
                icons,
                markerManager,
                permissionChecker,
                scoutNavigator,
                rsvpReceiver,
                locationManager,
                errorHandler);
    }

    public MapController provideMapController() {
        return new MapController();
    }

    PermissionChecker2 providePermissionChecker() {
        return new PermissionChecker2(activity);
    }

    LocationManager provideLocationManager() {
        // getSystemService returns Object, hence the cast. A null result is rejected with a
        // NullPointerException by LocationManagerFactory.
        return (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    ErrorHandler provideErrorHandler(MapsView mapsView,
                                 AlbumRepository albumRepository,
                                 ScoutNavigator scoutNavigator,
                                 DeleteAccountUseCase deleteAccountUseCase) {
        return new ErrorHandler(
                mapsView,
                albumRepository,
                scoutNavigator,
                deleteAccountUseCase);
    }
}
