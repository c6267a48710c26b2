package app.core.platform.data.network;

/**
 * A request that failed on its way to or from the server; the cause is the underlying failure.
 */
public class NetworkException extends RuntimeException {

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
