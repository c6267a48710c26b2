/*
 * Stores a project draft and opens the create screen from Home's add action. It follows the
 * participants row to the number editor, enters a value and hands the editor's result back. It
 * then checks that the number reaches both the stored draft JSON and the row's text.
 */
package org.scout.android.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.scout.android.create.CreateUi.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.edit_number.EditNumberActivity;

import org.junit.Test;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** Edit a draft: Home's add action shows the draft's form; the participants row enters a number into the draft. */
public class CreateAndPublishTest extends AppTestBase {

    @Test
    public void addActionShowsTheDraftFormAndTheParticipantsRowStoresTheNumber() {
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.PROJECT).title("Clean the lake"));
        Activity create = createScreen();
        shown(create, "Clean the lake");
        shown(create, create.getString(R.string.create_project_number_of_participants));
        Intent opened = tapRow(create, R.id.participants);
        assertEquals(EditNumberActivity.class.getName(), opened.getComponent().getClassName());
        // The editor gets its maximum under "maxValueKey". Because the default here is 0, a
        // missing extra fails this check.
        assertEquals(46000, opened.getIntExtra("maxValueKey", 0));

        Activity number = open(opened);
        ((TextView) number.findViewById(R.id.text).findViewById(R.id.inputEditText)).setText("30");
        // The back press closes the editor with its result. returnResult then delivers that result
        // to the create screen as the system would.
        number.onBackPressed();
        returnResult(create, opened, number);
        // The pattern needs 30 followed by a comma, dot or closing brace. So "30," and "30.0"
        // pass, while "300" fails because its next character is '0'. The draft JSON is the failure
        // message.
        assertTrue(draft(), await(create, () -> draft().matches(".*\"numberOfParticipants\":30[,.}].*")));
        assertTrue(rowValue(create, R.id.participants), showsValue(create, R.id.participants, "30 participants"));
    }
}
