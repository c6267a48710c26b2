package app.logging;

/**
 * The app's logger: error handlers, services and interceptors write their messages here.
 */
public interface AlbumRepository {

    void log(String tag, String message);

    void logError(String tag, Throwable error);
}
