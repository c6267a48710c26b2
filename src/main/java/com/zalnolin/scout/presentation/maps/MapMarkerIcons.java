/*
 * Chooses the map pin bitmap for an event marker from the user's RSVP and whether the marker is
 * selected. The default and selected pins come from MarkerOptionsFactory. Each of the six RSVP
 * resource ids is kept as an int and wrapped in a Kotlin Lazy, so loadIcon runs for a state only
 * when a getter first asks for it, and the result is reused after that. getIcon maps an RSVP and a
 * selection flag to one of the eight pins, and createMarkerOptions uses it for unselected markers.
 */
package com.zalnolin.scout.presentation.maps;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zalnolin.scout.domain.model.event.Rsvp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;

public class MapMarkerIcons extends MarkerOptionsFactory {

    private final int goingRes;
    private final int goingActiveRes;
    private final int interestedRes;
    private final int interestedActiveRes;
    private final int cantGoRes;
    private final int cantGoActiveRes;

    /**
     * Each Lazy yields a BitmapDescriptor. Kotlin's lazy() with no mode argument is synchronized,
     * so a first read from two threads still loads the icon only once.
     */
    private final Lazy goingIcon;
    private final Lazy goingActiveIcon;
    private final Lazy interestedIcon;
    private final Lazy interestedActiveIcon;
    private final Lazy cantGoIcon;
    private final Lazy cantGoActiveIcon;

    public MapMarkerIcons(int defaultRes, int selectedRes, int goingRes, int goingActiveRes,
                          int interestedRes, int interestedActiveRes, int cantGoRes, int cantGoActiveRes) {
        super(defaultRes, selectedRes);
        this.goingRes = goingRes;
        this.goingActiveRes = goingActiveRes;
        this.interestedRes = interestedRes;
        this.interestedActiveRes = interestedActiveRes;
        this.cantGoRes = cantGoRes;
        this.cantGoActiveRes = cantGoActiveRes;
        this.goingIcon = LazyKt.lazy(() -> loadIcon(this.goingRes));
        this.goingActiveIcon = LazyKt.lazy(() -> loadIcon(this.goingActiveRes));
        this.interestedIcon = LazyKt.lazy(() -> loadIcon(this.interestedRes));
        this.interestedActiveIcon = LazyKt.lazy(() -> loadIcon(this.interestedActiveRes));
        this.cantGoIcon = LazyKt.lazy(() -> loadIcon(this.cantGoRes));
        this.cantGoActiveIcon = LazyKt.lazy(() -> loadIcon(this.cantGoActiveRes));
    }

    @NotNull
    public MarkerOptions createMarkerOptions(@NotNull LatLng latLng, @Nullable Rsvp rsvp) {
        // New markers start unselected: passing false picks the plain RSVP pin, or the default pin
        // when rsvp is null.
        return createMarkerOptions(latLng, getIcon(rsvp, false));
    }

    @NotNull
    public BitmapDescriptor getCantGoIcon() {
        return (BitmapDescriptor) this.cantGoIcon.getValue();
    }

    @NotNull
    public BitmapDescriptor getCantGoActiveIcon() {
        return (BitmapDescriptor) this.cantGoActiveIcon.getValue();
    }

    @NotNull
    public BitmapDescriptor getIcon(@Nullable Rsvp rsvp, boolean isSelected) {
        // A null rsvp, or any constant without a case below, falls through to the superclass pins.
        // For example, getIcon(CANT_GO, true) returns the cant-go active pin, while getIcon(null,
        // true) returns getSelectedIcon().
        if (rsvp != null) {
            switch (rsvp) {
                case GOING:
                    return isSelected ? this.getGoingActiveIcon() : this.getGoingIcon();
                case INTERESTED:
                    return isSelected ? this.getInterestedActiveIcon() : this.getInterestedIcon();
                case CANT_GO:
                    return isSelected ? this.getCantGoActiveIcon() : this.getCantGoIcon();
                default:
                    break;
            }
        }

        return isSelected ? this.getSelectedIcon() : this.getDefaultIcon();
    }

    @NotNull
    public BitmapDescriptor getGoingIcon() {
        return (BitmapDescriptor) this.goingIcon.getValue();
    }

    @NotNull
    public BitmapDescriptor getGoingActiveIcon() {
        return (BitmapDescriptor) this.goingActiveIcon.getValue();
    }

    @NotNull
    public BitmapDescriptor getInterestedIcon() {
        return (BitmapDescriptor) this.interestedIcon.getValue();
    }

    @NotNull
    public BitmapDescriptor getInterestedActiveIcon() {
        return (BitmapDescriptor) this.interestedActiveIcon.getValue();
    }
}
