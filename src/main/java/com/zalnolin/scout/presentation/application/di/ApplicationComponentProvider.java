/*
 * Hands out the ApplicationComponent held by ScoutApplication; passing any other Application
 * subclass makes the cast throw ClassCastException.
 */
package com.zalnolin.scout.presentation.application.di;

import android.app.Application;

import com.zalnolin.scout.presentation.application.ScoutApplication;

public final class ApplicationComponentProvider {
    public static ApplicationComponent provideApplicationComponent(Application application) {
        return ((ScoutApplication) application).getApplicationComponent();
    }
}
