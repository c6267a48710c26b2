/*
 * Holds a display message and checks a list of strings for duplicates.
 */
package app.scout.core.ui.validation;

import java.util.HashSet;
import java.util.List;

/**
 * Fails when any two of the values are equal.
 */
public class AllFieldsDifferentValidator {
    private final String message;

    public AllFieldsDifferentValidator(String message) {
        this.message = message;
    }

    public boolean isValid(List<String> values) {
        // Duplicates collapse in the set: ["a","b","a"] gives 2 against 3, so the result is false.
        // An empty list passes.
        return new HashSet<>(values).size() == values.size();
    }

    public final String getMessage() {
        return this.message;
    }
}
