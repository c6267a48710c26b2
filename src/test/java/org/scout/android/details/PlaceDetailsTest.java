/*
 * Tests scout-place details reached through More → Scouting around me, and reuses
 * ContentDetailsTest.fromRow to open the row. openPlace signs in, seeds a place with the given
 * facilities and sets the device location near it. It then opens the place's row and waits for its
 * description. The facilities link opens FacilitiesActivity, titled with the place and listing
 * names and categories. An empty facilities list hides the link.
 */
package org.scout.android.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.zalnolin.scout.presentation.details_scout_place.DetailsScoutPlaceActivity;
import com.zalnolin.scout.presentation.details_scout_place.FacilitiesActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.Ui;

/** Scout-place details, opened from its row in Scouting around me (More), with its facilities list. */
public class PlaceDetailsTest extends AppTestBase {

    private static Activity openPlace(String title, List<Map<String, Object>> facilities) {
        signIn("4102");
        Map<String, Object> place = new HashMap<>(Map.of("type", "scout_place", "title", title,
                "description", "About " + title, "author", Map.of("id", "4111", "name", "Ada")));
        // Each facility is a map of name and category, and an empty list is allowed.
        place.put("categories_and_facilities", facilities);
        // Numeric coordinates here, 0.01 degrees of latitude from the location fix set below.
        place.put("location", Map.of("latitude", 52.21, "longitude", 21.0));
        server.addItem(place);
        // Set before the list opens, so the around-me list is built with this location.
        locationFix(52.2, 21.0);
        Activity activity = ContentDetailsTest.fromRow(open(fromMore(R.id.goToScoutingAroundMe)), title, DetailsScoutPlaceActivity.class);
        Ui.shown(activity, "About " + title);
        return activity;
    }

    @Test
    public void facilitiesOpenWithTheirCategories() {
        Activity activity = openPlace("Forest base", List.of(Map.of("name", "Showers", "category", "Hygiene"),
                Map.of("name", "Campfire site", "category", "Outdoor")));
        activity.findViewById(R.id.facilitiesLink).performClick();
        Activity facilities = openNext(activity);
        assertEquals(FacilitiesActivity.class, facilities.getClass());
        // The facilities screen takes the place's title as its own.
        assertEquals("Forest base", facilities.getTitle().toString());
        assertNotNull(Ui.shown(facilities, "Campfire site"));
        // Categories show as well as facility names.
        assertNotNull(Ui.shown(facilities, "Hygiene"));
    }

    @Test
    public void placeWithoutFacilitiesHidesTheLink() {
        Activity activity = openPlace("Bare field", List.of());
        assertFalse(activity.findViewById(R.id.facilitiesLink).isShown());
    }
}
