package org.scout.android.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.create.CreateActivity;
import com.zalnolin.scout.presentation.edit_number.EditNumberActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.scout.android.AppTestBase;
import org.scout.android.Ui;
import org.scout.android.R;

/** C1 edit a draft (participants row → C18 and back into the draft). */
public class CreateAndPublishTest extends AppTestBase {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    private static void signedInWithDraft(Draft draft) {
        prefs().edit().putBoolean("first_app_use_key", false).putString("user_token_key", server.issueToken("7"))
                .putString("user_id", "7")
                .putString("type", new Gson().toJson(draft)).commit();
    }

    private static boolean await(java.util.function.BooleanSupplier done) {
        return Ui.await(null, done);
    }

    @Test
    public void participantsRowOpensNumberEntryAndStoresTheResult() {
        signedInWithDraft(Draft.Companion.default_().type(ScoutFeedItemType.PROJECT).title("Clean the lake"));
        Activity create = Robolectric.buildActivity(CreateActivity.class,
                CreateActivity.LAUNCHER.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ShadowLooper.idleMainLooper();
        create.findViewById(R.id.participants).performClick();
        Intent next = awaitNextStarted(create);
        assertNotNull(next);
        assertEquals(EditNumberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(46000, next.getIntExtra("maxValueKey", 0));
        Shadows.shadowOf(create).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("valueKey", 30));
        assertTrue(await(() -> prefs().getString("type", "").matches(".*\"numberOfParticipants\":30[,.}].*")));
    }
}
