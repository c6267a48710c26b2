/*
 * Sets the presenter and view fields of a MapsActivity directly, for use by injection code.
 */
package com.zalnolin.scout.presentation.maps;

public final class MapsActivityInjector {

    public static void setPresenter(MapsActivity instance, MapPresenter presenter) {
        instance.mapsPresenter = presenter;
    }

    public static void setRouter(MapsActivity instance, MapsView router) {
        instance.mapsView = router;
    }
}
