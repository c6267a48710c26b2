/*
 * Drives a map screen that finds a location, fetches feed items around it, keeps only those inside
 * the visible bounds, and shows them both as a list and as map markers. onCreate must run first,
 * because mapViewType supplies the item limit and content types used by every fetch. The location
 * comes from a device fix while the camera is moving, otherwise from the interactor's stored user
 * location, otherwise from the map center. RSVP changes arrive from the view, from an activity
 * result, or from a broadcast receiver registered only between onResume and onPause. Each Rx
 * subscription is registered for disposal with the presenter.
 */
package com.zalnolin.scout.presentation.maps;

import android.Manifest;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.domain.model.feed.Event;
import com.zalnolin.scout.domain.model.feed.Project;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemExtensionsKt;
import com.zalnolin.scout.domain.model.feed.ScoutPlace;
import com.zalnolin.scout.domain.model.map.MapViewType;
import com.zalnolin.scout.domain.model.scouting_around_me.LocationOptional;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.shared.core.platform.permission.PermissionChecker2;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public class MapPresenter extends DisposingPresenter<MapsView> implements RsvpReceiver.RsvpResultListener {
    private final MapsInteractor model;
    private final MapMarkerIcons markerFactory;
    private final MapMarkerManager mapNavigator;
    private final PermissionChecker2 permissions;
    private final ScoutNavigator navigation;
    private final RsvpReceiver rsvpBroadcastReceiver;
    private final LocationManager locationManager;
    private final ErrorHandler errorHandler;

    /**
     * Set in onCreate and null before it, so fetchItemsAt and notifyItemLimitReached depend on
     * onCreate having run.
     */
    private MapViewType mapViewType;
    /**
     * Makes requestLocationPermission fire at most once per presenter; after that it returns false
     * and loading proceeds without asking again.
     */
    private boolean permissionRequested;
    /**
     * Set by the first non-empty load or by a device location fix, so the camera jumps
     * automatically only once.
     */
    private boolean initialZoomDone;
    /**
     * True until the first successful load; while it holds, refreshMarkers does not offer the
     * search-in-this-area button.
     */
    private boolean awaitingFirstLoad;
    /**
     * Set by centerOnUser and not cleared here; it gates refreshIfCentering and the my-location
     * re-check in onResume.
     */
    private boolean centerOnUserRequested;

    public MapPresenter(MapsInteractor model,
                        MapsView view,
                        MapMarkerIcons markerFactory,
                        MapMarkerManager mapNavigator,
                        PermissionChecker2 permissions,
                        ScoutNavigator navigation,
                        RsvpReceiver rsvpActionUpdatesBroadcastReceiver,
                        LocationManager locationManager,
                        ErrorHandler errorHandler) {
        super(view);
        this.model = model;
        this.markerFactory = markerFactory;
        this.mapNavigator = mapNavigator;
        this.permissions = permissions;
        this.navigation = navigation;
        this.rsvpBroadcastReceiver = rsvpActionUpdatesBroadcastReceiver;
        this.locationManager = locationManager;
        this.errorHandler = errorHandler;
        // Starts true so that marker refreshes before any items have arrived do not show the
        // search button.
        awaitingFirstLoad = true;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        // intentBundle must be non-null; the stored string is turned into a view type by the
        // companion's from.
        mapViewType = MapViewType.Companion.from(intentBundle.getString("map_view_type_key"));
        getPresentedView().setMapViewType(mapViewType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The event screen (request 2525) reports back the changed RSVP status.
        if (requestCode == 2525
                && resultCode == 2
                && data != null) {

            // Missing keys read as 0, and getExtras is assumed non-null once data is present.
            final long eventId = data.getExtras().getLong("event_id_key");
            final int rsvpStatus = data.getExtras().getInt("rsvp_status_key");
            getPresentedView().onRsvpChanged(eventId, Rsvp.Companion.byStatus(rsvpStatus));
        }
    }

    @Override
    public boolean onBackPressed() {
        goBack();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the register call in onResume, so broadcast RSVP updates reach the presenter
        // only while it is visible.
        rsvpBroadcastReceiver.unregister(getContext());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores the request code and grant results; updateLocationAndLoad re-reads permission
        // and provider state itself, so loading continues whether access was granted or not.
        updateLocationAndLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status errors are swallowed, so a failed status lookup leaves the view's status
        // unchanged.
        Disposable statusSubscription =
                model.getUserStatus()
                .subscribe(userStatus -> {
                    getPresentedView().setUserStatus(userStatus);
                }, error -> { /* NOOP */ });

        DisposablesKt.register(statusSubscription, this);

        // Re-syncs the my-location layer only after the user asked to center, since the permission
        // or the providers may have changed while the screen was paused.
        if (centerOnUserRequested) {
            getPresentedView().setMyLocationEnabled(canUseLocation());
        }
        rsvpBroadcastReceiver.register(getContext(), this);
    }

    public void clearMap() {
        getPresentedView().clearMarkers();
        mapNavigator.clear();
    }

    /**
     * Reloads around the current map center, not around a fresh device position.
     */
    public void refreshIfCentering() {
        if (centerOnUserRequested) {
            loadItemsAtDefaultLocation();
        }
    }

    public void goBack() {
        navigation.finish();
    }

    public void loadItemsAtDefaultLocation() {
        LatLng location = getPresentedView().getMapCenter();
        // fetchItemsAt takes longitude before latitude.
        fetchItemsAt(location.longitude, location.latitude);
    }

    /**
     * Item types other than these three are ignored. Only events open for a result, using 2525,
     * which onActivityResult checks.
     */
    public void openFeedItem(ScoutFeedItem feedItem) {
        if (feedItem instanceof ScoutPlace) {
            navigation.ticketScreen(feedItem.getId()).start();

        } else if (feedItem instanceof Project) {
            navigation.memberScreen(feedItem.getId()).start();

        } else if (feedItem instanceof Event) {
            navigation.userProfileScreen(feedItem.getId()).startForResult(2525);
        }
    }

    /**
     * The manager maps the list position to its marker and returns the coordinate to center the
     * map on.
     */
    public void selectMarker(int adapterPosition) {
        LatLng selectedMarker = mapNavigator.selectPosition(adapterPosition);
        getPresentedView().centerMap(selectedMarker);
    }

    public boolean onMarkerClick(Marker selectedMarker, boolean fromMarkerClick) {
        mapNavigator.select(selectedMarker);
        // When the selection came from somewhere other than a marker tap, the list is not
        // scrolled, which avoids feeding the change back to the list.
        if (fromMarkerClick) {
            getPresentedView().scrollToItem(mapNavigator.getMarkerId(selectedMarker));
        }
        return false;
    }

    /**
     * The limit check runs first. The search button appears only after the first load has
     * finished.
     */
    public void refreshMarkers() {
        notifyItemLimitReached();
        if (!awaitingFirstLoad)
            getPresentedView().showSearchInThisAreaButton();
    }

    @Override
    public void onRsvpChosen(long eventId, Rsvp status) {
        Completable completable;
        // Only these three statuses map to interactor calls; any other status throws
        // IllegalStateException before anything is subscribed.
        switch (status) {
            case GOING:
                completable = model.rsvpGoing(eventId);
                break;
            case INTERESTED:
                completable = model.rsvpInterested(eventId);
                break;
            case CANT_GO:
                completable = model.rsvpCantGo(eventId);
                break;
            default:
                throw new IllegalStateException("We should be able to change rsvp status only to: going, interested or can't go");
        }

        subscribeRsvpChange(completable);
    }

    public void refreshList() {
        getPresentedView().hideBottomBar();
    }

    public void centerOnUser() {
        centerOnUserRequested = true;
        // If a permission request was just launched, loading waits for onRequestPermissionsResult.
        // If permission is already held, or was already asked for once, loading starts right away.
        if(!requestLocationPermissionIfNeeded()) {
            updateLocationAndLoad();
        }
    }

    @Override
    public void onAnyRsvpChanged(long eventId, Rsvp status) {
        getPresentedView().onRsvpChanged(eventId, status);
        getPresentedView().showMapContent();
    }

    public void updateMarkerRsvp(int position, Rsvp rsvp) {
        mapNavigator.updateRsvp(position, rsvp);
    }

    private ArrayMap<Integer, ScoutMarker> putMarker(ArrayMap<Integer, ScoutMarker> markers, ScoutMarker marker) {
        // Keyed by the manager's id for the marker; if two markers share an id, the later one
        // overwrites the earlier one.
        markers.put(mapNavigator.getMarkerId(marker.getMarker()), marker);
        return markers;
    }

    private boolean requestLocationPermissionIfNeeded() {
        // True only when permission is missing and no request was issued yet by this presenter.
        return !hasLocationPermission() ? requestLocationPermission() : false;
    }

    private void zoomToFirstItemOnce(List<? extends ScoutFeedItem> placeItems) {
        if (!initialZoomDone) {
            // An empty list leaves the flag false, so a later non-empty load can still zoom to its
            // first item at level 5.
            if (!placeItems.isEmpty()) {
                getPresentedView().moveCamera(ScoutFeedItemExtensionsKt.getLocation(placeItems.get(0)), 5.0F);
                initialZoomDone = true;
            }
        }
    }

    private void subscribeRsvpChange(Completable completable) {
        final Disposable disposable =
                completable.doOnSubscribe(subscription -> getPresentedView().showProgress())
                        .subscribe(
                                () -> {
                                    // no-op
                                },
                                throwable -> {
                                    ErrorHandler.handleError$default(errorHandler, getName(), throwable, null, 4, null);
                                }
                        );

        DisposablesKt.register(disposable, this);
    }

    private Marker addMarker(int position, MarkerOptions options) {
        return getPresentedView().addMarker(position, options);
    }

    private MarkerOptions createMarkerOptions(ScoutFeedItem item) {
        return markerFactory.createMarkerOptions(ScoutFeedItemExtensionsKt.getLocation(item), ScoutFeedItemExtensionsKt.getRsvp(item));
    }

    /**
     * Three passes over the lists keep index i aligned across items, options, markers and
     * scoutMarkers. For example, with items [A, B], A's marker is added at position 0 and paired
     * back with A, and B's at position 1. The finished map replaces the manager's whole marker
     * set.
     */
    private void updateMarkers(List<? extends ScoutFeedItem> items) {
        final List<MarkerOptions> options = new ArrayList<>(items.size());
        for (ScoutFeedItem item : items) {
            options.add(createMarkerOptions(item));
        }
        final List<Marker> markers = new ArrayList<>(options.size());
        for (int position = 0; position < options.size(); position++) {
            markers.add(addMarker(position, options.get(position)));
        }
        final List<ScoutMarker> scoutMarkers = new ArrayList<>(markers.size());
        for (int position = 0; position < markers.size(); position++) {
            scoutMarkers.add(createMapItem(items.get(position), markers.get(position)));
        }
        final ArrayMap<Integer, ScoutMarker> arrayMap = new ArrayMap<>();
        for (ScoutMarker scoutMarker : scoutMarkers) {
            putMarker(arrayMap, scoutMarker);
        }

        mapNavigator.setMarkersArrayMap(arrayMap);
    }

    private ScoutMarker createMapItem(ScoutFeedItem item, Marker marker) {
        return new ScoutMarker(marker, ScoutFeedItemExtensionsKt.getRsvp(item));
    }

    private List<ScoutFeedItem> filterItemsInBounds(List<? extends ScoutFeedItem> items, LatLngBounds visibleBounds) {
        List<ScoutFeedItem> itemsInBounds = new ArrayList<>();
        // Keeps the server's order and drops items outside the view; for example, bounds covering
        // only A turn [A, B] into [A].
        for (ScoutFeedItem item : items) {
            if (visibleBounds.contains(ScoutFeedItemExtensionsKt.getLocation(item))) {
                itemsInBounds.add(item);
            }
        }

        return itemsInBounds;
    }

    private void fetchItemsAt(final double longitude, final double latitude) {
        final Disposable fetchSubscription =
                model.fetchScoutingFeed(longitude, latitude, mapViewType.getItemsLimitOnMap(), getPresentedView().getZoom(), mapViewType.getContentTypes())
                        .map(items -> filterItemsInBounds(items, getPresentedView().getVisibleBounds()))
                        .doOnSubscribe(disposable -> getPresentedView().showProgress())
                        .subscribe(this::onItemsLoaded,
                                throwable -> {
                                    ErrorHandler.handleError$default(errorHandler, getName(), throwable, null, 4, null);
                                }
                        );

        DisposablesKt.register(fetchSubscription, this);
    }

    private void centerOnOptionalLocation(LocationOptional location) {
        // A missing coordinate falls back to the current map center.
        if (location.getLatLng() != null) {
            fetchItemsAt(location.getLatLng().longitude, location.getLatLng().latitude);

        } else {
            loadItemsAtDefaultLocation();
        }
    }

    private void requestDeviceLocation() {
        // Each fix fetches items there, moves the camera to zoom 5, and marks the initial zoom as
        // done so the first-item zoom cannot override it.
        getPresentedView().setLocationListener(location -> {
            fetchItemsAt(location.getLongitude(), location.getLatitude());
            getPresentedView().updateMapLocation(5.0F, location);
            initialZoomDone = true;
            return Unit.INSTANCE;
        });
    }

    private void updateLocationAndLoad() {
        getPresentedView().setMyLocationEnabled(canUseLocation());

        // While the camera is moving, the presenter waits for a device fix instead of using the
        // stored user location.
        if (getPresentedView().isCameraMoving()) {
            requestDeviceLocation();
        } else {
            Disposable subscription =
                    model.getUserLocation()
                            .subscribe(this::centerOnOptionalLocation,
                                    error -> {
                                        ErrorHandler.handleError$default(errorHandler, getName(), error, null, 4, null);
                                    }
                            );

            DisposablesKt.register(subscription, this);
        }
    }

    private boolean hasLocationPermission() {
        return permissions.hasLocationPermission();
    }

    private boolean isLocationProviderEnabled() {
        // Either the GPS provider or the network provider is enough.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private boolean canUseLocation() {
        return isLocationProviderEnabled() && hasLocationPermission();
    }

    private boolean requestLocationPermission() {
        // Returns true only when this call actually issued the fine-location request.
        if (!permissionRequested) {
            permissionRequested = true;
            permissions.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, 2112);
            return true;
        }
        return false;
    }

    private void notifyItemLimitReached() {
        final List<ScoutMarker> itemsOnMap = mapNavigator.getMarkerItems();
        // Triggers only when the bottom bar is hidden and the marker count equals the limit
        // exactly; for example, with a limit of 20, 20 markers trigger it and 19 do not. The count
        // is shown only if the view's showMarkers returns true.
        if (!getPresentedView().isBottomBarShown()
                && itemsOnMap.size() == mapViewType.getItemsLimitOnMap()) {
            final List<Marker> markers = new ArrayList<>(itemsOnMap.size());
            for (ScoutMarker item : itemsOnMap) {
                markers.add(item.getMarker());
            }
            if (getPresentedView().showMarkers(markers)) {
                getPresentedView().showBottomBarCount();
            }
        }
    }

    private void onItemsLoaded(List<? extends ScoutFeedItem> items) {
        // Clearing the flag first lets later refreshMarkers calls offer the search button. The
        // limit check runs last because it reads the markers that updateMapMarkers has just
        // rebuilt.
        awaitingFirstLoad = false;
        getPresentedView().showMapContent();
        renderItems(items);
        updateMapMarkers(items);
        zoomToFirstItemOnce(items);
        notifyItemLimitReached();
    }

    private void renderItems(final List<? extends ScoutFeedItem> items) {
        getPresentedView().showFeedItems(items);
    }

    private void updateMapMarkers(List<? extends ScoutFeedItem> items) {
        // Clearing first removes the old markers from both the view and the manager before the
        // rebuild. selectFirst is skipped for an empty list.
        clearMap();
        updateMarkers(items);
        if (!items.isEmpty()) {
            mapNavigator.selectFirst();
        }
    }
}
