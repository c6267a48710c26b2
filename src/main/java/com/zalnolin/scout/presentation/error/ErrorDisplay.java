package com.zalnolin.scout.presentation.error;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Interface for displaying errors.
 */
public interface ErrorDisplay {

    /**
     * Shows error message.
     *
     * @param messageText text to show
     * @param errorCode error code shown with the message
     * @param onOkClicked click callback, may be null
     */
    void displayError(String messageText, int errorCode, Function1<? super View, Unit> onOkClicked);

    /**
     * Bit 2 resets the error code to -1 and bit 4 drops the callback. For example, mask 6 clears
     * both, and mask 4 keeps the given code.
     */
    final class ErrorDisplayDefaults {
        /**
         * Fills in the arguments flagged in the mask: -1 for the error code, null for the callback.
         */
        public static void displayError(ErrorDisplay errorDisplay, String messageText, int errorCode, Function1 onOkClicked, int defaultsMask, Object marker) {
            // Only a null marker reaches the display; any other marker throws before anything is
            // shown.
            if (marker == null) {
                if ((defaultsMask & 2) != 0) {
                    errorCode = -1;
                }
                if ((defaultsMask & 4) != 0) {
                    onOkClicked = null;
                }
                errorDisplay.displayError(messageText, errorCode, onOkClicked);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: displayError");
        }
    }
}
