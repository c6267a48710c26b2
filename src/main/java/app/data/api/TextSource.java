package app.data.api;

/**
 * A single-method source for a string value.
 */
public interface TextSource {
    String getText();
}
