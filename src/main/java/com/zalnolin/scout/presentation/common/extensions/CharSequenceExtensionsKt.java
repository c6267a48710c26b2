/*
 * Tells whether a character sequence holds at least one non-whitespace character, treating null as
 * empty: null, "" and "  " all give false.
 */
package com.zalnolin.scout.presentation.common.extensions;

import kotlin.text.StringsKt;

public final class CharSequenceExtensionsKt {
    public static final boolean hasText(CharSequence $this$hasText) {
        return $this$hasText != null && !StringsKt.isBlank($this$hasText);
    }
}
