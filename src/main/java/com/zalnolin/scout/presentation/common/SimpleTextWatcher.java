/*
 * Lets TextWatcher implementers write only afterTextChanged, because the other two callbacks
 * default to doing nothing. TextWatcherDefaults holds matching static no-ops that take the watcher
 * as their first argument.
 */
package com.zalnolin.scout.presentation.common;

import android.text.TextWatcher;

public interface SimpleTextWatcher extends TextWatcher {
    @Override default void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override default void onTextChanged(CharSequence s, int start, int before, int count) {}

    final class TextWatcherDefaults {
        public static void beforeTextChanged(SimpleTextWatcher watcher, CharSequence s, int start, int count, int after) {}

        public static void onTextChanged(SimpleTextWatcher watcher, CharSequence s, int start, int before, int count) {}
    }
}
