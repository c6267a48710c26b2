package org.scout.android.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalnolin.scout.presentation.details_news.DetailsNewsActivity;
import com.zalnolin.scout.presentation.reading_list.ReadingListActivity;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentDialog;
import com.zalnolin.scout.presentation.select_language.select_user_language.SelectUserLanguageActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.Ui;

/** D2 news details with its actions sheet (D15): D12 reading list, D13 report, D11 translate; D10 follow its author. */
public class NewsDetailsTest extends AppTestBase {

    private long id;
    private FragmentActivity activity;

    @Before
    public void openNews() {
        signIn("51");
        server.addUser(1, "Ada", "Scout", null);
        id = server.addItem(new HashMap<>(Map.of("type", "news", "title", "Scouts plant trees",
                "description", "Trees", "author", Map.of("id", "1", "name", "Ada"))));
        activity = open();
    }

    private FragmentActivity open() {
        FragmentActivity news = Robolectric.buildActivity(DetailsNewsActivity.class,
                DetailsNewsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        Ui.shown(news, "Scouts plant trees");
        return news;
    }

    /** Taps the toolbar's actions button, then the action in the sheet it opens. */
    private void chooseAction(int actionId) {
        Shadows.shadowOf(activity).clickMenuItem(R.id.openDetailsActionsMenu);
        assertTrue(Ui.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(actionId) != null));
        ShadowDialog.getLatestDialog().findViewById(actionId).performClick();
    }

    private Dialog reportDialog() {
        chooseAction(R.id.reportAsInappropriate);
        Dialog[] report = new Dialog[1];
        Ui.await(activity.getWindow().getDecorView(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof ReportInappropriateContentDialog) {
                    report[0] = ((DialogFragment) f).getDialog();
                }
            }
            return report[0] != null;
        });
        assertNotNull("no report dialog", report[0]);
        return report[0];
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && Ui.withText(dialog.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void addToReadingListBeforeTheListWasOpenedConfirmsAndListsIt() {
        chooseAction(R.id.addToReadingList);
        String added = activity.getString(R.string.details_reading_list_added_message);
        assertTrue("the added message shows", Ui.await(activity.getWindow().getDecorView(), () -> dialogShows(added)));
        assertTrue(server.readingList("51").contains(id));
        Activity list = Robolectric.buildActivity(ReadingListActivity.class,
                ReadingListActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        assertNotNull(Ui.shown(list, "Scouts plant trees"));
    }

    @Test
    public void reportSendsReason() {
        Dialog dialog = reportDialog();
        ((EditText) dialog.findViewById(R.id.reason)).append("Spam");
        dialog.findViewById(R.id.send).performClick();
        Ui.await(() -> server.reports().stream().anyMatch(r -> Long.valueOf(id).equals(r.get("id"))));
        Map<String, Object> report = server.reports().stream().filter(r -> Long.valueOf(id).equals(r.get("id"))).findFirst().get();
        assertEquals("Spam", report.get("reason"));
    }

    @Test
    public void emptyReasonKeepsSendDisabled() {
        assertFalse(reportDialog().findViewById(R.id.send).isEnabled());
    }

    @Test
    public void followedAuthorShowsFollowingWhenReopened() {
        View follow = activity.findViewById(R.id.followButton);
        assertTrue(Ui.await(activity.getWindow().getDecorView(), () -> follow.isShown() && follow.isEnabled()));
        follow.performClick();
        Ui.await(() -> server.following("51").contains("1"));
        assertTrue(server.following("51").contains("1"));
        activity = open();
        assertNotNull(Ui.shown(activity, activity.getString(R.string.following)));
    }

    @Test
    public void seeTranslationWithoutALanguageOpensTheLanguageScreenThenTranslates() {
        chooseAction(R.id.seeTranslation);
        ShadowActivity details = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        assertTrue("a screen opens for the language", Ui.await(activity.getWindow().getDecorView(),
                () -> (started[0] = details.getNextStartedActivityForResult()) != null));
        assertEquals(SelectUserLanguageActivity.class.getName(), started[0].intent.getComponent().getClassName());

        Activity languages = Robolectric.buildActivity(SelectUserLanguageActivity.class, started[0].intent).setup().get();
        Ui.tap(Ui.shown(languages, "French"));
        assertTrue(Ui.await(languages.getWindow().getDecorView(), languages::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(languages).getResultCode());
        details.receiveResult(started[0].intent, Activity.RESULT_OK, new Intent());
        assertNotNull(Ui.shown(activity, "[fr] Scouts plant trees"));
    }
}
