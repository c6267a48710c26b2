package com.zalnolin.scout.presentation.maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import g.y.c.l_2;
import g.y.d.k_2;

/**
 * Adapts a marker-to-Boolean function to the map's marker click listener.
 */
final class MarkerClickListenerAdapter implements GoogleMap.OnMarkerClickListener {
    final l_2<? super Marker, Boolean> function;

    @Override
    public final boolean onMarkerClick(Marker clustererMarker) {
        l_2<? super Marker, Boolean> listener = this.function;
        k_2.d(clustererMarker, "selectedMarker");
        // The function's result goes back to the map. Returning true consumes the click and
        // suppresses the map's default marker behaviour.
        return listener.invoke(clustererMarker).booleanValue();
    }

    MarkerClickListenerAdapter(l_2<? super Marker, Boolean> function) {
        this.function = function;
    }
}
