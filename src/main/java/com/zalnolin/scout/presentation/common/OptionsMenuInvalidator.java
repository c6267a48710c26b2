/*
 * Lets its holder ask the wrapped Activity to rebuild its options menu; invalidateOptionsMenu
 * makes the framework call the menu creation callbacks again.
 */
package com.zalnolin.scout.presentation.common;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public class OptionsMenuInvalidator {
    private final Activity activity;

    public OptionsMenuInvalidator(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public void invalidateMenu() {
        this.activity.invalidateOptionsMenu();
    }
}
