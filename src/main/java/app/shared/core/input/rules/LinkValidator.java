package app.shared.core.input.rules;

import android.util.Patterns;

import kotlin.jvm.internal.Intrinsics;

/**
 * Accepts only input that is a web address. Subclasses supply the message shown when it is not.
 */
public abstract class LinkValidator {

    public final boolean isValid(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        return Patterns.WEB_URL.matcher(link).matches();
    }

    public abstract String getMessage();
}
