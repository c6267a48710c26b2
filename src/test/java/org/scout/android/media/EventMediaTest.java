/*
 * Robolectric tests that drive an event's details screen, reached from a Home row, against the
 * stub server that AppTestBase shares. One test puts four images into an event's gallery and
 * follows View all into the gallery grid and then into photo preview. Another follows the
 * add-update button into the update form, picks a cover through a returned chooser result, sends
 * the form and checks what the server stored. The third sends an update for an event id the server
 * has no event for and checks that the form stays open and nothing is stored.
 */
package org.scout.android.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnolin.scout.presentation.add_event_update.AddEventUpdateActivity;
import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryActivity;
import com.zalnolin.scout.presentation.photo_preview.PhotoPreviewActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.create.CreateUi;
import org.scout.stubs.LocalServer;

/** From an event's details, opened from its Home row: its image gallery, adding an update (an update's detail is tested in DonationProjectsTest). */
public class EventMediaTest extends AppTestBase {

    @Test
    public void viewAllOpensTheGalleryAndAnImageOpensInPreview() {
        signIn("71");
        List<Map<String, Object>> images = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Each image URL points at the stub server under its YouTube prefix, so the pictures
            // load locally; g0 to g3 keep the four URLs distinct, and the same URL serves as both
            // full image and thumbnail.
            String url = server.url(LocalServer.YOUTUBE_PREFIX) + "vi/g" + i + "/default.jpg";
            images.add(Map.of("url", url, "thumbnailUrl", url));
        }
        // The gallery list is put straight into the event map that upcomingEvent returns, so the
        // details screen gets these four images.
        upcomingEvent("Camp week", "7", "Bob").put("gallery", images);
        Activity event = fromHomeRow(1, "Camp week");
        tap(shown(event, "View all"));
        Intent next = awaitNextStarted(event);
        assertEquals(DetailsGalleryActivity.class.getName(), next.getComponent().getClassName());

        Activity gallery = open(next);
        // Waits until the grid shows at least four children, one for each seeded image, before any
        // of them is tapped.
        ViewGroup grid = Media.rows(gallery, R.id.detailsGallery, 4);
        grid.getChildAt(2).performClick();
        Intent preview = awaitNextStarted(gallery);
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Here the tapped child index passes through unchanged: child 2 opens the preview at photo
        // position 2.
        assertEquals(2, preview.getIntExtra("photoPositionKey", -1));
    }

    @Test
    public void ownerAddsAnUpdateWithACover() throws Exception {
        signIn("73");
        long id = (Long) upcomingEvent("Moot", "73", "Bob").get("id");
        Activity event = fromHomeRow(1, "Moot");
        View add = event.findViewById(R.id.addFirstUpdateButton);
        // The details load asynchronously, so the button is only tapped once it is shown.
        assertTrue(await(event, add::isShown));
        add.performClick();
        // A one-element array lets the lambda store the started intent, which is then read after
        // the await returns.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        assertTrue(await(event, () -> (started[0] = Shadows.shadowOf(event).getNextStartedActivityForResult()) != null));
        assertEquals(AddEventUpdateActivity.class.getName(), started[0].intent.getComponent().getClassName());
        // The form is started for a result with request code 345, which is what lets the details
        // screen receive the form's result later.
        assertEquals(345, started[0].requestCode);
        // The event id read from the server's event map must reach the form unchanged as the
        // eventIdKey extra.
        assertEquals(id, started[0].intent.getLongExtra("eventIdKey", -1));

        Activity screen = open(started[0].intent);
        // Storage access is granted before the cover tap, so that tap leads to the chooser read on
        // the next lines.
        CreateUi.storageGranted();
        screen.findViewById(R.id.addEventUpdateCoverButton).performClick();
        ShadowActivity.IntentForResult chooser = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        File cover = new File(screen.getCacheDir(), "picked.jpg");
        // The chooser is answered with a file Uri in the screen's cache directory.
        Shadows.shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        // written after the screen shows it: Robolectric cannot close a decoded file's descriptor on Java 17
        Files.write(cover.toPath(), new byte[]{1, 2, 3, 4});
        ((TextView) screen.findViewById(R.id.addEventUpdateTitle)).setText("Day two");
        ((TextView) screen.findViewById(R.id.addEventUpdateDescription)).setText("We hiked");
        // The title and description must be set before this tap, because the request body is built
        // from them.
        screen.findViewById(R.id.addEventUpdateSend).performClick();

        assertTrue(await(screen, screen::isFinishing));
        // The form finishes with result code 13 for the details screen.
        assertEquals(13, Shadows.shadowOf(screen).getResultCode());
        // The last stored update is the one this test sent.
        Map<String, Object> sent = server.eventUpdates().get(server.eventUpdates().size() - 1);
        assertEquals(id, ((Number) sent.get("event_id")).longValue());
        assertEquals("Day two", sent.get("update_title"));
        assertEquals("We hiked", sent.get("update_description"));
        // file_id goes through String.valueOf before parsing, so it parses whether the body held a
        // number or a string; the stored file shows that the cover was uploaded.
        assertNotNull(server.file(Long.parseLong(String.valueOf(sent.get("file_id")))));
    }

    @Test
    public void updateToAMissingEventKeepsTheForm() {
        signIn("74");
        int before = server.eventUpdates().size();
        // Opened through createIntent with id 987654, for which the server holds no event, rather
        // than through an event's details.
        Activity screen = open(AddEventUpdateActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 987654));
        ((TextView) screen.findViewById(R.id.addEventUpdateTitle)).setText("Lost");
        ((TextView) screen.findViewById(R.id.addEventUpdateDescription)).setText("Nobody reads this");
        screen.findViewById(R.id.addEventUpdateSend).performClick();
        // The wait ends only when a request to api/v1/eventupdate carrying 987654 has been seen
        // and the send button is shown, so the checks below run after the send has gone out.
        assertTrue(await(screen, () -> server.requests().stream().anyMatch(r -> r.path().equals("api/v1/eventupdate")
                && r.body().contains("987654")) && screen.findViewById(R.id.addEventUpdateSend).isShown()));
        assertFalse(screen.isFinishing());
        // Comparing with the count taken before the send shows that the failed send stored no
        // update.
        assertEquals(before, server.eventUpdates().size());
    }
}
