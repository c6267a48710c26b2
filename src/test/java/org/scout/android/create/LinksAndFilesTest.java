/*
 * Follows the create form's list rows for video links, home pages, attachments and publication
 * files. Two helpers share the route: create row, list screen, its add button, then either the
 * link entry screen or the PDF picker dialog. Each helper passes results back one level at a time
 * and returns the create screen so the test can read its row. The stored draft JSON and the row's
 * singular count are checked after each addition. Further tests cover text refused by the link
 * screen, and a picker that opens only after storage access is granted.
 */
package org.scout.android.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.scout.android.create.CreateUi.*;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.create_add_links_screen.CreateAddLinksScreenActivity;
import com.zalnolin.scout.presentation.create_add_video_link.CreateAddVideoLinkActivity;
import com.zalnolin.scout.presentation.create_publication_files.CreateSelectPublicationFilesActivity;
import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentActivity;
import com.zalnolin.scout.presentation.create_select_home_pages.CreateSelectHomePagesActivity;
import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** Video links and home pages (entered on the link screen), attachments and publication files (PDF picker). */
public class LinksAndFilesTest extends AppTestBase {

    /** The create row opens the list; its add button opens the link screen, whose link is added to the list. */
    private static Activity addLinkFromRow(int row, Class<? extends Activity> list, Class<? extends Activity> linkScreen, String link) {
        // storeDraft and signIn must already have run, since the create screen opens from Home
        // with the stored draft.
        Activity create = createScreen();
        Intent listIntent = tapRow(create, row);
        assertEquals(list.getName(), listIntent.getComponent().getClassName());
        Activity listScreen = open(listIntent);
        listScreen.findViewById(R.id.addElements).performClick();
        // The add button starts the link screen at once, so the started intent is read without
        // waiting.
        Intent linkIntent = Shadows.shadowOf(listScreen).getNextStartedActivity();
        assertEquals(linkScreen.getName(), linkIntent.getComponent().getClassName());
        Activity entry = open(linkIntent);
        ((TextView) entry.findViewById(R.id.linkInput)).setText(link);
        entry.findViewById(R.id.addLinkButton).performClick();
        // A valid link finishes the entry screen on the tap itself, with no looper pumping needed.
        assertTrue(entry.isFinishing());
        // Results travel one screen at a time: first from entry to list here, then from list to
        // create below.
        returnResult(listScreen, linkIntent, entry);
        // The list shows the link only after it has received the entry screen's result.
        shown(listScreen, link);
        listScreen.onBackPressed();
        returnResult(create, listIntent, listScreen);
        return create;
    }

    /** The create row opens the list; its add button opens the PDF picker, where the file is chosen. */
    private static Activity addPdfFromRow(int row, Class<? extends Activity> list, File pdf) throws Exception {
        Activity create = createScreen();
        Intent listIntent = tapRow(create, row);
        assertEquals(list.getName(), listIntent.getComponent().getClassName());
        Activity listScreen = open(listIntent);
        listScreen.findViewById(R.id.addElements).performClick();
        // The add button opens a dialog, not a screen. storeDraft granted storage access, so the
        // picker can open, and the test waits until the latest dialog is a FilePickerDialog.
        assertTrue(await(listScreen, () -> ShadowDialog.getLatestDialog() instanceof FilePickerDialog));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The test drives the dialog through its private callbacks field by reflection, instead of
        // browsing files inside it. Handing over one path matches a user choosing one file.
        Field callbacks = FilePickerDialog.class.getDeclaredField("callbacks");
        callbacks.setAccessible(true);
        ((DialogSelectionListener) callbacks.get(picker)).onSelectedFilePaths(new String[]{pdf.getAbsolutePath()});
        // One picked file should give one adapter item. itemCount returns 0 while the list has no
        // adapter, so the wait keeps polling until then.
        assertTrue(await(listScreen, () -> itemCount(listScreen, R.id.elementsContainer) == 1));
        listScreen.onBackPressed();
        returnResult(create, listIntent, listScreen);
        return create;
    }

    private static File pdf(String name) throws IOException {
        // The file is written in the app's cache directory, so the absolute path handed to the
        // picker names a real file. Its bytes only begin like a PDF.
        File file = new File(app().getCacheDir(), name);
        Files.write(file.toPath(), "%PDF-1.4".getBytes());
        return file;
    }

    @Test
    public void videoLinkIsAddedToTheDraft() {
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.NEWS).title("Jamboree film"));
        Activity create = addLinkFromRow(R.id.selectVideos, CreateSelectVideosActivity.class, CreateAddVideoLinkActivity.class,
                "https://www.youtube.com/watch?v=abcdefghijk");
        // Only part of the URL is matched, not its exact JSON form.
        assertTrue(draft(), draft().contains("youtube.com/watch"));
        assertTrue(rowValue(create, R.id.selectVideos), showsValue(create, R.id.selectVideos, "1 video"));
    }

    @Test
    public void homePageLinkIsAddedToTheDraft() {
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.NEWS).title("Group news"));
        Activity create = addLinkFromRow(R.id.selectLinks, CreateSelectHomePagesActivity.class, CreateAddLinksScreenActivity.class,
                "https://scouts.example.org");
        // The homepages list must hold exactly the one entered URL.
        assertTrue(draft(), draft().contains("\"homepages\":[\"https://scouts.example.org\"]"));
        assertTrue(rowValue(create, R.id.selectLinks), showsValue(create, R.id.selectLinks, "1 link"));
    }

    @Test
    public void textThatIsNotALinkIsRefusedOnTheLinkScreen() {
        // Opened from its own intent with the homepage texts, so no draft or sign-in is needed.
        Activity entry = open(CreateAddLinksScreenActivity.Companion.createIntent(app(),
                R.string.create_add_homepage_link_title, R.string.create_add_homepage_link_header,
                R.string.create_add_homepage_link_instruction, R.string.create_add_homepage_link_hint));
        ((TextView) entry.findViewById(R.id.linkInput)).setText("not a link");
        entry.findViewById(R.id.addLinkButton).performClick();
        // Refused text leaves the screen open. The error appears on the TextInputLayout, not on
        // the input field.
        assertFalse(entry.isFinishing());
        assertNotNull(((TextInputLayout) entry.findViewById(R.id.linkInputLayout)).getError());
    }

    @Test
    public void pickedPdfIsAttached() throws Exception {
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.NEWS).title("Camp rules"));
        File pdf = pdf("rules.pdf");
        Activity create = addPdfFromRow(R.id.selectAttachments, CreateSelectAttachmentActivity.class, pdf);
        // Attachments store the file's absolute path, the same string given to the picker
        // callback.
        assertTrue(draft(), draft().contains("\"attachments\":[\"" + pdf.getAbsolutePath() + "\"]"));
        assertTrue(rowValue(create, R.id.selectAttachments), showsValue(create, R.id.selectAttachments, "1 attachment"));
    }

    @Test
    public void pickedPdfBecomesAPublicationFile() throws Exception {
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.PUBLICATION).title("Handbook"));
        File pdf = pdf("handbook.pdf");
        Activity create = addPdfFromRow(R.id.selectPublicationFiles, CreateSelectPublicationFilesActivity.class, pdf);
        // For a publication draft the same picker fills the publications list instead.
        assertTrue(draft(), draft().contains("\"publications\":[\"" + pdf.getAbsolutePath() + "\"]"));
        assertTrue(rowValue(create, R.id.selectPublicationFiles), showsValue(create, R.id.selectPublicationFiles, "1 file"));
    }

    @Test
    public void withoutStorageAccessThePickerOpensOnceItIsGranted() {
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.NEWS).title("Camp rules"));
        // This deny overrides the grant that storeDraft made just above, so the screen starts
        // without storage access.
        Shadows.shadowOf(app()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity list = open(CreateSelectAttachmentActivity.Companion.createIntent(app()));
        list.findViewById(R.id.addElements).performClick();
        // With access denied, the tap requests the permission instead of opening the picker. The
        // last request records its code and permissions.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(list).getLastRequestedPermission();
        assertNotNull(request);
        // 112 is the screen's request code, and the answer below must carry the same code for the
        // screen to act on it.
        assertEquals(112, request.requestCode);
        // No picker yet: it waits for the permission answer.
        assertFalse(ShadowDialog.getLatestDialog() instanceof FilePickerDialog);
        // The grant is made first, so any check of the permission after the answer also sees it
        // granted.
        storageGranted();
        // Calls the screen's handler directly with a granted answer, as the system would after its
        // permission dialog.
        list.onRequestPermissionsResult(112, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(await(list, () -> ShadowDialog.getLatestDialog() instanceof FilePickerDialog));
    }
}
