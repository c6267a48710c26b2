/*
 * Reads type-specific data from a ScoutFeedItem through instanceof checks: getLocation reads the
 * location content of items that have one, and getRsvp reads the attendance of events.
 */
package com.zalnolin.scout.domain.model.feed;

import com.google.android.gms.maps.model.LatLng;
import com.zalnolin.scout.domain.model.event.Rsvp;

public final class ScoutFeedItemExtensionsKt {

    public static final LatLng getLocation(ScoutFeedItem use) {

        LatLng latLng;

        if (use instanceof ScoutPlace) {
            ScoutPlace place = (ScoutPlace) use;
            latLng = new LatLng(place.getLocationContent().getLatitude(), place.getLocationContent().getLongitude());
        } else if (use instanceof Project) {
            Project project = (Project) use;
            latLng = new LatLng(project.getLocationContent().getLatitude(), project.getLocationContent().getLongitude());
        } else if (use instanceof Event) {
            Event event = (Event) use;
            latLng = new LatLng(event.getLocationContent().getLatitude(), event.getLocationContent().getLongitude());
        } else {
            // Only ScoutPlace, Project and Event yield a LatLng, the same three kinds that
            // canBeConvertedToMapItem accepts for entities, and any other item, such as News,
            // throws here.
            throw new IllegalStateException("Item should have location");
        }

        return latLng;
    }

    public static final Rsvp getRsvp(ScoutFeedItem use) {

        Rsvp rsvp;

        if (use instanceof Event) {
            rsvp = ((Event) use).getAttendance().getRsvp();
        } else {
            // Items that are not events give null rather than Rsvp.UNDECIDED, so callers must
            // handle null.
            rsvp = null;
        }

        return rsvp;
    }

}
