/*
 * Collects the outcome of a round of field checks. Each validate and validateValues overload
 * passes its check's result and message to report. On failure, report clears the shared flag and
 * gives the message to the callback. Failures add up across calls until isValid reads them.
 */
package app.scout.core.ui.validation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Runs field checks and remembers whether any failed; isValid() reports that and starts over.
 */
public abstract class FormValidator {
    private boolean valid = true;

    private void report(boolean passed, String message, Function1<? super String, Unit> notValidCallback) {
        if (!passed) {
            this.valid = false;
            notValidCallback.invoke(message);
        }
    }

    protected final void validate(String value, Function1<? super String, Unit> notValidCallback, NoDataValidator validator) {
        report(validator.isValid(value), validator.getMessage(), notValidCallback);
    }

    protected final void validate(String value, Function1<? super String, Unit> notValidCallback, LengthValidator validator) {
        report(validator.isValid(value), validator.getMessage(), notValidCallback);
    }

    protected final void validateValues(List<String> values, Function1<? super String, Unit> notValidCallback, TimePeriodValidator validator) {
        report(validator.isValid(values), validator.getMessage(), notValidCallback);
    }

    protected final void validateValues(List<String> values, Function1<? super String, Unit> notValidCallback, AllFieldsDifferentValidator validator) {
        report(validator.isValid(values), validator.getMessage(), notValidCallback);
    }

    public final boolean isValid() {
        boolean result = this.valid;
        // Reset after reading: two checks with one failing give false, and a second call with no
        // checks in between gives true.
        this.valid = true;
        return result;
    }
}
