package org.scout.android.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.zalnolin.scout.presentation.filter.FilterActivity;
import com.zalnolin.scout.presentation.filter_tags.FilterTagsActivity;
import com.zalnolin.scout.presentation.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.Ui;

/** F6 filters hub (from Home's filter action, with the rows of its feed) and F10 filter by tag. */
public class FiltersTest extends AppTestBase {

    private static final int NEWS = 0;

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    private static Activity hub() {
        return hub(NEWS);
    }

    private static Activity hub(int screen) {
        return Robolectric.buildActivity(FilterActivity.class,
                FilterActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static Activity saveTag(String tag) {
        Activity tags = Robolectric.buildActivity(FilterTagsActivity.class,
                FilterTagsActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), NEWS)).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) tags.findViewById(R.id.inputEditText)).setText(tag);
        tags.findViewById(R.id.acceptButton).performClick();
        Ui.await(tags::isFinishing);
        return tags;
    }

    @Test
    public void homeFilterActionOpensTheNewsHubWithItsRowsOnlyAndTheTagRowOpensTheTagFilter() {
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        assertTrue(Ui.await(home.getWindow().getDecorView(), () -> menu.findItem(R.id.actionFilter) != null
                && menu.findItem(R.id.actionFilter).isVisible()));
        home.onOptionsItemSelected(menu.findItem(R.id.actionFilter));
        Intent opened = awaitNextStarted(home);
        assertEquals(NEWS, opened.getIntExtra("filtered_screen_id", -1));
        Activity hub = Robolectric.buildActivity(FilterActivity.class, opened).setup().get();
        View root = hub.getWindow().getDecorView();
        Ui.shown(hub, hub.getString(R.string.af_filter_tags));
        assertNull("Organizer offered on News", Ui.withText(root, hub.getString(R.string.af_filter_organizer)));
        assertNull("Event type offered on News", Ui.withText(root, hub.getString(R.string.event_type_list_header)));
        Ui.tap(Ui.shown(hub, hub.getString(R.string.af_filter_tags)));
        Intent next = awaitNextStarted(hub);
        assertEquals(FilterTagsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NEWS, next.getIntExtra("filtered_screen_id", -1));
    }

    @Test
    public void enteredTagIsSavedAndShownInTheHub() {
        assertTrue(saveTag("campfire").isFinishing());
        Activity hub = hub();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(hub.findViewById(R.id.tagFilter)), texts(hub.findViewById(R.id.tagFilter)).contains("campfire"));
    }

    @Test
    public void resetClearsTheSavedTag() {
        saveTag("campfire");
        Activity hub = hub();
        ShadowLooper.idleMainLooper();
        hub.findViewById(R.id.resetFilters).performClick();
        ShadowLooper.idleMainLooper();
        Activity again = hub();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(again.findViewById(R.id.tagFilter)), !texts(again.findViewById(R.id.tagFilter)).contains("campfire"));
    }
}
