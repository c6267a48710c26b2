package org.scout.android.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.scout.android.create.CreateUi.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** C20 publish: after the server stores the item the draft is cleared and closing returns OK; C1 dates go to the draft times. */
public class PublishAndDatesTest extends AppTestBase {

    private static long at(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2030, Calendar.JANUARY, day, 12, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void publishedDraftIsClearedAndClosingReturnsOk() throws IOException {
        File cover = new File(app().getCacheDir(), "cover_image.jpg");
        Files.write(cover.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        signedInWithDraft(server, Draft.Companion.default_().type(ScoutFeedItemType.NEWS).title("Rover moot opens")
                .description("Gates open at nine").coverImagePath(cover.getAbsolutePath()));
        Activity publish = open(CreateContentFinalActivity.class, CreateContentFinalActivity.starter.createIntent(app()));
        assertTrue(await(publish, () -> publish.findViewById(R.id.buttons_container).getVisibility() == View.VISIBLE));
        assertTrue(server.created("news").stream().anyMatch(n -> "Rover moot opens".equals(n.get("title"))));
        assertTrue(server.requests().stream().anyMatch(r -> r.path().endsWith("api/v1/file")));
        assertFalse(draft(), draft().contains("Rover moot opens"));
        publish.findViewById(R.id.go_to_event_details_button).performClick();
        assertTrue(publish.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(publish).getResultCode());
    }

    @Test
    public void startDateAfterTheEndMovesBothTimesOfTheDraft() {
        signedInWithDraft(server, Draft.Companion.default_().type(ScoutFeedItemType.EVENT).title("Camp")
                .startTime(at(10)).endTime(at(11)));
        Activity create = createScreen();
        create.findViewById(R.id.selectStartDate).performClick();
        assertTrue(await(create, () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(2030, Calendar.JANUARY, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(draft(), await(create, () -> draft().contains("\"startTime\":" + at(20))
                && draft().contains("\"endTime\":" + at(20))));
        assertFalse(draft(), draft().contains("originalArticleId"));
    }
}
