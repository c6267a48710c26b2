package app.image;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks Play services availability for one activity and offers its error UI.
 */
public class PlayServicesHelper {

    private final Activity activity;

    public PlayServicesHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public Intent getErrorResolutionIntent(int errorCode) {
        return getApiAvailability().getErrorResolutionIntent(activity, errorCode, "d");
    }

    public void showErrorDialog(int errorCode) {
        getErrorDialog(errorCode).show();
    }

    private Dialog getErrorDialog(int errorCode) {
        com.google.android.gms.common.GoogleApiAvailability availability = getApiAvailability();
        return availability.getErrorDialog(activity, errorCode, 0);
    }

    /**
     * Helper method to check if google play services are available and if not provide user with possible solutions.
     *
     * @param onSuccess Callback to be invoked if google play services are available
     * @param onError   Callback to be invoked if play services are not available.
     *                  An error code is passed so that you can decide what to do next.
     * @param showErrorDialog Whether the error dialog is shown before [onError] is invoked.
     * @return Function returns what either [onSuccess] or [onError] function returns.
     */
    public <T> T performWhenGooglePlayServicesAreAvailable(kotlin.jvm.functions.Function0<? extends T> onSuccess, kotlin.jvm.functions.Function1<? super Integer, ? extends T> onError, boolean showErrorDialog) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        int availabilityCode = getAvailabilityCode();
        // Only code 0 runs onSuccess. Every other code goes to onError together with that code.
        if (availabilityCode == 0) {
            return onSuccess.invoke();
        }
        // show() does not wait for the user, so onError runs while the dialog is still on screen.
        if (showErrorDialog) {
            showErrorDialog(availabilityCode);
        }
        return onError.invoke(availabilityCode);
    }

    /**
     * Bridge for default arguments. Bit 4 of mask marks showErrorDialog as omitted, which makes it
     * true; the other bits are ignored.
     */
    public static Object performWhenGooglePlayServicesAreAvailable$default(PlayServicesHelper helper, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError, boolean showErrorDialog, int mask, Object marker) {
        // A non-null marker is always rejected.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: performWhenGooglePlayServicesAreAvailable");
        }
        if ((mask & 4) != 0) {
            showErrorDialog = true;
        }

        return helper.performWhenGooglePlayServicesAreAvailable(onSuccess, onError, showErrorDialog);
    }

    private com.google.android.gms.common.GoogleApiAvailability getApiAvailability() {
        // The instance is looked up again on every call instead of being kept in a field.
        com.google.android.gms.common.GoogleApiAvailability availability = com.google.android.gms.common.GoogleApiAvailability.getInstance();
        Intrinsics.checkNotNullExpressionValue(availability, "GoogleApiAvailability.getInstance()");
        return availability;
    }

    public int getAvailabilityCode() {
        return getApiAvailability().isGooglePlayServicesAvailable(activity);
    }

    public Intent getPlacePickerIntent(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            // Any exception raised while building the intent reaches the caller undeclared.
            Intent intent = new com.google.android.gms.location.places.ui.PlacePicker.IntentBuilder().build(activity);
            Intrinsics.checkNotNullExpressionValue(intent, "PlacePicker.IntentBuilder().build(activity)");
            return intent;
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
