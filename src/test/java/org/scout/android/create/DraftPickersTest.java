package org.scout.android.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.create_add_tags.CreateAddTagsActivity;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.scout.android.AppTestBase;
import org.scout.android.Ui;
import org.scout.android.R;

/** C4 pick the event type and C10 add tags: both write into the local draft (prefs key "type"). */
public class DraftPickersTest extends AppTestBase {

    private static String storedDraft() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .getString("type", "").toLowerCase();
    }

    @Test
    public void pickedEventTypeIsStoredInTheDraft() {
        Activity activity = Robolectric.buildActivity(CreateSelectEventTypeActivity.class,
                CreateSelectEventTypeActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = activity.findViewById(R.id.singleSelectList);
        assertTrue(await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.findViewHolderForAdapterPosition(0) != null;
        }));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(await(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(storedDraft(), storedDraft().contains("global"));
    }

    @Test
    public void sentTagIsStoredInTheDraft() {
        Activity activity = Robolectric.buildActivity(CreateAddTagsActivity.class,
                CreateAddTagsActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        EditText field = activity.findViewById(R.id.textField);
        field.setText("camping");
        activity.findViewById(R.id.sendButton).performClick();
        assertTrue(await(() -> storedDraft().contains("camping")));
        assertTrue(await(() -> field.getText().length() == 0));
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void emptyTagIsNotAdded() {
        Activity activity = Robolectric.buildActivity(CreateAddTagsActivity.class,
                CreateAddTagsActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        activity.findViewById(R.id.sendButton).performClick();
        assertTrue(await(() -> activity.findViewById(R.id.noTagsPlaceholder).isShown()));
        assertFalse(storedDraft().contains("\"tags\":[\""));
    }
}
