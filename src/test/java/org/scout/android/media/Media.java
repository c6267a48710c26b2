package org.scout.android.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalnolin.scout.presentation.home.HomeActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.scout.android.R;
import org.scout.stubs.LocalServer;

/** Waits for the app's Rx work, finds shown rows and opens screens, as the media tests need. */
final class Media {

    private Media() {
    }

    static void signIn(LocalServer server, long userId) {
        server.addUser(userId, "Ada", "Lovelace", "secret");
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("first_app_use_key", false).putString("user_id", String.valueOf(userId))
                .putString("user_token_key", server.issueToken(String.valueOf(userId))).commit();
    }

    /** Builds the screen an intent names, as the system would start it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The More tab of Home, signed in. */
    static Activity moreHub() {
        Activity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        ((ViewPager) home.findViewById(R.id.homeScreenPager)).setCurrentItem(4);
        await(root(home), () -> home.findViewById(R.id.goToGalleryView) != null);
        return home;
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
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

    /** Waits for a shown TextView with exactly this text under the screen, or fails. */
    static TextView shown(Activity activity, String text) {
        View root = root(activity);
        TextView[] found = new TextView[1];
        if (!await(root, () -> (found[0] = withText(root, text)) != null)) {
            throw new AssertionError("not shown: " + text);
        }
        return found[0];
    }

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

    /** Clicks the nearest clickable ancestor of a view (a list row), as a finger on it would. */
    static void tap(View view) {
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Waits until the list shows at least count rows, then gives them. */
    static ViewGroup rows(Activity activity, int listId, int count) {
        ViewGroup list = activity.findViewById(listId);
        if (!await(root(activity), () -> list.isShown() && list.getChildCount() >= count)) {
            throw new AssertionError("list shows " + list.getChildCount() + " rows, not " + count);
        }
        return list;
    }
}
