/*
 * Base view for content screens that shows errors, the report dialog and the reading-list
 * confirmation through a DialogAndSnackbarHelper and a FragmentManager given at construction.
 * BaseContentPresenter calls showReportDialog and showReadingListAddedDialog on it.
 */
package com.zalnolin.scout.presentation.presenter;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorDisplay;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentDialog;

import app.presentation.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.scout.android.R;

public abstract class BaseContentView<PresenterType extends Object> extends BaseView<PresenterType> implements ErrorDisplay {
    private final DialogAndSnackbarHelper dialogCreator;
    private final FragmentManager fragmentManager;

    public BaseContentView(DialogAndSnackbarHelper dialogCreator, FragmentManager fragmentManager) {
        super();
        Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");


        this.dialogCreator = dialogCreator;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void displayError(String message, int messageRes, Function1<? super View, Unit> action) {
        Intrinsics.checkNotNullParameter(message, "message");

        dialogCreator.showSpecificError(messageRes);
    }

    public void showReportDialog(long contentId, ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");

        // Each call creates a new dialog instance and shows it on the fragment manager given at
        // construction.
        ReportInappropriateContentDialog.factory.newInstance(contentId, contentType).showDialog(fragmentManager);
    }

    public void showReadingListAddedDialog() {
        // Its button handler is the shared DismissDialogClickListener, which just closes the
        // dialog.
        dialogCreator.showMessageDialog(R.string.details_reading_list_added_title, R.string.details_reading_list_added_message, DismissDialogClickListener.instance);
    }
}
