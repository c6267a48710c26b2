/*
 * Adds facilities in named categories to the test server, then walks a place draft's facilities
 * row. The path runs from the category list to one category's facilities, then back through both
 * screens. Along the way it checks the draft, the category's selected count and the row's facility
 * count. A second test opens one category's list directly and checks that a facility filed under
 * another category is not listed.
 */
package org.scout.android.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.scout.android.create.CreateUi.*;

import android.app.Activity;
import android.content.Intent;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.create_facility_category_selection.CreateFacilityCategorySelectionActivity;
import com.zalnolin.scout.presentation.create_select_facilities.CreateSelectFacilitiesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** Pick a facility category (from the server's facilities) and check the facilities of that category. */
public class FacilitiesTest extends AppTestBase {

    @Test
    public void categoryOpensItsFacilitiesAndTheCheckedOneIsCounted() {
        server.addFacility("Canoe dock", "Waterfront");
        server.addFacility("Life jackets", "Waterfront");
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.SCOUT_PLACE).title("Lakeside camp"));
        Activity create = createScreen();
        Intent categoriesIntent = tapRow(create, R.id.selectFacilities);
        assertEquals(CreateFacilityCategorySelectionActivity.class.getName(), categoriesIntent.getComponent().getClassName());
        // The categories screen is built through its controller instead of open(), so the test can
        // pause and resume it later.
        ActivityController<CreateFacilityCategorySelectionActivity> categoriesScreen =
                Robolectric.buildActivity(CreateFacilityCategorySelectionActivity.class, categoriesIntent).setup();
        Activity categories = categoriesScreen.get();
        tap(shown(categories, "Waterfront"));
        // Read without waiting, so the tap must start the facilities screen directly on the main
        // thread.
        Intent facilitiesIntent = Shadows.shadowOf(categories).getNextStartedActivity();
        assertEquals(CreateSelectFacilitiesActivity.class.getName(), facilitiesIntent.getComponent().getClassName());

        Activity facilities = open(facilitiesIntent);
        tap(shown(facilities, "Life jackets"));
        // Checking a facility writes it into the stored draft right away, while the facilities
        // screen is still open.
        assertTrue(draft(), await(facilities, () -> draft().contains("Life jackets")));
        facilities.onBackPressed();
        // The back press gives the facilities screen RESULT_OK, but its result is never delivered
        // to the categories screen.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(facilities).getResultCode());

        // Pausing and resuming the categories screen stands for coming back to it. The test
        // expects its count to refresh on resume rather than from a delivered result.
        categoriesScreen.pause().resume();
        shown(categories, "1 selected");
        categories.onBackPressed();
        returnResult(create, categoriesIntent, categories);
        // One checked facility gives the singular form "1 facility" on the create row.
        assertTrue(rowValue(create, R.id.selectFacilities), showsValue(create, R.id.selectFacilities, "1 facility"));
    }

    @Test
    public void facilitiesOfOtherCategoriesAreNotListed() {
        server.addFacility("Fire pit", "Outdoor cooking");
        server.addFacility("First aid room", "Health");
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.SCOUT_PLACE).title("Hill camp"));
        Activity facilities = open(
                CreateSelectFacilitiesActivity.Companion.createIntent(app(), "Outdoor cooking"));
        shown(facilities, "Fire pit");
        // withText returns null when no shown TextView carries the text. It runs after "Fire pit"
        // shows, so the list is already filled and the absence is real.
        assertNull(withText(facilities.getWindow().getDecorView(), "First aid room"));
    }
}
