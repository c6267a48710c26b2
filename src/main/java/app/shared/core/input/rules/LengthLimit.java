package app.shared.core.input.rules;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rejects input longer than the maximum. Without a maximum every input passes.
 */
public final class LengthLimit {
    private final String message;
    private final int maxLength;

    public LengthLimit(String message) {
        this(message, Integer.MAX_VALUE);
    }

    private LengthLimit(String message, int maxLength) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.maxLength = maxLength;
    }

    /**
     * Returns a new limit with the same message; this one is left unchanged.
     */
    public final LengthLimit withMaxLength(int maxLength) {
        return new LengthLimit(this.message, maxLength);
    }

    public final boolean isValid(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return input.length() <= this.maxLength;
    }

    public final String getMessage() {
        return this.message;
    }
}
