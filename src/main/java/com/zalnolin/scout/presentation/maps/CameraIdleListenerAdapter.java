/*
 * Adapts a Kotlin no-argument function to the map's camera-idle callback, so each time the camera
 * stops moving the function is invoked once.
 */
package com.zalnolin.scout.presentation.maps;

import com.google.android.gms.maps.GoogleMap;

import kotlin.Unit;

final class CameraIdleListenerAdapter implements GoogleMap.OnCameraIdleListener {
    final kotlin.jvm.functions.Function0<Unit> listener;

    @Override
    public final void onCameraIdle() {
        this.listener.invoke();
    }

    CameraIdleListenerAdapter(kotlin.jvm.functions.Function0<Unit> listener) {
        this.listener = listener;
    }
}
