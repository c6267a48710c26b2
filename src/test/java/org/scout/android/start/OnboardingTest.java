/*
 * Runs a fresh first launch with the network country set to Norway. The splash is expected to open
 * the tutorial and finish. The tutorial is expected to save the device's country to the shared
 * preferences. Three Next taps then lead to Done, which starts the country picker and the
 * launcher. The picker's choice replaces the saved country, and the re-run launcher routes to
 * sign-in.
 */
package org.scout.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalnolin.scout.presentation.join.JoinActivity;
import com.zalnolin.scout.presentation.select_country.SelectCountryActivity;
import com.zalnolin.scout.presentation.splash.SplashActivity;
import com.zalnolin.scout.presentation.tutorial.TutorialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/**
 * From the launcher, the tutorial saves the device's country (one outside the first short list too); Done opens
 * the country picker over the launcher, which routes on once a country is chosen, and the tutorial is left.
 */
public class OnboardingTest extends AppTestBase {

    @Test
    public void fromTheLauncherThroughDoneAndTheCountryPickerToSignIn() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The network country ISO code "no" is what the tutorial must turn into Norway in the
        // saved country JSON.
        Shadows.shadowOf((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("no");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity tutorial = openNext(splash);
        assertEquals(TutorialActivity.class, tutorial.getClass());
        assertTrue("the splash stays behind", await(splash::isFinishing));
        View root = tutorial.getWindow().getDecorView();
        // The name is checked with its quotes, so only a JSON string value of exactly "Norway"
        // matches.
        assertTrue(await(root, () -> prefs().getString("country_json_key", "").contains("\"Norway\"")));
        View next = tutorial.findViewById(R.id.moveToNextPage);
        ViewPager pages = tutorial.findViewById(R.id.tutorialViewPager);
        // The first Next moves the pager from page 0 to page 1.
        next.performClick();
        assertTrue(await(root, () -> pages.getCurrentItem() == 1));
        next.performClick();
        // The second Next reaches the page where skip is gone, so the third tap below acts as
        // Done.
        assertTrue(await(root, () -> tutorial.findViewById(R.id.skipTutorial).getVisibility() == View.GONE));
        next.performClick();
        Intent picker = awaitNextStarted(tutorial);
        // awaitNextStarted has already taken the picker, so the next recorded start is the
        // launcher behind it.
        Intent launcher = Shadows.shadowOf(tutorial).getNextStartedActivity();
        assertEquals(SelectCountryActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue("Back would return to the tutorial", tutorial.isFinishing());
        // Later awaitNextStarted calls on the tutorial would otherwise see that leftover request.
        Shadows.shadowOf(tutorial).clearNextStartedActivities(); // the location permission request is recorded too

        Activity countries = open(picker);
        View row = firstRow(countries.getWindow().getDecorView(), R.id.listOfCountries);
        String chosen = firstText(row);
        row.performClick();
        assertTrue(await(countries::isFinishing));
        // The whole saved JSON is the failure message, and the chosen name must now be in it,
        // quoted.
        assertTrue(prefs().getString("country_json_key", ""), prefs().getString("country_json_key", "").contains("\"" + chosen + "\""));
        // With a country saved, the launcher opened again must route straight to the sign-in
        // screen.
        assertEquals(JoinActivity.class.getName(), awaitNextStarted(open(launcher)).getComponent().getClassName());
    }
}
