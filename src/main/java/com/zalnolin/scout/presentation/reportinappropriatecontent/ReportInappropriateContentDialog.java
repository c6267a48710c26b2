/*
 * Shows the report-content screen as a dialog fragment. initialize runs the screen injector, which
 * fills the public presenter and view fields that getPresenter and getMvpView return. The static
 * factory builds a new dialog with the item id and content type stored in its arguments bundle.
 * showDialog then adds it to a FragmentManager.
 */
package com.zalnolin.scout.presentation.reportinappropriatecontent;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentManager;

import app.presentation.base.MvpDialogFragment;

import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType;
import com.zalnolin.scout.presentation.injection3.ScreenInjector;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.scout.android.R;

public final class ReportInappropriateContentDialog extends MvpDialogFragment<ReportContentPresenter, ReportInappropriateContentView> {

	/**
	 * Built with this fragment when the dialog is constructed, and used only by initialize.
	 */
	private final ScreenInjector injector = new ScreenInjector(this);

	@Inject
	public ReportContentPresenter presenter;

	@Inject
	public ReportInappropriateContentView view;

	@Override
	public void initialize() {
		// Until injection or the binder fills the fields, getPresenter and getMvpView return null.
		injector.inject(this);
	}

	@Override
	public ReportInappropriateContentView getMvpView() {
		return view;
	}

	@Override
	public ReportContentPresenter getPresenter() {
		return presenter;
	}

	@Override
	@NonNull
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		// A plain AppCompat dialog with the title-less style replaces the default dialog.
		return new AppCompatDialog(getContext(), R.style.DialogWithoutTitleStyle);
	}

	public final void showDialog(@NonNull FragmentManager fragmentManager) {
		Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
		// getTag() is null until the fragment has been added, so the first show adds it without a
		// tag.
		super.show(fragmentManager, getTag());
	}

	/**
	 * The single shared factory, used as ReportInappropriateContentDialog.factory.newInstance(id,
	 * type).
	 */
	public static final Factory factory = new Factory(null);

	public static final class Factory {
		private Factory() {
		}

		public final ReportInappropriateContentDialog newInstance(long itemID, ContentType contentType) {
			Intrinsics.checkNotNullParameter(contentType, "contentType");
			ReportInappropriateContentDialog dialog = new ReportInappropriateContentDialog();
			Bundle arguments = new Bundle();
			// Whatever reads these arguments must use the same keys, "itemID" and "type".
			arguments.putLong("itemID", itemID);
			arguments.putSerializable("type", contentType);
			Unit unit = Unit.INSTANCE;
			dialog.setArguments(arguments);
			return dialog;
		}

		// Used to create the static factory instance.
		public Factory(DefaultConstructorMarker marker) {
			this();
		}
	}
}
