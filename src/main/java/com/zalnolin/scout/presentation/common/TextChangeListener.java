/*
 * Passes the full text of an edited field to a Kotlin callback after every change; the
 * before-change and during-change callbacks do nothing.
 */
package com.zalnolin.scout.presentation.common;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextChangeListener implements TextWatcher {

    private final Function1<String, Unit> action;

    @SuppressWarnings("unchecked")
    public TextChangeListener(Function1<? super String, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The unchecked cast holds for every call made here, because a function that accepts a
        // supertype of String also accepts a String.
        this.action = (Function1<String, Unit>) action;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable becomes an empty string, so the callback always gets non-null text.
        action.invoke(s != null ? s.toString() : "");
    }
}
