package app.image.exceptions;

import java.io.IOException;

/**
 * Thrown by LiveNetworkInterceptor when the device is offline, before any request is sent.
 */
public class NoConnectionException extends IOException {

    public NoConnectionException() {
        super("No network connection");
    }
}
