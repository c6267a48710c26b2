package org.scout.android.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.scout.android.details.EventDetailsTest.await;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.comments.CommentsActivity;
import com.zalnolin.scout.presentation.library.LibraryActivity;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentDialog;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** D14: a card's "…" opens the actions sheet of its item: share, add to reading list (D12), report (D13). */
public class MoreActionsTest extends AppTestBase {

    private static Dialog sheetShownIn(FragmentActivity activity) {
        Ui.await(activity.getWindow().getDecorView(), () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.reportAsInappropriate) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The library with its page resumed; a publication card's "…" sends MoreActionsPressed with the item's link. */
    private static Dialog libraryCardSheet(FragmentActivity[] library, long id) {
        library[0] = Robolectric.buildActivity(LibraryActivity.class,
                LibraryActivity.companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        library[0].sendBroadcast(MoreActionsPressedReceiver.intents.createIntent(id, "https://scouts.example/node/" + id)
                .setPackage(library[0].getPackageName()));
        return sheetShownIn(library[0]);
    }

    @Test
    public void shareSendsTheItemsLink() {
        signIn("4103");
        FragmentActivity[] library = new FragmentActivity[1];
        Dialog sheet = libraryCardSheet(library, 77);
        assertTrue(sheet.findViewById(R.id.share).isShown());
        sheet.findViewById(R.id.share).performClick();
        Intent chooser = awaitNextStarted(library[0]);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://scouts.example/node/77"));
    }

    @Test
    public void addToReadingListStoresTheItem() {
        signIn("4105");
        long id = server.addItem(new HashMap<>(Map.of("type", "library_item", "title", "Knots handbook",
                "author", Map.of("id", "1", "name", "Ada"))));
        Dialog sheet = libraryCardSheet(new FragmentActivity[1], id);
        sheet.findViewById(R.id.addToReadingList).performClick();
        await(() -> server.readingList("4105").contains(id));
        assertTrue(server.readingList("4105").contains(id));
    }

    @Test
    public void commentSheetOffersOnlyReportAndReportsTheComment() {
        signIn("4104");
        long nid = server.addItem(new HashMap<>(Map.of("type", "news", "title", "Hike", "author", Map.of("id", "1", "name", "Ada"))));
        FragmentActivity posting = Robolectric.buildActivity(CommentsActivity.class, CommentsActivity.intents.createIntent(
                RuntimeEnvironment.getApplication(), nid, "Hike", ScoutFeedItemType.NEWS)).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) posting.findViewById(R.id.textField)).append("Buy cheap watches");
        posting.findViewById(R.id.sendButton).performClick();
        await(() -> !server.comments(nid).isEmpty());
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
        await(() -> {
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
        await(() -> server.reports().stream().anyMatch(r -> Long.valueOf(commentId).equals(r.get("id"))));
        assertTrue(server.reports().stream().anyMatch(r -> Long.valueOf(commentId).equals(r.get("id"))
                && "Spam".equals(r.get("reason"))));
    }
}
