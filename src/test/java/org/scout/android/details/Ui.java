package org.scout.android.details;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnolin.scout.presentation.navigation.ActivityNavigator;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Waits for the app's Rx work, finds shown texts and opens screens through the app's navigator. */
final class Ui {

    private Ui() {
    }

    /** Pumps the main looper (laying out the root) until done holds, for at most 10 s. */
    static boolean await(View root, BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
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

    /** The shown TextView with exactly this text under root, or null. */
    static TextView withText(View root, String text) {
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

    /** Waits for the text to be shown under the activity's window and returns it. */
    static TextView shown(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        await(root, () -> withText(root, text) != null);
        TextView found = withText(root, text);
        if (found == null) {
            throw new AssertionError("not shown: " + text);
        }
        return found;
    }

    /** Clicks the nearest clickable ancestor of a view, as a finger on it would. */
    static void tap(View view) {
        View v = view;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** A plain host screen whose navigator starts the screen the call names; returns the started intent. */
    static Intent navigate(java.util.function.Function<ActivityNavigator, app.ui.navigation.ActivityStarter> call) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        call.apply(new ActivityNavigator(host)).start();
        return Shadows.shadowOf(host).getNextStartedActivity();
    }
}
