/*
 * Wraps a GoogleMap obtained asynchronously from a SupportMapFragment and offers camera moves,
 * markers, visibility checks, padding and location callbacks. Calls must follow one order:
 * setMapFragment, then onMapReady, and only once its function runs may the other instance methods
 * be used, because they read googleMap and throw UninitializedPropertyAccessException while it is
 * unset. Kotlin functions reach map listeners through CameraIdleListenerAdapter,
 * MarkerClickListenerAdapter and anonymous classes. The current location comes from the map's own
 * my-location updates, taken once and then unregistered.
 */
package com.zalnolin.scout.presentation.maps;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class MapController {
    /**
     * Sphere radius in kilometres for the great-circle distance in getVisibleRadiusKm.
     */
    private static final double EARTH_RADIUS_KM = 6378.8d;
    /**
     * Approximately 180/π; dividing degrees by it gives the radians the trigonometric calls
     * expect.
     */
    private static final double DEGREES_PER_RADIAN = 57.2958d;
    /**
     * Floor for getVisibleRadiusKm, so a tiny visible area still reports 1 km.
     */
    private static final int MIN_RADIUS_KM = 1;
    /**
     * Assigned only from the getMapAsync callback in onMapReady, through setGoogleMap.
     */
    private GoogleMap googleMap;
    private SupportMapFragment mapFragment;

    /**
     * Static accessor the inner listeners use to read googleMap with the same unset check as the
     * instance methods.
     */
    public static final GoogleMap getGoogleMap(MapController mapController) {
        GoogleMap map = mapController.googleMap;
        if (map != null) {
            return map;
        }
        Intrinsics.throwUninitializedPropertyAccessException("googleMap");
        throw null;
    }

    public static final void setGoogleMap(MapController mapController, GoogleMap map) {
        mapController.googleMap = map;
    }

    /**
     * Centers on latLng at zoom level zoomTo; shared by moveCameraToLocation and
     * setCameraPosition.
     */
    private final CameraUpdate buildCameraUpdate(LatLng latLng, float zoomTo) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoomTo);
        Intrinsics.checkNotNullExpressionValue(cameraUpdate, "CameraUpdateFactory.newLatLngZoom(latLng, zoomTo)");
        return cameraUpdate;
    }

    /**
     * Stores position as the marker's tag so it can later be read back from a clicked Marker with
     * getTag.
     */
    public Marker addMarker(MarkerOptions markerOptions, int position) {
        Intrinsics.checkNotNullParameter(markerOptions, "markerOptions");

        GoogleMap map = this.googleMap;
        if (map != null) {
            Marker marker = map.addMarker(markerOptions);
            marker.setTag(position);
            Intrinsics.checkNotNullExpressionValue(marker, "googleMap.addMarker(mark\u2026.tag = position\n        }");
            return marker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("googleMap");
        throw null;
    }

    /**
     * Tests each marker against the bounding box of the current visible region and stops at the
     * first one outside it.
     */
    public boolean areAllMarkersVisible(List<Marker> markers) {
        Intrinsics.checkNotNullParameter(markers, "markers");

        GoogleMap map = this.googleMap;
        if (map != null) {
            Projection projection = map.getProjection();
            Intrinsics.checkNotNullExpressionValue(projection, "googleMap.projection");
            LatLngBounds latLngBounds = projection.getVisibleRegion().latLngBounds;
            for (Marker marker : markers) {
                if (!latLngBounds.contains(marker.getPosition())) {
                    return false;
                }
            }
            // Reached only when no marker lay outside; an empty list also gets here and returns
            // false, not true.
            if (!markers.isEmpty()) {
                return true;
            }
            return false;
        }
        Intrinsics.throwUninitializedPropertyAccessException("googleMap");
        throw null;
    }

    /**
     * A known location animates the camera at once; with null, the move waits for the map's next
     * my-location update and nothing happens until one arrives.
     */
    public void moveToCurrentLocation(float zoom, Location location) {
        if (location != null) {
            moveCameraToLocation(location, zoom);
        } else {
            onceLocationChanged(new MoveToLocationCallback(zoom));
        }
    }

    /**
     * newLatLng changes only the target, so the current zoom is kept during the animation.
     */
    public void moveCamera(LatLng position) {
        Intrinsics.checkNotNullParameter(position, "position");
        GoogleMap map = this.googleMap;
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLng(position));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
    }

    public void moveCameraToLocation(Location location, float zoom) {
        Intrinsics.checkNotNullParameter(location, "location");
        GoogleMap map = this.googleMap;
        if (map != null) {
            map.animateCamera(buildCameraUpdate(new LatLng(location.getLatitude(), location.getLongitude()), zoom));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
    }

    /**
     * true jumps with moveCamera, false animates with animateCamera; both use the one CameraUpdate
     * built before the branch.
     */
    public void setCameraPosition(LatLng latLng, float zoom, boolean skipAnimation) {
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        CameraUpdate cameraUpdate = buildCameraUpdate(latLng, zoom);
        if (!skipAnimation) {
            GoogleMap map = this.googleMap;
            if (map != null) {
                map.animateCamera(cameraUpdate);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                throw null;
            }
        } else {
            GoogleMap map = this.googleMap;
            if (map != null) {
                map.moveCamera(cameraUpdate);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                throw null;
            }
        }
    }

    /**
     * Removes everything drawn on the map, including markers added through addMarker.
     */
    public void clear() {
        GoogleMap map = this.googleMap;
        if (map != null) {
            map.clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
    }

    public LatLng getCameraTarget() {
        GoogleMap map = this.googleMap;
        if (map != null) {
            LatLng latLng = map.getCameraPosition().target;
            Intrinsics.checkNotNullExpressionValue(latLng, "googleMap.cameraPosition.target");
            return latLng;
        }
        Intrinsics.throwUninitializedPropertyAccessException("googleMap");
        throw null;
    }

    /**
     * The callback stores the map first and only then runs function, so function may use the other
     * methods. Throws at once if setMapFragment was never called.
     */
    public void onMapReady(kotlin.jvm.functions.Function0<Unit> function) {
        Intrinsics.checkNotNullParameter(function, "function");

        SupportMapFragment supportMapFragment = this.mapFragment;
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public final void onMapReady(GoogleMap map) {
                    MapController.setGoogleMap(MapController.this, map);
                    function.invoke();
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
            throw null;
        }
    }

    public LatLngBounds getVisibleBounds() {
        GoogleMap map = this.googleMap;
        if (map != null) {
            Projection projection = map.getProjection();
            Intrinsics.checkNotNullExpressionValue(projection, "googleMap.projection");
            LatLngBounds latLngBounds = projection.getVisibleRegion().latLngBounds;
            Intrinsics.checkNotNullExpressionValue(latLngBounds, "googleMap.projection.visibleRegion.latLngBounds");
            return latLngBounds;
        }
        Intrinsics.throwUninitializedPropertyAccessException("googleMap");
        throw null;
    }

    /**
     * Distance from the center of the visible bounds to their southwest corner, truncated to whole
     * kilometres. Example: center (0°, 0°) and corner (0°, −1°) give acos(cos(0.01745)) = 0.01745
     * rad, times 6378.8 ≈ 111.3 km, returned as 111.
     */
    public int getVisibleRadiusKm() {
        GoogleMap map = this.googleMap;
        if (map != null) {
            Projection projection = map.getProjection();
            Intrinsics.checkNotNullExpressionValue(projection, "googleMap.projection");
            LatLngBounds latLngBounds = projection.getVisibleRegion().latLngBounds;
            Intrinsics.checkNotNullExpressionValue(latLngBounds, "bounds");
            // Great-circle distance (spherical law of cosines) from the center of the visible area to a corner of it
            double centerLatitude = latLngBounds.getCenter().latitude / DEGREES_PER_RADIAN;
            // Stays in degrees here and is divided by DEGREES_PER_RADIAN inside the formula below.
            double centerLongitude = latLngBounds.getCenter().longitude;
            LatLng corner = latLngBounds.southwest;
            double cornerLatitude = corner.latitude / DEGREES_PER_RADIAN;
            double cornerLongitude = corner.longitude / DEGREES_PER_RADIAN;
            double distance = EARTH_RADIUS_KM * Math.acos(Math.sin(centerLatitude) * Math.sin(cornerLatitude)
                    + Math.cos(centerLatitude) * Math.cos(cornerLatitude) * Math.cos(cornerLongitude - centerLongitude / DEGREES_PER_RADIAN));
            int minRadius = MIN_RADIUS_KM;
            // (int) drops the fraction; 1 km or less, or NaN from acos, fails the comparison and
            // yields 1.
            return distance > ((double) minRadius) ? (int) distance : minRadius;
        }
        Intrinsics.throwUninitializedPropertyAccessException("googleMap");
        throw null;
    }

    public boolean isMyLocationEnabled() {
        GoogleMap map = this.googleMap;
        if (map != null) {
            return map.isMyLocationEnabled();
        }
        Intrinsics.throwUninitializedPropertyAccessException("googleMap");
        throw null;
    }

    /**
     * Must be called before onMapReady, which reads this fragment.
     */
    public void setMapFragment(SupportMapFragment supportMapFragment) {
        Intrinsics.checkNotNullParameter(supportMapFragment, "mapFragment");

        this.mapFragment = supportMapFragment;
    }

    /**
     * Affects only the on-screen my-location button, not the location layer set by
     * setMyLocationEnabled.
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
        GoogleMap map = this.googleMap;
        if (map != null) {
            UiSettings uiSettings = map.getUiSettings();
            Intrinsics.checkNotNullExpressionValue(uiSettings, "googleMap.uiSettings");
            uiSettings.setMyLocationButtonEnabled(enabled);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("googleMap");
        throw null;
    }

    /**
     * Pixel insets the map keeps clear when placing its controls and centering the camera.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        GoogleMap map = this.googleMap;
        if (map != null) {
            map.setPadding(left, top, right, bottom);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
    }

    /**
     * One-shot: replaces any earlier my-location listener, passes the first reported location to
     * listener, then removes itself. Removal runs after listener returns, so a my-location
     * listener registered from inside listener is removed too.
     */
    public void onceLocationChanged(kotlin.jvm.functions.Function1<? super Location, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        GoogleMap map = this.googleMap;
        if (map != null) {
            map.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
                @Override
                public final void onMyLocationChange(Location location) {
                    listener.invoke(location);
                    MapController.getGoogleMap(MapController.this).setOnMyLocationChangeListener(null);
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
    }

    /**
     * Replaces any earlier camera-idle listener; listener runs on every idle event after this
     * call.
     */
    public void setOnCameraIdleListener(kotlin.jvm.functions.Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        GoogleMap map = this.googleMap;
        if (map != null) {
            map.setOnCameraIdleListener(new CameraIdleListenerAdapter(listener));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
    }

    /**
     * The map receives function's result: true marks the click handled and skips the map's default
     * marker behaviour, false lets it run.
     */
    public void setOnMarkerClickListener(kotlin.jvm.functions.Function1<? super Marker, Boolean> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        GoogleMap map = this.googleMap;
        if (map != null) {
            map.setOnMarkerClickListener(new MarkerClickListenerAdapter(function));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        GoogleMap map = this.googleMap;
        if (map != null) {
            map.setMyLocationEnabled(enabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
    }

    /**
     * Used by moveToCurrentLocation when no location is known yet; holds the zoom to apply once
     * the first location arrives.
     */
    private final class MoveToLocationCallback extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Location, Unit> {
        private final float zoom;

        MoveToLocationCallback(float zoom) {
            super(1);
            this.zoom = zoom;
        }

        /**
         * Moves the camera to the delivered location and then clears the my-location listener; a
         * null location fails the parameter check before any move.
         */
        public final void onLocationReceived(Location location) {
            Intrinsics.checkNotNullParameter(location, "location");

            MapController.this.moveCameraToLocation(location, this.zoom);
            MapController.getGoogleMap(MapController.this).setOnMyLocationChangeListener(null);
        }

        @Override
        public Unit invoke(Location location) {
            onLocationReceived(location);
            return Unit.INSTANCE;
        }
    }
}
