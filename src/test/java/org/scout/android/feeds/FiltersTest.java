package org.scout.android.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnolin.scout.presentation.filter.FilterActivity;
import com.zalnolin.scout.presentation.filter_tags.FilterTagsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** F6 filters hub and F10 filter by tag. */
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

    private static void awaitFinish(Activity a) {
        for (long end = System.currentTimeMillis() + 10_000; !a.isFinishing() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
        }
    }

    private static Activity saveTag(String tag) {
        Activity tags = Robolectric.buildActivity(FilterTagsActivity.class,
                FilterTagsActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), NEWS)).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) tags.findViewById(R.id.inputEditText)).setText(tag);
        tags.findViewById(R.id.acceptButton).performClick();
        awaitFinish(tags);
        return tags;
    }

    @Test
    public void tagRowOfTheHubOpensTheTagFilterForTheSameScreen() {
        Activity hub = hub();
        hub.findViewById(R.id.tagFilter).performClick();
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
