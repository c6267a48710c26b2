package org.scout.android.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;

import com.zalnolin.scout.presentation.common.texts_edit.ErrorEditText;
import com.zalnolin.scout.presentation.edit_number.EditNumberActivity;
import com.zalnolin.scout.presentation.edit_text.EditTextActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** C18 a number above the maximum (the entry from the create row is in CreateAndPublishTest) and C19 edit a text (contact information). */
public class EditValueTest extends AppTestBase {

    private static Activity editNumber(int value, int max) {
        return Robolectric.buildActivity(EditNumberActivity.class, EditNumberActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), R.string.app_name, value, max)).setup().get();
    }

    private static EditText input(Activity activity) {
        return activity.findViewById(R.id.text).findViewById(R.id.inputEditText);
    }

    @Test
    public void numberAboveTheMaximumKeepsTheScreenOpenWithAnError() {
        Activity activity = editNumber(0, 6);
        input(activity).setText("9");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertNotNull(((ErrorEditText) activity.findViewById(R.id.text)).getError());
    }

    @Test
    public void editedTextIsReturnedOnBack() {
        Activity activity = Robolectric.buildActivity(EditTextActivity.class, EditTextActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), R.string.app_name, "old", 200)).setup().get();
        assertEquals("old", input(activity).getText().toString());
        input(activity).setText("Call 555-0100");
        activity.onBackPressed();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("Call 555-0100", shadow.getResultIntent().getStringExtra("text_extra"));
    }
}
