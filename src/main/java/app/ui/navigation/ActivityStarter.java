/*
 * Holds one intent and launches it from a fragment when present, otherwise from the activity. The
 * navigate, open, go, run and call methods each just call start, and the other two aliases forward
 * to startAndFinish and startForResult.
 */
package app.ui.navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public class ActivityStarter {

    private final Activity activity;
    private final Intent intent;
    private final Fragment fragment;

    public ActivityStarter(Activity activity, Intent intent) {
        this(activity, intent, null);
    }

    public ActivityStarter(Activity activity, Intent intent, Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        this.activity = activity;
        this.intent = intent;
        this.fragment = fragment;
    }

    public void start() {
        // Launching through the fragment routes the request through the fragment rather than the
        // activity.
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    public void startAndFinish() {
        start();
        // The activity is finished after the launch, even when it was made through the fragment.
        activity.finish();
    }

    public void startForResult(int requestCode) {
        if (fragment != null) {
            // With a fragment, the result arrives in the fragment's onActivityResult.
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Alias of start.
     */
    public void navigate() {
        start();
    }

    public void open() {
        start();
    }

    public void go() {
        start();
    }

    public void run() {
        start();
    }

    public void call() {
        start();
    }

    public void navigateAndFinish() {
        // Alias of startAndFinish.
        startAndFinish();
    }

    public void navigateForResult(int requestCode) {
        // Alias of startForResult with the same request code.
        startForResult(requestCode);
    }
}
