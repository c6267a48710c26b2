// A stand-in for the Play services maps library (com.google.android.gms.maps), which cannot draw a map
// under Robolectric; only the members the app calls. The map is the SupportMapFragment's view: markers
// are image views on it, placed by the camera (target and zoom), and a tap on one goes to the marker
// click listener. Camera moves apply at once and then report the camera idle. With "my location" on,
// the location layer reports the device's last known fix (GPS, else network).
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one camera, the markers and the listeners for a single map view, and repositions every
 * marker view whenever the camera or the view's layout changes; listener callbacks are posted to
 * the main looper, not run inside the call.
 */
public final class GoogleMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final FrameLayout view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0f);
    private int[] padding = new int[4];
    private boolean myLocationEnabled;
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;

    GoogleMap(FrameLayout view) {
        this.view = view;
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> placeMarkers());
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView markerView = new ImageView(view.getContext());
        Marker marker = new Marker(options, markerView);
        markerView.setOnClickListener(v -> {
            // With no listener, or one that returns false, the camera only recentres on the
            // marker; the library would also open the marker's info window.
            if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            }
        });
        view.addView(markerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        markers.add(marker);
        place(marker);
        return marker;
    }

    public void clear() {
        for (Marker marker : markers) {
            view.removeView(marker.getView());
        }
        markers.clear();
    }

    public Projection getProjection() {
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
        return new Projection(camera.target, camera.zoom, width, height, view.getResources().getDisplayMetrics().density);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target, Float.isNaN(update.zoom) ? camera.zoom : update.zoom);
        placeMarkers();
        handler.post(() -> {
            if (cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        });
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * The padding is stored but never read, so, unlike the library, it moves neither the
     * projection's centre nor the map controls.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        padding = new int[]{left, top, right, bottom};
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * No location permission is checked here, whereas the library throws a SecurityException
     * without it, and the last known fix is reported once, not as the device moves.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        reportMyLocation();
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
        reportMyLocation();
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    private void reportMyLocation() {
        OnMyLocationChangeListener listener = myLocationChangeListener;
        if (!myLocationEnabled || listener == null) {
            return;
        }
        LocationManager locationManager = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location fix = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (fix == null) {
            fix = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (fix != null) {
            Location location = fix;
            handler.post(() -> {
                if (myLocationEnabled && myLocationChangeListener == listener) {
                    listener.onMyLocationChange(location);
                }
            });
        }
    }

    private void placeMarkers() {
        for (Marker marker : markers) {
            place(marker);
        }
    }

    private void place(Marker marker) {
        Point point = getProjection().toScreenLocation(marker.getPosition());
        ImageView markerView = marker.getView();
        int width = markerView.getDrawable() != null ? markerView.getDrawable().getIntrinsicWidth() : 0;
        int height = markerView.getDrawable() != null ? markerView.getDrawable().getIntrinsicHeight() : 0;
        markerView.setTranslationX(point.x - marker.getAnchorU() * width);
        markerView.setTranslationY(point.y - marker.getAnchorV() * height);
    }
}
