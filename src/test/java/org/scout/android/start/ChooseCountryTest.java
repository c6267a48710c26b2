package org.scout.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zalnolin.scout.presentation.select_language.select_user_language.SelectUserLanguageActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.scout.android.AppTestBase;
import org.scout.android.Ui;
import org.scout.android.R;

/** S9 choose the app language: the tapped row is saved and the screen closes OK (S8, the country, is in OnboardingTest). */
public class ChooseCountryTest extends AppTestBase {

    private static String pickFirst(Activity screen, int listId) {
        View root = screen.getWindow().getDecorView();
        View row = Ui.firstRow(root, listId);
        String name = Ui.firstText(row);
        row.performClick();
        Ui.await(root, screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        return name;
    }

    private static String stored(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).getString(key, "");
    }

    @Test
    public void tappedLanguageBecomesTheUserLanguage() {
        Context ctx = RuntimeEnvironment.getApplication();
        Activity screen = Robolectric.buildActivity(SelectUserLanguageActivity.class,
                SelectUserLanguageActivity.Companion.createIntent(ctx, "Language", new ArrayList<>())).setup().get();
        String name = pickFirst(screen, R.id.listOfLanguages);
        assertTrue(stored("user_language_key"), stored("user_language_key").contains("\"" + name + "\""));
    }
}
