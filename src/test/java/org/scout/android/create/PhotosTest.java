/*
 * Tests of the photo list reached from the create screen's photos row. photo writes a small file
 * into the cache dir. addPhoto taps add, checks that a chooser started and feeds back a result
 * holding that file's URI, as if the user had picked it. Tests wait for the draft JSON to list the
 * path and for the list to show the image. One test returns the result to the create screen for
 * its count text, and another adds the same file twice and expects a warning and a single entry.
 */
package org.scout.android.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.scout.android.create.CreateUi.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.create.Location;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** Add photos: the photos row opens the photo list, whose add button opens the image chooser. */
public class PhotosTest extends AppTestBase {

    private static File photo(String name) throws IOException {
        // The file sits in the app's cache dir, where the app can read it through the file URI
        // built from it.
        File file = new File(app().getCacheDir(), name);
        // Fixed bytes are written fresh on each call, overwriting any earlier file of that name.
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        return file;
    }

    /** Taps add, and picks the file in the chooser that opens. */
    private static void addPhoto(Activity photos, File file) {
        photos.findViewById(R.id.addPhotos).performClick();
        // getNextStartedActivity takes the intent the click started off Robolectric's queue, so
        // each started intent is read once.
        Intent chooser = Shadows.shadowOf(photos).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // RESULT_OK with the file URI as data is delivered as the chooser's answer, the route a
        // picked image takes back into the screen.
        Shadows.shadowOf(photos).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void chosenPhotoIsAddedToTheDraftAndCounted() throws IOException {
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.NEWS).title("Hike"));
        File file = photo("summit.jpg");
        Activity create = createScreen();
        Intent opened = tapRow(create, R.id.selectPhotos);
        assertEquals(CreateSelectPhotosActivity.class.getName(), opened.getComponent().getClassName());
        Activity photos = open(opened);
        addPhoto(photos, file);
        // The draft is saved asynchronously, hence await. The expected text is the whole
        // one-element array, so a missing or extra path fails.
        assertTrue(draft(), await(photos, () -> draft().contains("\"photos\":[\"" + file.getAbsolutePath() + "\"]")));
        assertTrue(await(photos, () -> itemCount(photos, R.id.imagesContainer) == 1));
        // Back is what closes the list, and the RESULT_OK check below depends on it.
        photos.onBackPressed();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(photos).getResultCode());
        returnResult(create, opened, photos);
        // "1 photo" is the row text for a single photo once the result has reached the create
        // screen.
        assertTrue(rowValue(create, R.id.selectPhotos), showsValue(create, R.id.selectPhotos, "1 photo"));
    }

    @Test
    public void samePhotoTwiceIsWarnedAboutAndKeptOnce() throws IOException {
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.NEWS).title("Hike"));
        File file = photo("lake.jpg");
        // The list is opened directly by its intent, because only the list and the draft matter
        // here.
        Activity photos = open(CreateSelectPhotosActivity.Companion.newIntent(app()));
        addPhoto(photos, file);
        assertTrue(await(photos, () -> itemCount(photos, R.id.imagesContainer) == 1));
        addPhoto(photos, file);
        // getLatestDialog is null until some dialog has shown, hence the null check before
        // isShowing.
        assertTrue(await(photos, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // After the warning the list still has one image and the draft one path, so the duplicate
        // was not added.
        assertEquals(1, itemCount(photos, R.id.imagesContainer));
        assertTrue(draft(), draft().contains("\"photos\":[\"" + file.getAbsolutePath() + "\"]"));
    }

    /** The form names an empty photos row, also after a row with text (the draft's place) was written before it. */
    @Test
    public void draftWithAPlaceButNoPhotosSaysNoPhotos() {
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.NEWS).title("Hike").location(new Location(46.2, 6.1, "Main St 1")));
        Activity create = createScreen();
        assertTrue(rowValue(create, R.id.selectPhotos), showsValue(create, R.id.selectPhotos, "No photos"));
    }
}
