package app.scout.core.ui.validation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collects the result of several length checks. A failed check passes its message to the callback;
 * isValid reports whether every check since the last read passed, and starts a new round.
 */
public abstract class BaseValidator {
    private boolean valid = true;

    protected final void checkValue(String value, Function1<? super String, Unit> notValidCallback, LengthValidator validator) {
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
