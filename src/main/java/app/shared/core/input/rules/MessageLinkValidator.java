package app.shared.core.input.rules;

import kotlin.jvm.internal.Intrinsics;

/**
 * A link validator whose rejection text is the given message.
 */
public final class MessageLinkValidator extends LinkValidator {
    private final ValidationMessage message;

    public MessageLinkValidator(ValidationMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message.getText();
    }
}
