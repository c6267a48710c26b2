package app.shared.core.platform.validation;

import app.scout.core.ui.validation.NoDataValidator;

/**
 * The required-field rule, with the text shown when a field is left empty.
 */
public final class NoDataError extends NoDataValidator {
    public NoDataError(String message) {
        super(message);
    }
}
