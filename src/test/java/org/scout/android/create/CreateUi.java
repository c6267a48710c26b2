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
import com.zalnolin.scout.presentation.home.HomeActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.scout.android.R;
import org.scout.android.Ui;

/** Opens the create screen from Home with a stored draft, follows its rows to the pickers and reads the draft back. */
final class CreateUi extends Ui {

    private CreateUi() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        return app().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /** Stores the draft (with the storage access the screens ask for granted), as the create screens left it. */
    static void storeDraft(Draft draft) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        prefs().edit().putString("type", new Gson().toJson(draft)).commit();
    }

    /** The stored draft as JSON ("" when there is none). */
    static String draft() {
        return prefs().getString("type", "");
    }

    /** Opens the create screen as a signed-in user does: Home's add action. */
    static Activity createScreen() {
        Activity home = open(HomeActivity.class, HomeActivity.Companion.createIntent(app(), false));
        tap(shown(home, app().getString(R.string.menu_add)));
        Intent next = nextStarted(home);
        if (next == null || !CreateActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the add action opened " + next);
        }
        return open(CreateActivity.class, next);
    }

    /** Taps a row of the create screen once the form shows it. */
    static void tapShown(Activity create, int rowId) {
        View row = create.findViewById(rowId);
        if (!await(create, row::isShown)) {
            throw new AssertionError("row not shown: " + create.getResources().getResourceEntryName(rowId));
        }
        row.performClick();
    }

    /** Taps a shown row of the create screen and returns the screen it opens. */
    static Intent tapRow(Activity create, int rowId) {
        tapShown(create, rowId);
        return nextStarted(create);
    }

    /** The screen the activity starts next, waiting for it (null if none). */
    static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        await(activity, () -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static boolean await(Activity activity, BooleanSupplier done) {
        return await(activity.getWindow().getDecorView(), done);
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
}
