package org.scout.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zalnolin.scout.presentation.select_country.SelectCountryActivity;
import com.zalnolin.scout.presentation.tutorial.TutorialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.AppTestBase;
import org.scout.android.Ui;
import org.scout.android.R;

/** S2: the tutorial saves the device's country and its last page's Done opens the country picker. */
public class OnboardingTest extends AppTestBase {

    @Test
    public void nextThroughThePagesThenDoneOpensTheCountryPicker() {
        Context ctx = RuntimeEnvironment.getApplication();
        Activity tutorial = Robolectric.buildActivity(TutorialActivity.class, TutorialActivity.Companion.createIntent(ctx)).setup().get();
        View root = tutorial.getWindow().getDecorView();
        Ui.await(root, () -> ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE).contains("country_json_key"));
        assertTrue(ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE).contains("country_json_key"));
        View next = tutorial.findViewById(R.id.moveToNextPage);
        next.performClick();
        Ui.await(root, () -> true);
        next.performClick();
        assertTrue(Ui.await(root, () -> tutorial.findViewById(R.id.skipTutorial).getVisibility() == View.GONE));
        next.performClick();
        assertEquals(SelectCountryActivity.class.getName(), awaitNextStarted(tutorial).getComponent().getClassName());
    }
}
