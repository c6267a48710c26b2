/*
 * Dialog-fragment base with the same presenter wiring as the bottom sheet: setupDialog runs
 * initialize, inflates the view's layout into the dialog, attaches the view to the dialog and
 * presenter, and calls the presenter's onCreate. The presenter receives the fragment arguments or
 * an empty Bundle, a new empty state Bundle, and the data URI of the host activity's intent, which
 * may be null.
 */
package app.presentation.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class MvpDialogFragment<PresenterType extends Presenter<? extends PresentedViewType>, PresentedViewType extends BaseMvpView<PresenterType>> extends DialogFragment {
	public abstract PresentedViewType getMvpView();

	public abstract PresenterType getPresenter();

	public abstract void initialize();

	@Override
	public boolean onContextItemSelected(MenuItem menuItem) {
		Intrinsics.checkNotNullParameter(menuItem, "item");
		// The presenter handles context items through its options handler; super runs only when it
		// returns false.
		return getPresenter().onOptionsItemSelected(menuItem) || super.onContextItemSelected(menuItem);
	}

	@Override
	@SuppressLint({"RestrictedApi"})
	public void setupDialog(Dialog dialog, int newState) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		super.setupDialog(dialog, newState);
		// initialize runs before getMvpView or getPresenter is called.
		initialize();
		Context context = getContext();
		int k = getMvpView().getLayoutResId();
		Uri uri = null;
		// The inflated layout has no parent and becomes the dialog's entire content.
		dialog.setContentView(View.inflate(context, k, null));
		getMvpView().attach(dialog, getPresenter());
		PresenterType presenter = getPresenter();
		Bundle arguments = getArguments();
		if (arguments == null) {
			arguments = new Bundle();
		}
		Intrinsics.checkNotNullExpressionValue(arguments, "arguments ?: Bundle()");
		// No saved state is passed on; every setup starts the presenter with an empty Bundle.
		Bundle bundle = new Bundle();
		Activity activity = getActivity();
		// Without a host activity or intent the presenter gets a null URI.
		if (activity != null) {
			Intent intent = activity.getIntent();
			if (intent != null) {
				uri = intent.getData();
			}
		}
		presenter.onCreate(arguments, bundle, uri);
	}
}
