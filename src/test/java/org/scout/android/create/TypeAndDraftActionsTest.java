/*
 * Tests of the create screen's type bottom sheet and of the sheet back raises to save or discard
 * the draft. createScreenWithRoles signs in, stores a scout news draft titled "Campfire night" and
 * writes the given roles into the "user_roles" preference before opening the form. Tests wait on
 * the draft JSON and on view visibility for effects, and check which type buttons the sheet shows
 * for a role.
 */
package org.scout.android.create;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.scout.android.create.CreateUi.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** Choose the content type (type row → bottom sheet) and save or discard the draft (back → bottom sheet). */
public class TypeAndDraftActionsTest extends AppTestBase {

    private static Activity createScreenWithRoles(String... roles) {
        signIn("7");
        storeDraft(Draft.Companion.default_().type(ScoutFeedItemType.SCOUT_NEWS).title("Campfire night"));
        // commit() writes synchronously, so the roles are stored before the screen opens; with no
        // roles passed the set is empty.
        prefs().edit().putStringSet("user_roles", Set.of(roles)).commit();
        return createScreen();
    }

    @Test
    public void editorPicksEventAndTheFormTurnsIntoAnEventForm() {
        Activity create = createScreenWithRoles("editor");
        tapShown(create, R.id.selectType);
        // dialogWith locates the showing dialog that holds this id.
        View event = dialogWith(R.id.selectTypeEvent).findViewById(R.id.selectTypeEvent);
        // Waits on the sheet's root view until the event button is actually shown.
        assertTrue(await(event.getRootView(), event::isShown));
        event.performClick();
        assertTrue(draft(), await(create, () -> draft().contains("\"type\":\"EVENT\"")));
        // The event-type row becoming visible shows the form switched to the event layout.
        assertTrue(await(create, () -> create.findViewById(R.id.selectEventType).getVisibility() == View.VISIBLE));
    }

    @Test
    public void userWithoutEditorRoleIsNotOfferedNewsEventsOrPublications() {
        Activity create = createScreenWithRoles("authenticated user");
        // io work runs on the calling thread here, so the sheet has its role answer before its buttons are read
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            tapShown(create, R.id.selectType);
            Dialog sheet = dialogWith(R.id.selectTypeProject);
            // Runs posted main-thread work, so the buttons' visibility is settled before it is
            // read.
            ShadowLooper.idleMainLooper();
            assertTrue(sheet.findViewById(R.id.selectTypeProject).isShown());
            assertFalse(sheet.findViewById(R.id.selectTypeNews).isShown());
            assertFalse(sheet.findViewById(R.id.selectTypeEvent).isShown());
            assertFalse(sheet.findViewById(R.id.selectTypePublication).isShown());
        } finally {
            // Resetting in finally keeps the trampoline from carrying into later tests, even when
            // an assertion fails.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    @Test
    public void savingOnBackKeepsTheDraftAndClosesTheForm() {
        Activity create = createScreenWithRoles();
        create.onBackPressed();
        dialogWith(R.id.saveDraft).findViewById(R.id.saveDraft).performClick();
        assertTrue(await(create, create::isFinishing));
        // The title is still in the draft after saving.
        assertTrue(draft().contains("Campfire night"));
    }

    @Test
    public void discardingOnBackAsksFirstThenClearsTheDraft() {
        Activity create = createScreenWithRoles();
        create.onBackPressed();
        dialogWith(R.id.discardDraft).findViewById(R.id.discardDraft).performClick();
        // A dialog with a positive button must appear, and the form stays open until that
        // confirmation is accepted.
        dialogWith(android.R.id.button1);
        assertFalse(create.isFinishing());
        tapDialogOk();
        // Only after tapDialogOk does the form finish and the draft lose its title.
        assertTrue(await(create, create::isFinishing));
        assertFalse(draft(), draft().contains("Campfire night"));
    }
}
