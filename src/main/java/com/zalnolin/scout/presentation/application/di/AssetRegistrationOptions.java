/*
 * Turns bundled JSON arrays into the domain lists used at registration. Each public getter reads
 * an asset as text through AssetTextReader, parses it with Gson into an entity array, and wraps
 * each entity in its domain type. getCountries and getCountryOptions share readCountries and
 * differ only in the asset they name.
 */
package com.zalnolin.scout.presentation.application.di;

import app.data.api.RegistrationOptions;
import app.image.AssetTextReader;
import app.lookup.entity.CountryEntity;
import app.lookup.entity.LanguageEntity;

import com.google.gson.Gson;
import com.zalnolin.scout.domain.model.register.Country;
import com.zalnolin.scout.domain.model.translate.Language;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the fixed country and language lists from the JSON assets countries.json,
 * country_options.json and languages.json, in the shape of CountryEntity and LanguageEntity. Each
 * call reads its asset again.
 */
class AssetRegistrationOptions implements RegistrationOptions {
    private final AssetTextReader assetTextReader;
    private final Gson gson;

    AssetRegistrationOptions(AssetTextReader assetTextReader, Gson gson) {
        this.assetTextReader = assetTextReader;
        this.gson = gson;
    }

    @Override
    public List<Country> getCountries() {
        return readCountries("countries.json");
    }

    @Override
    public List<Language> getLanguages() {
        List<Language> languages = new ArrayList<>();
        // Parses the whole asset into a LanguageEntity array, then wraps each element in order, so
        // the list has one Language per array element.
        for (LanguageEntity entity : gson.fromJson(assetTextReader.readAsset("languages.json"), LanguageEntity[].class)) {
            languages.add(new Language(entity));
        }
        return languages;
    }

    @Override
    public List<Country> getCountryOptions() {
        return readCountries("country_options.json");
    }

    /**
     * fileName selects the asset; the result keeps the JSON array's order, with one Country per
     * element.
     */
    private List<Country> readCountries(String fileName) {
        List<Country> countries = new ArrayList<>();
        for (CountryEntity entity : gson.fromJson(assetTextReader.readAsset(fileName), CountryEntity[].class)) {
            countries.add(new Country(entity));
        }
        return countries;
    }
}
