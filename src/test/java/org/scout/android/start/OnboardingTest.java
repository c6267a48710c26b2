package org.scout.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.view.View;

import com.zalnolin.scout.presentation.join.JoinActivity;
import com.zalnolin.scout.presentation.select_country.SelectCountryActivity;
import com.zalnolin.scout.presentation.splash.SplashActivity;
import com.zalnolin.scout.presentation.tutorial.TutorialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.scout.android.AppTestBase;
import org.scout.android.Ui;
import org.scout.android.R;

/**
 * S2: from the launcher, the tutorial saves the device's country (one outside the first short list too); Done opens
 * the country picker over the launcher, which routes on once a country is chosen, and the tutorial is left.
 */
public class OnboardingTest extends AppTestBase {

    @Test
    public void fromTheLauncherThroughDoneAndTheCountryPickerToSignIn() {
        Context ctx = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("no");
        SharedPreferences prefs = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity tutorial = Robolectric.buildActivity(TutorialActivity.class, awaitNextStarted(splash)).setup().get();
        View root = tutorial.getWindow().getDecorView();
        assertTrue(Ui.await(root, () -> prefs.getString("country_json_key", "").contains("\"Norway\"")));
        View next = tutorial.findViewById(R.id.moveToNextPage);
        next.performClick();
        Ui.await(root, () -> true);
        next.performClick();
        assertTrue(Ui.await(root, () -> tutorial.findViewById(R.id.skipTutorial).getVisibility() == View.GONE));
        next.performClick();
        Intent picker = awaitNextStarted(tutorial);
        Intent launcher = Shadows.shadowOf(tutorial).getNextStartedActivity();
        assertEquals(SelectCountryActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue("Back would return to the tutorial", tutorial.isFinishing());
        Shadows.shadowOf(tutorial).clearNextStartedActivities(); // the location permission request is recorded too

        Activity countries = Robolectric.buildActivity(SelectCountryActivity.class, picker).setup().get();
        View row = Ui.firstRow(countries.getWindow().getDecorView(), R.id.listOfCountries);
        String chosen = Ui.firstText(row);
        row.performClick();
        assertTrue(Ui.await(countries::isFinishing));
        assertTrue(prefs.getString("country_json_key", ""), prefs.getString("country_json_key", "").contains("\"" + chosen + "\""));
        Activity again = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        assertEquals(JoinActivity.class.getName(), awaitNextStarted(again).getComponent().getClassName());
    }
}
