/*
 * Implements CountrySelector on top of SharedPreferences. It keeps a selection flag as a boolean
 * and the chosen Country as a Gson JSON string, under separate keys.
 */
package app.storage.country;

import android.content.SharedPreferences;

import app.data.api.CountrySelector;

import com.google.gson.Gson;
import com.zalnolin.scout.domain.model.register.Country;

public final class CountryPreferences implements CountrySelector {
    private final SharedPreferences preferences;
    private final Gson gson;

    public CountryPreferences(SharedPreferences sharedPreferences, Gson gson) {
        this.preferences = sharedPreferences;
        this.gson = gson;
    }

    @Override
    public boolean isSelectionValid() {
        // Returns false until the flag key has been written.
        return this.preferences.getBoolean("user_selected_country_key", false);
    }

    // Records that the user has picked a country.
    @Override
    public void clearSelection() {
        this.preferences.edit().putBoolean("user_selected_country_key", true).apply();
    }

    @Override
    public Country getCountry() {
        // The stored JSON is parsed back into a Country, and a null parse result is replaced by
        // Country.Companion.empty(). Malformed JSON makes Gson throw rather than fall back.
        Country country = this.gson.fromJson(this.preferences.getString("country_json_key", ""), Country.class);
        return country != null ? country : Country.Companion.empty();
    }

    @Override
    public void setCountry(Country country) {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a following getCountry already sees the new value.
        this.preferences.edit().putString("country_json_key", this.gson.toJson(country)).apply();
    }
}
