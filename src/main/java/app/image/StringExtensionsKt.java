/*
 * Returns null for a blank string, one that is empty or holds only whitespace, and returns the
 * string itself otherwise; "  " gives null.
 */
package app.image;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StringExtensionsKt {
    public static final String orNullIfBlank(String $this$orNullIfBlank) {
        Intrinsics.checkNotNullParameter($this$orNullIfBlank, "$this$orNullIfBlank");
        return StringsKt.isBlank($this$orNullIfBlank) ? null : $this$orNullIfBlank;
    }
}
