package app.image.format;

/**
 * Turns a duration into the text shown beside a video.
 */
public interface DurationFormatter<T> {
    String format(T duration);
}
