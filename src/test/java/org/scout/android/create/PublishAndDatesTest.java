/*
 * Tests of publishing a news draft and of the start-date picker. storeNewsDraft writes a real JPEG
 * cover and stores a draft with title, cover, language and topic, so the form accepts it.
 * tapPublish waits for the Publish action to enable, taps it and returns the final screen's
 * intent, which the tests then open themselves. The success test checks the server's created news,
 * a file upload, the cleared draft and the Recent feed after a reload. The refusal test checks for
 * the retry text, and the date test compares draft times with values from at.
 */
package org.scout.android.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.scout.android.create.CreateUi.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.presentation.common.texts_edit.ErrorEditText;
import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** Publish from the create screen: the server stores the typed description, the draft is cleared and the feed shows the item under its author, posted just now (a refused one offers a retry); dates go to the draft times. */
public class PublishAndDatesTest extends AppTestBase {

    /**
     * Builds a fixed local-time instant at noon on the given January day. clear() zeroes the
     * seconds and milliseconds that set() would otherwise keep from now, so at(20) gives the same
     * value on every call.
     */
    private static long at(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2030, Calendar.JANUARY, day, 12, 0);
        return calendar.getTimeInMillis();
    }

    /** Signs the user in and stores a news draft the form accepts, with a cover image. */
    private static void storeNewsDraft(String title) throws IOException {
        // The fixed name means each call overwrites the same cover file.
        File cover = new File(app().getCacheDir(), "cover_image.jpg");
        // ImageIO encodes a real 2x2 RGB image, so any code decoding the cover gets valid image
        // data.
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "jpg", cover);
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.NEWS).title(title).coverImagePath(cover.getAbsolutePath())
                .setLanguage(new Language("en", "English")).addNewsTopic(new Topic(601, "Environment")));
    }

    /** Taps the form's Publish action once it is enabled; returns the publishing screen it starts. */
    private static Intent tapPublish(Activity create) {
        // The Publish action is located by its label text.
        View publishAction = shown(create, create.getString(R.string.menu_publish));
        // Publish stays disabled until the form accepts the draft, so the test waits instead of
        // tapping at once.
        assertTrue(await(create, publishAction::isEnabled));
        tap(publishAction);
        Intent opened = awaitNextStarted(create);
        assertEquals(CreateContentFinalActivity.class.getName(), opened.getComponent().getClassName());
        return opened;
    }

    /** The Recent feed, empty before, shows the published item once the user taps it to reload. */
    @Test
    public void publishedDraftIsClearedAndTheFeedShowsItUnderItsAuthor() throws IOException {
        // User 7 matches the signIn("7") in storeNewsDraft; the username set here is what the
        // card's "by Ada Lovelace" check expects.
        server.addUser(7, "Ada", "Lovelace", null).put("username", "Ada Lovelace");
        storeNewsDraft("Rover moot opens");
        Activity home = home();
        tap(shown(home, home.getString(R.string.recent)));
        // Seeing the Recent feed's empty-state text first means the card found later can only come
        // from this publish.
        String emptyFeed = home.getString(R.string.news_no_results_description);
        shown(home, emptyFeed);
        Activity create = createScreen(home);
        ((ErrorEditText) create.findViewById(R.id.contentDescription)).setText("Ten days by the lake");
        assertTrue(draft(), await(create, () -> draft().contains("\"description\":\"Ten days by the lake\"")));
        Intent opened = tapPublish(create);
        Activity publish = open(opened);
        // The success text is the template filled with the draft's title.
        shown(publish, publish.getString(R.string.create_content_final_screen_success_template, "Rover moot opens"));
        assertTrue(server.created("news").stream().anyMatch(n -> "Rover moot opens".equals(n.get("title"))
                && "Ten days by the lake".equals(n.get("description"))));
        // A request to the file endpoint shows the cover was uploaded.
        assertTrue(server.requests().stream().anyMatch(r -> r.path().endsWith("api/v1/file")));
        // The title missing from the draft JSON shows the draft was cleared after publishing.
        assertFalse(draft(), draft().contains("Rover moot opens"));
        // The details button ends the final screen; passing its result back makes the create
        // screen finish too, as asserted next.
        publish.findViewById(R.id.go_to_event_details_button).performClick();
        returnResult(create, opened, publish);
        assertTrue(create.isFinishing());

        tap(shown(home, emptyFeed));
        // rowOf narrows to the card holding the title, so author and time texts are checked within
        // that one card.
        View card = rowOf(shown(home, "Rover moot opens"));
        assertNotNull(withText(card, "by Ada Lovelace"));
        assertNotNull(withText(card, "moments ago"));
    }

    /** The server refuses a title of only (non-ASCII) space, which the form's check lets through. */
    @Test
    public void refusedPublishOffersARetryAndDoesNotSayPublished() throws IOException {
        // U+2003 is the em space, a whitespace character outside ASCII.
        storeNewsDraft("\u2003");
        Activity publish = open(tapPublish(createScreen()));
        shown(publish, publish.getString(R.string.create_content_final_screen_retry));
        // The success label stays hidden when the server refuses.
        assertFalse(publish.findViewById(R.id.success_label).isShown());
    }

    @Test
    public void startDateAfterTheEndMovesBothTimesOfTheDraft() {
        signIn("7");
        // The start is noon on day 10 and the end noon on day 11.
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.EVENT).title("Camp")
                .startTime(at(10)).endTime(at(11)));
        Activity create = createScreen();
        tapShown(create, R.id.selectStartDate);
        assertTrue(await(create, () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Day 20 puts the start after the end on day 11.
        picker.getDatePicker().updateDate(2030, Calendar.JANUARY, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Start and end are both expected at at(20), so the noon time of day is kept and the end
        // moves up to the new start.
        assertTrue(draft(), await(create, () -> draft().contains("\"startTime\":" + at(20))
                && draft().contains("\"endTime\":" + at(20))));
        // This event draft never had an original article, so the key stays out of its JSON.
        assertFalse(draft(), draft().contains("originalArticleId"));
    }
}
