/*
 * Pairs the required-field check with the message that FormValidator reports on failure.
 */
package app.scout.core.ui.validation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rejects a value that is empty or only blanks.
 */
public class NoDataValidator {
    private final String message;

    public NoDataValidator(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public boolean isValid(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Trimming drops leading and trailing characters up to space, so "  " gives false and " a
        // " gives true.
        return value.trim().length() > 0;
    }

    public final String getMessage() {
        return this.message;
    }
}
