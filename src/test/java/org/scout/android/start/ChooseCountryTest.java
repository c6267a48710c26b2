/*
 * Checks that the first country tapped in the picker opened from Settings' country row comes back
 * and is shown on Settings.
 */
package org.scout.android.start;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** Choose a country, from the country row of Settings: the picked country shows in Settings. */
public class ChooseCountryTest extends AppTestBase {

    @Test
    public void countryPickedFromSettingsShowsInSettings() {
        signIn("9108");
        Activity settings = open(fromMore(R.id.goToSettings));
        tapShown(settings, R.id.selectCountryLayout);
        Intent picker = awaitNextStarted(settings);
        Activity countries = open(picker);
        // The first row of the country list is used so the test does not depend on a given country
        // name.
        View row = firstRow(countries.getWindow().getDecorView(), R.id.listOfCountries);
        String chosen = firstText(row);
        TextView shownCountry = settings.findViewById(R.id.selectedCountryView);
        // Ensures the chosen country is not already displayed, so the final check proves a change.
        assertNotEquals(chosen, shownCountry.getText().toString());
        row.performClick();
        assertTrue(await(countries::isFinishing));
        // Delivers the finished picker's result to Settings for the picker intent.
        returnResult(settings, picker, countries);
        // getText is a CharSequence, hence contentEquals instead of equals.
        assertTrue(await(settings, () -> chosen.contentEquals(shownCountry.getText())));
    }
}
