package app.share;

/**
 * Shares one piece of data.
 */
public interface Sharer<T> {
    void share(T data);
}
