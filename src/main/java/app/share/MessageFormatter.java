package app.share;

/**
 * Turns the shared data into the text that goes out.
 */
public interface MessageFormatter<T> {
    String format(T data);
}
