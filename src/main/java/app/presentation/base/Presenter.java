/*
 * Base class for presenters tied to one BoundView, which is given at construction and never
 * replaced. Subclasses must implement onCreate and onDestroy. The other lifecycle and callback
 * hooks do nothing by default, and onBackPressed and onOptionsItemSelected return false. The
 * context is always taken from the presented view, never stored separately.
 */
package app.presentation.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class Presenter<PresentedViewType extends BoundView<?, ?>> {
    private final PresentedViewType presentedView;

    public Presenter(PresentedViewType presentedView) {
        Intrinsics.checkNotNullParameter(presentedView, "presentedView");
        this.presentedView = presentedView;
    }

    protected final Context getContext() {
        return this.presentedView.getContext();
    }

    public final PresentedViewType getPresentedView() {
        return this.presentedView;
    }

    /**
     * Returns the same stored view as getPresentedView.
     */
    public final PresentedViewType getView() {
        return this.presentedView;
    }

    /**
     * Uses the runtime class, so each concrete presenter reports its own simple name; an anonymous
     * subclass yields an empty string.
     */
    public final String getName() {
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
        return simpleName;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public abstract void onCreate(Bundle bundle, Bundle bundle2, Uri uri);

    public abstract void onDestroy();

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onPause() {
    }

    /**
     * The base version only rejects null arrays, throwing for null even though it does nothing
     * else.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    }

    public void onResume() {
    }

    /**
     * The base version only checks that outState is non-null and saves nothing.
     */
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
    }
}
