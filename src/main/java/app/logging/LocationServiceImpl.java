package app.logging;

/**
 * AlbumRepository over a LocationHelper: messages at debug level, errors with their stack trace.
 */
public class LocationServiceImpl implements AlbumRepository {
    private final LocationHelper helper;

    public LocationServiceImpl(LocationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void log(String tag, String message) {
        helper.debug(tag, message);
    }

    @Override
    public void logError(String tag, Throwable error) {
        helper.error(tag, String.valueOf(error.getMessage()), error);
    }
}
