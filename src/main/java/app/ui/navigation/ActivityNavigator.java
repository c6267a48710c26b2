/*
 * Ends or leaves the current activity: it finishes with OK, cancelled or a result intent, and
 * creates ActivityStarter requests that launch through the fragment when one is given.
 */
package app.ui.navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public class ActivityNavigator {

    private final Activity activity;
    private Fragment fragment;

    public ActivityNavigator(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }

    public ActivityNavigator(Activity activity, Fragment fragment) {
        this(activity);
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.fragment = fragment;
        // The fragment must already have a context here, otherwise construction fails.
        Intrinsics.checkExpressionValueIsNotNull(fragment.getContext(), "fragment.context");
    }

    private final void setResultAndFinish(Activity activity, int result, Intent intent) {
        // The result is set before finish so it is delivered to the caller.
        activity.setResult(result, intent);
        activity.finish();
    }

    protected final ActivityStarter createRequest(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // Passing the fragment, possibly null, lets a result come back to it instead of to the
        // activity.
        return new ActivityStarter(activity, intent, fragment);
    }

    protected final Activity getActivity() {
        return this.activity;
    }

    public final void finishWithResult(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        setResultAndFinish(activity, Activity.RESULT_OK, intent);
    }

    public final void cancel() {
        // Cancelled finishes carry no data.
        setResultAndFinish(activity, Activity.RESULT_CANCELED, null);
    }

    public final void finishOk() {
        setResultAndFinish(activity, Activity.RESULT_OK, null);
    }

    /**
     * Finishes without setting a result.
     */
    public final void finishActivity() {
        activity.finish();
    }
}
