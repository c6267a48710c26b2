package org.scout.android.create;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.presentation.create.CreateActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.scout.android.Ui;
import org.scout.stubs.LocalServer;

/** Opens the create screen with a stored draft, follows its rows to the pickers and reads the draft back. */
final class CreateUi extends Ui {

    private CreateUi() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        return app().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /** Signs user 7 in (with the permissions the screens ask for granted) and stores the draft. */
    static void signedInWithDraft(LocalServer server, Draft draft) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        prefs().edit().putBoolean("first_app_use_key", false).putString("user_token_key", server.issueToken("7"))
                .putString("user_id", "7").putString("type", new Gson().toJson(draft)).commit();
    }

    /** The stored draft as JSON ("" when there is none). */
    static String draft() {
        return prefs().getString("type", "");
    }

    static Activity createScreen() {
        Activity create = Robolectric.buildActivity(CreateActivity.class,
                CreateActivity.LAUNCHER.createIntent(app())).setup().get();
        ShadowLooper.idleMainLooper();
        return create;
    }

    /** Taps a row of the create screen and returns the screen it opens. */
    static Intent tapRow(Activity create, int rowId) {
        create.findViewById(rowId).performClick();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            next = Shadows.shadowOf(create).getNextStartedActivity();
            pause();
        }
        return next;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static boolean await(Activity activity, BooleanSupplier done) {
        return await(activity.getWindow().getDecorView(), done);
    }

    /** The first shown view with exactly this text under root (or a list row holding it), waiting for it. */
    static View shownText(Activity activity, String text) {
        View[] found = new View[1];
        await(activity, () -> (found[0] = withText(activity.getWindow().getDecorView(), text)) != null);
        if (found[0] == null) {
            throw new AssertionError("not shown: " + text);
        }
        return found[0];
    }

    /** Taps the shown text, or the nearest clickable row around it, as a finger would. */
    static void tap(Activity activity, String text) {
        View v = shownText(activity, text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The text a create-screen row shows as its value. */
    static String rowValue(Activity create, int rowId) {
        return ((TextView) create.findViewById(rowId).findViewById(org.scout.android.R.id.value)).getText().toString();
    }

    static int itemCount(Activity activity, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(listId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Hands the picker's result back to the create screen, as the system does when the picker finishes. */
    static void returnResult(Activity create, Intent opened, Activity picker) {
        Shadows.shadowOf(create).receiveResult(opened, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
