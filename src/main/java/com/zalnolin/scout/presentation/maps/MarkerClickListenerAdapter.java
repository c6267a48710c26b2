/*
 * Bridges a Kotlin Marker-to-Boolean function to the map's marker-click callback: each tap invokes
 * the function with the tapped marker and returns its unboxed result to the map, which treats true
 * as handled.
 */
package com.zalnolin.scout.presentation.maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class MarkerClickListenerAdapter implements GoogleMap.OnMarkerClickListener {
    final Function1<? super Marker, Boolean> function;

    @Override
    public final boolean onMarkerClick(Marker clustererMarker) {
        Function1<? super Marker, Boolean> listener = this.function;
        Intrinsics.checkNotNullExpressionValue(clustererMarker, "selectedMarker");
        return listener.invoke(clustererMarker).booleanValue();
    }

    MarkerClickListenerAdapter(Function1<? super Marker, Boolean> function) {
        this.function = function;
    }
}
