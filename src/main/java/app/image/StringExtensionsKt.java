package app.image;

import g.d0.f_2;
import g.y.d.k_2;

public final class StringExtensionsKt {
    /**
     * Returns null when f_2.h is true for the receiver; otherwise returns that same instance.
     */
    public static final String orNullIfBlank(String $this$orNullIfBlank) {
        k_2.e($this$orNullIfBlank, "$this$orNullIfBlank");
        return f_2.h($this$orNullIfBlank) ? null : $this$orNullIfBlank;
    }
}
