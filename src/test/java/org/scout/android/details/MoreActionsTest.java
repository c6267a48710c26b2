package org.scout.android.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.comments.CommentsActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** D14: a card's "…" (a publication's, from More → Library) opens the actions sheet of its item (share); a comment's "…" offers only the report (D13). */
public class MoreActionsTest extends AppTestBase {

    @Test
    public void libraryCardSheetSharesTheItemsLink() {
        signIn("4103");
        long id = server.addItem(new HashMap<>(Map.of("type", "library_item", "title", "Knots handbook",
                "author", Map.of("id", "1", "name", "Ada"))));
        FragmentActivity library = open(fromMore(R.id.goToLibrary));
        View more = rowOf(shown(library, "Knots handbook")).findViewById(R.id.action_more);
        assertTrue(await(library, more::isShown));
        more.performClick();
        Dialog sheet = dialogWith(R.id.reportAsInappropriate);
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
        FragmentActivity activity = open(CommentsActivity.intents.createIntent(RuntimeEnvironment.getApplication(), nid, "Hike",
                ScoutFeedItemType.NEWS));
        shown(activity, activity.getString(R.string.comments_screen_no_comments_message));
        ((EditText) activity.findViewById(R.id.textField)).append("Buy cheap watches");
        activity.findViewById(R.id.sendButton).performClick();
        rowOf(shown(activity, "Buy cheap watches")).findViewById(R.id.moreOptions).performClick();
        Dialog sheet = dialogWith(R.id.reportAsInappropriate);
        assertFalse(sheet.findViewById(R.id.addToReadingList).isShown());
        assertFalse(sheet.findViewById(R.id.share).isShown());

        sheet.findViewById(R.id.reportAsInappropriate).performClick();
        Dialog report = dialogWith(R.id.reason);
        ((EditText) report.findViewById(R.id.reason)).append("Spam");
        report.findViewById(R.id.send).performClick();
        long commentId = ((Number) server.comments(nid).get(0).get("id")).longValue();
        await(() -> server.reports().stream().anyMatch(r -> Long.valueOf(commentId).equals(r.get("id"))));
        assertTrue(server.reports().stream().anyMatch(r -> Long.valueOf(commentId).equals(r.get("id"))
                && "Spam".equals(r.get("reason"))));
    }
}
