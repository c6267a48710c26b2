package org.scout.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Waits for the app's Rx work and finds shown rows, as the tests need. */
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
