package org.scout.android.create;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.presentation.create.CreateActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.Ui;

/** Opens the create screen from Home with a stored draft, follows its rows to the pickers and reads the draft back. */
public final class CreateUi extends Ui {

    private CreateUi() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void storageGranted() {
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Stores the draft (with the storage access the screens ask for granted), as the create screens left it. */
    public static void storeDraft(Draft draft) {
        storageGranted();
        AppTestBase.prefs().edit().putString("type", new Gson().toJson(draft)).commit();
    }

    /** The stored draft as JSON ("" when there is none). */
    static String draft() {
        return AppTestBase.prefs().getString("type", "");
    }

    /** Opens the create screen as a signed-in user does: Home's add action. */
    public static Activity createScreen() {
        return createScreen(AppTestBase.home());
    }

    /** Opens the create screen from this Home's add action. */
    static Activity createScreen(Activity home) {
        tap(shown(home, app().getString(R.string.menu_add)));
        Intent next = awaitNextStarted(home);
        if (next == null || !CreateActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the add action opened " + next);
        }
        return open(next);
    }

    /** Taps a shown row of the create screen and returns the screen it opens. */
    static Intent tapRow(Activity create, int rowId) {
        tapShown(create, rowId);
        return awaitNextStarted(create);
    }

    static int itemCount(Activity activity, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(listId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
