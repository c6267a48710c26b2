package com.zalnolin.scout.presentation.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Wraps an error (or none) with an optional message before it goes to the ErrorHandler.
 */
public class ErrorWrapper extends Exception {

    private final Throwable throwable;

    public ErrorWrapper(String message, Throwable throwable) {
        super(message, throwable);
        this.throwable = throwable;
    }

    /**
     * Bit 1 of the mask drops the message and bit 2 the wrapped error.
     */
    public ErrorWrapper(String message, Throwable throwable, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : throwable);
    }

    public final Throwable getThrowable() {
        return throwable;
    }
}
