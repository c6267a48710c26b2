package org.scout.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Waits for the app's Rx work, finds shown rows and dialogs, and opens the screens the app starts, as the tests need. */
public class Ui {

    protected Ui() {
    }

    /** Pumps the main looper (laying out the root) until done holds, for at most 10 s. */
    public static boolean await(View root, BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            if (root != null) {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
            }
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    /** Pumps the main looper until done holds, for at most 10 s. */
    public static boolean await(BooleanSupplier done) {
        return await((View) null, done);
    }

    /** Waits, laying out the activity's screen, until done holds, for at most 10 s. */
    public static boolean await(Activity activity, BooleanSupplier done) {
        return await(activity.getWindow().getDecorView(), done);
    }

    /** Lets 100 ms of main-looper time pass (the debounce of typed text); always true, to be polled in await. */
    public static boolean debounce() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return true;
    }

    /** Runs the main looper until the activity starts another one (the app works on Rx threads too), for at most 10 s. */
    public static Intent awaitNextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Builds the screen an intent names, as the system would start it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen the activity starts next (failing when it starts none). */
    public static <T extends Activity> T openNext(Activity activity) {
        Intent next = awaitNextStarted(activity);
        if (next == null) {
            throw new AssertionError("no screen opened");
        }
        return open(next);
    }

    /** Checks that the manifest declares this screen for the intent, as the system resolves it when the app starts it. */
    public static void assertDeclared(Class<? extends Activity> screen, Intent intent) {
        ResolveInfo declared = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (declared == null || !screen.getName().equals(declared.activityInfo.name)) {
            throw new AssertionError("the manifest does not start " + screen.getName() + " for " + intent);
        }
    }

    /** Hands the picker's result back to the screen that opened it, as the system does when the picker finishes. */
    public static void returnResult(Activity caller, Intent opened, Activity picker) {
        Shadows.shadowOf(caller).receiveResult(opened, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The text a screen's row (a form's or the filter hub's) shows as its value. */
    public static String rowValue(Activity screen, int rowId) {
        return ((TextView) screen.findViewById(rowId).findViewById(R.id.value)).getText().toString();
    }

    /** Waits for the row to show this value. */
    public static boolean showsValue(Activity screen, int rowId, String value) {
        return await(screen, () -> value.equals(rowValue(screen, rowId)));
    }

    /** Waits for the comments screen's empty thread, which invites the first comment. */
    public static Activity emptyThread(Activity comments) {
        shown(comments, comments.getString(R.string.comments_screen_no_comments_message));
        return comments;
    }

    /** Types the text into the screen's text field (comments, tags) and taps its send button. */
    public static void send(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.textField)).setText(text);
        screen.findViewById(R.id.sendButton).performClick();
    }

    /** Waits for a dialog with an OK button and presses it. */
    public static void tapDialogOk() {
        dialogWith(android.R.id.button1).findViewById(android.R.id.button1).performClick();
    }

    /** Waits for the latest dialog to show holding this view, or fails. */
    public static Dialog dialogWith(int viewId) {
        if (!await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null)) {
            throw new AssertionError("no dialog shows the view");
        }
        return ShadowDialog.getLatestDialog();
    }

    /** The row of a list (RecyclerView or ListView) that holds this view. */
    public static View rowOf(View view) {
        View v = view;
        while (!(v.getParent() instanceof RecyclerView || v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The shown TextView with exactly this text under root, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for a shown TextView with exactly this text under the screen, or fails. */
    public static TextView shown(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        TextView[] found = new TextView[1];
        if (!await(root, () -> (found[0] = withText(root, text)) != null)) {
            throw new AssertionError("not shown: " + text);
        }
        return found[0];
    }

    /** Taps a view of the screen (a form's row) once it shows, or fails. */
    public static void tapShown(Activity screen, int viewId) {
        View view = screen.findViewById(viewId);
        if (!await(screen, view::isShown)) {
            throw new AssertionError("not shown: " + screen.getResources().getResourceEntryName(viewId));
        }
        view.performClick();
    }

    /** Clicks the nearest clickable ancestor of a view (a list row), as a finger on it would. */
    public static void tap(View view) {
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The first tappable row of a shown list (section headers are skipped), waiting for it to be filled. */
    public static View firstRow(View root, int listId) {
        ViewGroup list = root.findViewById(listId);
        View[] row = new View[1];
        await(root, () -> {
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                View child = list.getChildAt(i);
                row[0] = child.hasOnClickListeners() && firstText(child) != null ? child : null;
            }
            return row[0] != null;
        });
        if (row[0] == null) {
            throw new AssertionError("no tappable row shown");
        }
        return row[0];
    }

    /** The text of the first non-empty TextView under a view, or null. */
    public static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
