package org.scout.android.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.scout.android.details.EventDetailsTest.await;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalnolin.scout.presentation.details_news.DetailsNewsActivity;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentDialog;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** D2 news details with its actions sheet (D15): D12 reading list, D13 report, D11 translate. */
public class NewsDetailsTest extends AppTestBase {

    private long id;
    private FragmentActivity activity;

    @Before
    public void openNews() {
        signIn("51");
        id = server.addItem(new java.util.HashMap<>(Map.of("type", "news", "title", "Scouts plant trees",
                "description", "Trees", "author", Map.of("id", "1", "name", "Ada"))));
        activity = Robolectric.buildActivity(DetailsNewsActivity.class,
                DetailsNewsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        long until = System.currentTimeMillis() + 1_500;
        await(() -> System.currentTimeMillis() > until);
    }

    private void chooseAction(int actionId) {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.openDetailsActionsMenu));
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(actionId).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Dialog reportDialog() {
        chooseAction(R.id.reportAsInappropriate);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReportInappropriateContentDialog) {
                return ((DialogFragment) f).getDialog();
            }
        }
        throw new AssertionError("no report dialog");
    }

    @Test
    public void addToReadingListStoresItem() {
        chooseAction(R.id.addToReadingList);
        await(() -> server.readingList("51").contains(id));
        assertTrue(server.readingList("51").contains(id));
    }

    @Test
    public void reportSendsReason() {
        Dialog dialog = reportDialog();
        ((EditText) dialog.findViewById(R.id.reason)).append("Spam");
        dialog.findViewById(R.id.send).performClick();
        await(() -> !server.reports().isEmpty() && server.reports().stream().anyMatch(r -> Long.valueOf(id).equals(r.get("id"))));
        Map<String, Object> report = server.reports().stream().filter(r -> Long.valueOf(id).equals(r.get("id"))).findFirst().get();
        assertEquals("Spam", report.get("reason"));
    }

    @Test
    public void emptyReasonKeepsSendDisabled() {
        assertFalse(reportDialog().findViewById(R.id.send).isEnabled());
    }

    @Test
    public void followAuthorIsStored() {
        server.addUser(1, "Ada", "Scout", null);
        activity.findViewById(R.id.followButton).performClick();
        await(() -> server.following("51").contains("1"));
        assertTrue(server.following("51").contains("1"));
    }

    @Test
    public void translateAsksServerInUserLanguage() {
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putString("user_language_key", "{\"iso_code\":\"fr\",\"name\":\"French\"}").commit();
        server.clearRequests();
        chooseAction(R.id.seeTranslation);
        await(() -> server.requests().stream().anyMatch(r -> r.path().contains("auto_translate")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path().contains("auto_translate") && r.path().endsWith("/fr")));
    }
}
