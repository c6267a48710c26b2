package app.shared.core.input.rules;

import kotlin.jvm.internal.Intrinsics;

/**
 * The text shown to the user when an input breaks a rule.
 */
public final class ValidationMessage {
    private final String text;

    public ValidationMessage(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
