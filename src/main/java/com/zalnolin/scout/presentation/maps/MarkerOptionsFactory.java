/*
 * Builds Google Maps marker options at a given position with a given icon, and holds a default
 * icon and a selected icon created from two resource ids. Each icon is created through kotlin lazy
 * on the first call to its getter and then cached for the life of the factory, so creating the
 * factory loads no bitmaps. Subclasses call createMarkerOptions with whichever descriptor they
 * choose.
 */
package com.zalnolin.scout.presentation.maps;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class MarkerOptionsFactory {
    private final int firstResId;
    private final int secondResId;
    private final Lazy<BitmapDescriptor> defaultIcon;
    private final Lazy<BitmapDescriptor> selectedIcon;

    public MarkerOptionsFactory(int defaultMarker, int selectedMarker) {
        this.firstResId = defaultMarker;
        this.secondResId = selectedMarker;
        // Evaluated once, on the first getDefaultIcon call; later calls return the cached
        // descriptor.
        defaultIcon = LazyKt.lazy(new Function0<BitmapDescriptor>() {
            @Override
            public final BitmapDescriptor invoke() {
                return loadIcon(firstResId);
            }
        });
        selectedIcon = LazyKt.lazy(new Function0<BitmapDescriptor>() {
            @Override
            public final BitmapDescriptor invoke() {
                return loadIcon(secondResId);
            }
        });
    }

    /**
     * Final, so subclasses can choose the icon but not the shared anchor and flags.
     */
    protected final MarkerOptions createMarkerOptions(LatLng latLng, BitmapDescriptor markerBitmapDescriptor) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(markerBitmapDescriptor);
        // The anchor puts the icon's bottom center on the coordinate, so the pin's tip marks the
        // spot.
        markerOptions.anchor(0.5f, 1.0f);
        markerOptions.draggable(false);
        markerOptions.visible(true);

        return markerOptions;
    }

    public BitmapDescriptor getDefaultIcon() {
        return (BitmapDescriptor) defaultIcon.getValue();
    }

    public BitmapDescriptor getSelectedIcon() {
        return (BitmapDescriptor) selectedIcon.getValue();
    }

    protected final BitmapDescriptor loadIcon(int markerResId) {
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(markerResId);
        return descriptor;
    }
}
