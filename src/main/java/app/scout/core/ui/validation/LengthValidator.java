package app.scout.core.ui.validation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rejects a value longer than the maximum length. Without a length every value passes.
 */
public class LengthValidator {
    private final String message;
    private final int maxLength;

    public LengthValidator(String message) {
        this(message, Integer.MAX_VALUE);
    }

    private LengthValidator(String message, int maxLength) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.maxLength = maxLength;
    }

    /**
     * Returns a new validator with the same message and the given maximum.
     */
    public final LengthValidator withLength(int maxLength) {
        return new LengthValidator(this.message, maxLength);
    }

    public boolean isValid(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.length() <= this.maxLength;
    }

    public final String getMessage() {
        return this.message;
    }
}
