/*
 * Contract for supplying the locale used when formatting text shown to the user.
 */
package com.zalnolin.scout.presentation.user_profile;

import androidx.annotation.NonNull;

import java.util.Locale;

public interface LocaleProvider {

    @NonNull
    Locale getLocale();
}
