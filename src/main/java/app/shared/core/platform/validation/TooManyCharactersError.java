package app.shared.core.platform.validation;

import app.scout.core.ui.validation.LengthValidator;

/**
 * The length rule, with the text shown when a field holds too many characters.
 */
public final class TooManyCharactersError extends LengthValidator {
    public TooManyCharactersError(String message) {
        super(message);
    }
}
