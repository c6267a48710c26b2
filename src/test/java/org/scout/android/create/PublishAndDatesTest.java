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
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.presentation.create.CreateActivity;
import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalActivity;
import com.zalnolin.scout.presentation.home.HomeActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** C20 publish from the create screen: the draft is cleared and the feed shows the item under its author, posted just now; C1 dates go to the draft times. */
public class PublishAndDatesTest extends AppTestBase {

    private static long at(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2030, Calendar.JANUARY, day, 12, 0);
        return calendar.getTimeInMillis();
    }

    /** The shown view with this id under root, or null (each feed page has its own). */
    private static View shownWithId(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shownWithId(((ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The Recent feed, empty before, shows the published item once the user taps it to reload. */
    @Test
    public void publishedDraftIsClearedAndTheFeedShowsItUnderItsAuthor() throws IOException {
        File cover = new File(app().getCacheDir(), "cover_image.jpg");
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "jpg", cover);
        server.addUser(7, "Ada", "Lovelace", null).put("username", "Ada Lovelace");
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.NEWS).title("Rover moot opens")
                .description("Gates open at nine").coverImagePath(cover.getAbsolutePath())
                .setLanguage(new Language("en", "English")).addNewsTopic(new Topic(601, "Environment")));
        Activity home = open(HomeActivity.Companion.createIntent(app(), false));
        tap(shown(home, home.getString(R.string.recent)));
        View[] emptyFeed = new View[1];
        assertTrue(await(home, () -> (emptyFeed[0] = shownWithId(home.getWindow().getDecorView(), R.id.noResultsPlaceholder)) != null));
        tap(shown(home, home.getString(R.string.menu_add)));
        Activity create = open(awaitNextStarted(home));
        View publishAction = shown(create, create.getString(R.string.menu_publish));
        assertTrue(await(create, publishAction::isEnabled));
        tap(publishAction);
        Intent opened = awaitNextStarted(create);
        assertEquals(CreateContentFinalActivity.class.getName(), opened.getComponent().getClassName());

        Activity publish = open(opened);
        assertTrue(await(publish, () -> publish.findViewById(R.id.buttons_container).isShown()));
        assertTrue(server.requests().stream().anyMatch(r -> r.path().endsWith("api/v1/file")));
        assertFalse(draft(), draft().contains("Rover moot opens"));
        publish.findViewById(R.id.go_to_event_details_button).performClick();
        returnResult(create, opened, publish);
        assertTrue(create.isFinishing());

        tap(emptyFeed[0]);
        View card = shown(home, "Rover moot opens");
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        assertNotNull(withText(card, "by Ada Lovelace"));
        assertNotNull(withText(card, "moments ago"));
    }

    @Test
    public void startDateAfterTheEndMovesBothTimesOfTheDraft() {
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.EVENT).title("Camp")
                .startTime(at(10)).endTime(at(11)));
        Activity create = createScreen();
        tapShown(create, R.id.selectStartDate);
        assertTrue(await(create, () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(2030, Calendar.JANUARY, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(draft(), await(create, () -> draft().contains("\"startTime\":" + at(20))
                && draft().contains("\"endTime\":" + at(20))));
        assertFalse(draft(), draft().contains("originalArticleId"));
    }
}
