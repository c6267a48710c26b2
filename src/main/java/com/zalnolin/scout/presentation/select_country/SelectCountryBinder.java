/*
 * Provides static setters that write the activity's public presenter and view fields, so injection
 * can fill them from outside.
 */
package com.zalnolin.scout.presentation.select_country;

public final class SelectCountryBinder {

    public static void setPresenter(SelectCountryActivity instance,
                                    SelectCountryPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setView(SelectCountryActivity instance,
                               SelectCountryView view) {
        instance.view = view;
    }
}
