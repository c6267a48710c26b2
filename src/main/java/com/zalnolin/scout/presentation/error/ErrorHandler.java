/*
 * Turns a failure from anywhere in the app into a log entry and either an error display or a
 * sign-out. handleError logs the error, replaces an RxJava CompositeException with its first inner
 * error, and then picks a branch by type. An API error with status 401 signs the user out and
 * opens the join screen. Other API errors, unknown hosts, validation and network failures each
 * show a message with a chosen error code, and anything else shows its message or toString. Only
 * the validation and network branches pass the caller's onOkClicked on to the display.
 */
package com.zalnolin.scout.presentation.error;

import android.view.View;

import app.logging.AlbumRepository;
import app.core.platform.data.network.NetworkException;
import app.core.platform.data.network.ValidationException;
import app.usecase.user.DeleteAccountUseCase;
import app.remote.api.error.http.ApiErrorException;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.net.UnknownHostException;
import java.util.List;

public class ErrorHandler {
    private final ErrorDisplay errorDisplay;
    private final AlbumRepository logger;
    private final ScoutNavigator navigation;
    private final DeleteAccountUseCase signOutUserUseCase;

    public ErrorHandler(ErrorDisplay errorDisplay, AlbumRepository logger, ScoutNavigator navigation, DeleteAccountUseCase signOutUserUseCase) {
        Intrinsics.checkNotNullParameter(errorDisplay, "errorDisplay");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(signOutUserUseCase, "signOutUserUseCase");
        this.errorDisplay = errorDisplay;
        this.logger = logger;
        this.navigation = navigation;
        this.signOutUserUseCase = signOutUserUseCase;
    }

    /**
     * Clears the callback when its bit is set in the mask.
     */
    public static /* synthetic */ void handleError$default(ErrorHandler errorHandler, String tag, Throwable error, Function1 onOkClicked, int defaultsMask, Object marker) {
        // A non-null marker always throws; otherwise bit 4 of the mask drops the callback before
        // delegating to handleError.
        if (marker == null) {
            if ((defaultsMask & 4) != 0) {
                onOkClicked = null;
            }
            errorHandler.handleError(tag, error, onOkClicked);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleError");
    }

    private final int errorCodeForNetworkError(NetworkException networkException) {
        // Yields 1002 only when the network failure was caused by an API error with status 422,
        // otherwise 1001.
        return resolveErrorCode(networkException.getCause(), 1002);
    }

    private final int errorCodeForValidationError(ValidationException validationException) {
        // Yields 422 for an API 422 cause, otherwise 1001.
        return resolveErrorCode(validationException.getCause(), 422);
    }

    private final void displayHostError(Throwable throwable) {
        String message = throwable.getMessage();
        if (message == null) {
            message = "";
        }
        // Mask 4 clears only the callback, so code 1000 is kept and no OK action is attached.
        ErrorDisplay.ErrorDisplayDefaults.displayError(this.errorDisplay, message, 1000, null, 4, null);
    }

    public void handleError(String tag, Throwable error, Function1<? super View, Unit> onOkClicked) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(error, "error");
        String s = "LOG ERROR TAG " + tag;
        System.out.print((Object) s);
        this.logger.logError(tag, error);
        Throwable unwrapError = unwrapError(error);
        if (unwrapError instanceof ApiErrorException) {
            // Checked first so a 401 sign-out wins over any message display.
            handleDecomposedError((ApiErrorException) unwrapError);
        } else if (unwrapError instanceof UnknownHostException) {
            displayHostError(unwrapError);
        } else if (unwrapError instanceof ValidationException) {
            ErrorDisplay errorDisplay = this.errorDisplay;
            String message = unwrapError.getMessage();
            if (message == null) {
                message = "";
            }
            // A null message becomes an empty string, because the display takes the text as given.
            errorDisplay.displayError(message, errorCodeForValidationError((ValidationException) unwrapError), onOkClicked);
        } else if (unwrapError instanceof NetworkException) {
            ErrorDisplay errorDisplay2 = this.errorDisplay;
            String message2 = unwrapError.getMessage();
            if (message2 == null) {
                message2 = "";
            }
            errorDisplay2.displayError(message2, errorCodeForNetworkError((NetworkException) unwrapError), onOkClicked);
        } else {
            displayMessage(unwrapError);
        }
    }

    protected final void displayDecomposedError(ApiErrorException decomposedError) {
        Intrinsics.checkNotNullParameter(decomposedError, "decomposedError");
        // The text is prefixed with the status, e.g. "404: <message>", and the same status is
        // passed as the error code.
        ErrorDisplay.ErrorDisplayDefaults.displayError(this.errorDisplay, decomposedError.getStatusCode() + ": " + decomposedError.getErrorMessage(), decomposedError.getStatusCode(), null, 4, null);
    }

    private final void displayMessage(Throwable error) {
        ErrorDisplay errorDisplay = this.errorDisplay;
        String message = error.getMessage();
        if (message == null) {
            // Falls back to toString so an exception without a message still shows its class name.
            message = error.toString();
        }
        // Mask 6 sets both flags, so the 0 passed here is replaced by -1 and the callback is
        // cleared.
        ErrorDisplay.ErrorDisplayDefaults.displayError(errorDisplay, message, 0, null, 6, null);
    }

    private final void handleDecomposedError(ApiErrorException decomposedError) {
        if (isUnauthorized(decomposedError)) {
            signOutAndNavigate();
        } else {
            displayDecomposedError(decomposedError);
        }
    }

    /**
     * Protected so a subclass can widen which API errors cause a sign-out.
     */
    protected boolean isUnauthorized(ApiErrorException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return exception.getStatusCode() == 401;
    }

    /**
     * Returns the given code only when the cause is an API error with status 422, otherwise 1001.
     */
    private final int resolveErrorCode(Throwable cause, int code) {
        // Example: a cause with status 422 and code 1002 gives 1002; a cause with status 500, or a
        // cause that is not an API error, gives 1001.
        return !(cause instanceof ApiErrorException) || ((ApiErrorException) cause).getStatusCode() != 422 ? 1001 : code;
    }

    private final void signOutAndNavigate() {
        // Both outcomes open the join screen; a failed sign-out is only logged under the tag
        // "ErrorHandler" first, so the user never stays on a screen after a 401.
        this.signOutUserUseCase.execute().subscribe(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                ErrorHandler.access$getNavigation$p(ErrorHandler.this).joinScreen(false).navigate();
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                ErrorHandler.this.logger.logError("ErrorHandler", throwable);
                ErrorHandler.access$getNavigation$p(ErrorHandler.this).joinScreen(false).navigate();
            }
        });
    }

    public static final /* synthetic */ ScoutNavigator access$getNavigation$p(ErrorHandler errorHandler) {
        return errorHandler.navigation;
    }

    /**
     * Replaces a composite error with its first inner error, if there is one.
     */
    protected final Throwable unwrapError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The cast runs only after an instanceof test, so a non-composite error goes through
        // unchanged.
        io.reactivex.exceptions.CompositeException compositeError = (io.reactivex.exceptions.CompositeException) (!(error instanceof io.reactivex.exceptions.CompositeException) ? null : error);
        if (compositeError != null) {
            List<Throwable> errors = compositeError.getExceptions();
            if (errors != null) {
                // An empty composite keeps the composite itself, so the type dispatch in
                // handleError then falls to displayMessage.
                Throwable firstError = kotlin.collections.CollectionsKt.firstOrNull(errors);
                if (firstError != null) {
                    error = firstError;
                }
            }
        }
        return error;
    }
}
