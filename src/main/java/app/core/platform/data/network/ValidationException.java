package app.core.platform.data.network;

/**
 * Input the server refused as invalid; the cause is the underlying failure.
 */
public class ValidationException extends RuntimeException {

    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
