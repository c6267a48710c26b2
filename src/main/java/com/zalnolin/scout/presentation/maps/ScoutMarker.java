/*
 * Pairs a map Marker with the RSVP, possibly null, that chose its icon, as an immutable value
 * whose equality, hashing and copies are built from those two fields.
 */
package com.zalnolin.scout.presentation.maps;

import com.google.android.gms.maps.model.Marker;
import com.zalnolin.scout.domain.model.event.Rsvp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ScoutMarker {
    @NotNull
    private final Marker marker;
    @Nullable
    private final Rsvp rsvp;

    @NotNull
    public final Marker getMarker() {
        return this.marker;
    }

    @Nullable
    public final Rsvp getRsvp() {
        return this.rsvp;
    }

    public ScoutMarker(@NotNull Marker marker, @Nullable Rsvp rsvp) {
        super();
        this.marker = marker;
        this.rsvp = rsvp;
    }

    @NotNull
    public final ScoutMarker copy(@NotNull Marker marker, @Nullable Rsvp rsvp) {
        return new ScoutMarker(marker, rsvp);
    }

    // Each set bit of mask replaces the matching argument with this instance's value.
    public static ScoutMarker copy$default(ScoutMarker scoutMarker, Marker marker, Rsvp rsvp, int mask, Object ignored) {
        // Bit 1 stands for marker and bit 2 for rsvp. With mask 2 and a new marker, the copy has
        // that marker and the old rsvp; mask 3 gives a copy equal to the original. The trailing
        // Object is never read.
        if ((mask & 1) != 0) {
            marker = scoutMarker.marker;
        }

        if ((mask & 2) != 0) {
            rsvp = scoutMarker.rsvp;
        }

        return scoutMarker.copy(marker, rsvp);
    }

    @Override
    public String toString() {
        return "ScoutMarker(marker=" + this.marker + ", rsvp=" + this.rsvp + ")";
    }

    @Override
    public int hashCode() {
        Marker marker = this.marker;
        // Null fields hash as 0. A marker hashing to 5 with a null rsvp gives 5 * 31 + 0 = 155,
        // and instances that are equal under equals get the same value because both use the same
        // two fields.
        int markerHash = marker != null ? marker.hashCode() : 0;
        Rsvp rsvp = this.rsvp;
        return markerHash * 31 + (rsvp != null ? rsvp.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ScoutMarker) {
                ScoutMarker otherMarker = (ScoutMarker)other;
                // Intrinsics.areEqual is null-safe, so two instances with null rsvp are equal when
                // their markers are equal.
                if (Intrinsics.areEqual(this.marker, otherMarker.marker) && Intrinsics.areEqual(this.rsvp, otherMarker.rsvp)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
