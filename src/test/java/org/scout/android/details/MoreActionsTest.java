/*
 * Tests the "…" actions sheet from two places. On a library card the sheet includes share, which
 * starts a chooser that wraps a send intent. That intent's text holds the item's node link on the
 * server base URL. On a comment the sheet hides reading list and share. Reporting there sends the
 * typed reason, which the server stores against the comment's id. Both tests find the sheet by its
 * report action, which both sheets contain.
 */
package org.scout.android.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** A card's "…" (a publication's, from More → Library) opens the actions sheet of its item (share); a comment's "…" (a news' comment, from Home's News row → Comments) offers only the report. */
public class MoreActionsTest extends AppTestBase {

    @Test
    public void libraryCardSheetSharesTheItemsLink() {
        signIn("4103");
        long id = server.addItem(new HashMap<>(Map.of("type", "library_item", "title", "Knots handbook",
                "author", Map.of("id", "1", "name", "Ada"))));
        FragmentActivity library = open(fromMore(R.id.goToLibrary));
        View more = rowOf(shown(library, "Knots handbook")).findViewById(R.id.action_more);
        // The row's more button is waited for before clicking, since it may not show as soon as
        // the row text does.
        assertTrue(await(library, more::isShown));
        more.performClick();
        Dialog sheet = dialogWith(R.id.reportAsInappropriate);
        assertTrue(sheet.findViewById(R.id.share).isShown());
        sheet.findViewById(R.id.share).performClick();
        Intent chooser = awaitNextStarted(library);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        // The shared link is baseUrl + "node/" + id; for example, id 7 gives "…node/7".
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(server.baseUrl() + "node/" + id));
    }

    @Test
    public void commentSheetOffersOnlyReportAndReportsTheComment() {
        signIn("4104");
        long nid = server.addItem(new HashMap<>(Map.of("type", "news", "title", "Hike", "official", true,
                "author", Map.of("id", "1", "name", "Ada"))));
        Activity details = fromHomeRow(0, "Hike");
        tap(shown(details, "Comments"));
        // The comments screen opens from the news details; the comment is then sent from an empty
        // thread.
        Activity activity = emptyThread(openNext(details));
        send(activity, "Buy cheap watches");
        rowOf(shown(activity, "Buy cheap watches")).findViewById(R.id.moreOptions).performClick();
        Dialog sheet = dialogWith(R.id.reportAsInappropriate);
        // With reading list and share both hidden, report is the only action left on the comment's
        // sheet.
        assertFalse(sheet.findViewById(R.id.addToReadingList).isShown());
        assertFalse(sheet.findViewById(R.id.share).isShown());

        sheet.findViewById(R.id.reportAsInappropriate).performClick();
        Dialog report = dialogWith(R.id.reason);
        ((EditText) report.findViewById(R.id.reason)).append("Spam");
        report.findViewById(R.id.send).performClick();
        // The first stored comment on the news is the one just sent, and its id is read as a
        // Number because the server's map may hold any numeric type.
        long commentId = ((Number) server.comments(nid).get(0).get("id")).longValue();
        // await's result is ignored here; the assertion after it repeats the match and also
        // requires the reason "Spam".
        await(() -> server.reports().stream().anyMatch(r -> Long.valueOf(commentId).equals(r.get("id"))));
        assertTrue(server.reports().stream().anyMatch(r -> Long.valueOf(commentId).equals(r.get("id"))
                && "Spam".equals(r.get("reason"))));
    }
}
