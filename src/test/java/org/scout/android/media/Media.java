package org.scout.android.media;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.zalnolin.scout.presentation.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.R;
import org.scout.android.Ui;

/** Opens screens and counts list rows, as the media tests need, beside the shared waits and finds. */
final class Media extends Ui {

    private Media() {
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

    /** Waits until the list shows at least count rows, then gives them. */
    static ViewGroup rows(Activity activity, int listId, int count) {
        ViewGroup list = activity.findViewById(listId);
        if (!await(root(activity), () -> list.isShown() && list.getChildCount() >= count)) {
            throw new AssertionError("list shows " + list.getChildCount() + " rows, not " + count);
        }
        return list;
    }
}
