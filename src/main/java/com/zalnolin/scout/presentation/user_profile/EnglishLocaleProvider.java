/*
 * Supplies a fixed English locale to code that formats text through the locale provider contract,
 * such as the follow count formatter.
 */
package com.zalnolin.scout.presentation.user_profile;

import androidx.annotation.NonNull;

import java.util.Locale;

public class EnglishLocaleProvider implements LocaleProvider {
    @NonNull
    private final Locale locale;

    public EnglishLocaleProvider() {
        locale = Locale.ENGLISH;
    }

    @NonNull
    @Override
    public Locale getLocale() {
        return locale;
    }
}
