package org.scout.android.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.comments.CommentsActivity;
import com.zalnolin.scout.presentation.library.LibraryActivity;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentDialog;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.Ui;

/** D14: a card's "…" opens the actions sheet of its item (share); a comment's "…" offers only the report (D13). */
public class MoreActionsTest extends AppTestBase {

    private static Dialog sheetShownIn(FragmentActivity activity) {
        Ui.await(activity.getWindow().getDecorView(), () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.reportAsInappropriate) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void libraryCardSheetSharesTheItemsLink() {
        signIn("4103");
        long id = server.addItem(new HashMap<>(Map.of("type", "library_item", "title", "Knots handbook",
                "author", Map.of("id", "1", "name", "Ada"))));
        FragmentActivity library = Robolectric.buildActivity(LibraryActivity.class,
                LibraryActivity.companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        View card = Ui.shown(library, "Knots handbook");
        while (card.findViewById(R.id.action_more) == null) {
            card = (View) card.getParent();
        }
        View more = card.findViewById(R.id.action_more);
        assertTrue(Ui.await(library.getWindow().getDecorView(), more::isShown));
        more.performClick();
        Dialog sheet = sheetShownIn(library);
        assertTrue(sheet.findViewById(R.id.share).isShown());
        sheet.findViewById(R.id.share).performClick();
        Intent chooser = awaitNextStarted(library);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(server.baseUrl() + "node/" + id));
    }

    @Test
    public void commentSheetOffersOnlyReportAndReportsTheComment() {
        signIn("4104");
        long nid = server.addItem(new HashMap<>(Map.of("type", "news", "title", "Hike", "author", Map.of("id", "1", "name", "Ada"))));
        FragmentActivity posting = Robolectric.buildActivity(CommentsActivity.class, CommentsActivity.intents.createIntent(
                RuntimeEnvironment.getApplication(), nid, "Hike", ScoutFeedItemType.NEWS)).setup().get();
        Ui.shown(posting, posting.getString(R.string.comments_screen_no_comments_message));
        ((EditText) posting.findViewById(R.id.textField)).append("Buy cheap watches");
        posting.findViewById(R.id.sendButton).performClick();
        Ui.await(() -> !server.comments(nid).isEmpty());
        FragmentActivity activity = Robolectric.buildActivity(CommentsActivity.class, CommentsActivity.intents.createIntent(
                RuntimeEnvironment.getApplication(), nid, "Hike", ScoutFeedItemType.NEWS)).setup().get();
        View list = activity.findViewById(R.id.commentsList);
        assertTrue(Ui.await(list, () -> Ui.withText(list, "Buy cheap watches") != null));
        View comment = Ui.withText(list, "Buy cheap watches");
        while (comment.findViewById(R.id.moreOptions) == null) {
            comment = (View) comment.getParent();
        }
        comment.findViewById(R.id.moreOptions).performClick();
        Dialog sheet = sheetShownIn(activity);
        assertFalse(sheet.findViewById(R.id.addToReadingList).isShown());
        assertFalse(sheet.findViewById(R.id.share).isShown());

        sheet.findViewById(R.id.reportAsInappropriate).performClick();
        Dialog[] report = new Dialog[1];
        Ui.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof ReportInappropriateContentDialog) {
                    report[0] = ((DialogFragment) f).getDialog();
                }
            }
            return report[0] != null;
        });
        ((EditText) report[0].findViewById(R.id.reason)).append("Spam");
        report[0].findViewById(R.id.send).performClick();
        long commentId = ((Number) server.comments(nid).get(0).get("id")).longValue();
        Ui.await(() -> server.reports().stream().anyMatch(r -> Long.valueOf(commentId).equals(r.get("id"))));
        assertTrue(server.reports().stream().anyMatch(r -> Long.valueOf(commentId).equals(r.get("id"))
                && "Spam".equals(r.get("reason"))));
    }
}
