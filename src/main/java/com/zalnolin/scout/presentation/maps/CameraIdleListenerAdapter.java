package com.zalnolin.scout.presentation.maps;

import com.google.android.gms.maps.GoogleMap;

import g.s;

/**
 * Adapts a no-argument function to the map's listener interface.
 */
final class CameraIdleListenerAdapter implements GoogleMap.a_2 {
    final g.y.c.a_2<s> listener;

    @Override
    public final void l() {
        this.listener.invoke();
    }

    CameraIdleListenerAdapter(g.y.c.a_2<s> listener) {
        this.listener = listener;
    }
}
