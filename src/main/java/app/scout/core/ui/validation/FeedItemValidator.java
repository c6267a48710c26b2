package app.scout.core.ui.validation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collects the result of the required-field checks of one feed item. A failed check passes its
 * message to the callback; isValid reports whether every check since the last read passed, and
 * starts a new round.
 */
public abstract class FeedItemValidator {
    private boolean valid = true;

    protected final void checkField(String value, Function1<? super String, Unit> notValidCallback, NoDataValidator validator) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(notValidCallback, "notValidCallback");
        Intrinsics.checkNotNullParameter(validator, "validator");
        if (!validator.isValid(value)) {
            this.valid = false;
            notValidCallback.invoke(validator.getMessage());
        }
    }

    public final boolean isValid() {
        boolean result = this.valid;
        this.valid = true;
        return result;
    }
}
