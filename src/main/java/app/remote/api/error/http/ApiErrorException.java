package app.remote.api.error.http;

/**
 * An error answer of the API: its HTTP status and the message the server sent.
 */
public class ApiErrorException extends RuntimeException {
    private final int statusCode;
    private final String errorMessage;

    public ApiErrorException(int statusCode, String errorMessage) {
        super(statusCode + ": " + errorMessage);
        this.statusCode = statusCode;
        this.errorMessage = errorMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
