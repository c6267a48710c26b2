/*
 * Tests the two value editors that the create form opens. The number editor, given a bound,
 * refuses a larger value when back is pressed: it stays open and shows an error. The text editor
 * is opened from an event draft's contact row. It starts with the draft's stored text and writes
 * the new text back into both the draft and the row.
 */
package org.scout.android.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.scout.android.create.CreateUi.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.common.texts_edit.ErrorEditText;
import com.zalnolin.scout.presentation.edit_number.EditNumberActivity;
import com.zalnolin.scout.presentation.edit_text.EditTextActivity;

import org.junit.Test;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** A number above the maximum (the entry from the create row is in CreateAndPublishTest) and edit a text (the event form's contact information). */
public class EditValueTest extends AppTestBase {

    /**
     * Both editors keep their EditText inside the view with id text. The number test casts that
     * outer view to ErrorEditText to read its error.
     */
    private static EditText input(Activity activity) {
        return activity.findViewById(R.id.text).findViewById(R.id.inputEditText);
    }

    @Test
    public void numberAboveTheMaximumKeepsTheScreenOpenWithAnError() {
        // The test takes 6 as the maximum among these arguments, so the 9 typed below lies above
        // it.
        Activity activity = open(EditNumberActivity.Companion.createIntent(app(), R.string.app_name, 0, 6));
        input(activity).setText("9");
        // The back press is where the editor checks the typed value against its bound.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertNotNull(((ErrorEditText) activity.findViewById(R.id.text)).getError());
    }

    @Test
    public void contactInformationRowEditsTheDraftsText() {
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.EVENT).title("Camp").contactInformation("old"));
        Activity create = createScreen();
        Intent opened = tapRow(create, R.id.addContactInformation);
        assertEquals(EditTextActivity.class.getName(), opened.getComponent().getClassName());
        Activity edit = open(opened);
        // The editor is seeded from the contactInformation stored in the draft.
        assertEquals("old", input(edit).getText().toString());
        input(edit).setText("Call 555-0100");
        edit.onBackPressed();
        returnResult(create, opened, edit);
        // await pumps the main looper until the create screen has written the returned text into
        // the stored JSON. The draft is the failure message.
        assertTrue(draft(), await(create, () -> draft().contains("\"contactInformation\":\"Call 555-0100\"")));
        // The row shows the text itself, with no count or suffix.
        assertTrue(rowValue(create, R.id.addContactInformation), showsValue(create, R.id.addContactInformation, "Call 555-0100"));
    }
}
