/*
 * Shows the splash layout while sign-in runs and reports every error as one generic dialog.
 * isStartedForResult lets JoinPresenter choose between returning a result and opening the home
 * screen. The dialog's button hands control back to the presenter.
 */
package com.zalnolin.scout.presentation.join;

import android.content.DialogInterface;
import android.view.View;

import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.scout.android.R;

/**
 * Uses the splash layout, whose first child is a centred progress bar.
 */
public class JoinView extends BaseView<JoinPresenter> implements ErrorDisplay {

    private final DialogAndSnackbarHelper dialogHelper;
    private final int layoutId = R.layout.activity_splash;

    public JoinView(DialogAndSnackbarHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * True when the caller waits for a result, as the details screens do for request 200.
     */
    public boolean isStartedForResult() {
        // getCallingActivity is non-null only when the activity was launched with
        // startActivityForResult.
        return getActivity().getCallingActivity() != null;
    }

    @Override
    public void displayError(String messageText, int errorCode, Function1<? super View, Unit> onOkClicked) {
        // The message text, error code and callback passed in are not used. The dialog always
        // shows the fixed generic title and message.
        dialogHelper.showGenericErrorDialog(R.string.generic_error_title, R.string.generic_error_message,
                new Function2<DialogInterface, Integer, Unit>() {
                    @Override
                    public Unit invoke(DialogInterface dialog, Integer which) {
                        dialog.dismiss();
                        // Dismisses first, then tells the presenter, which cancels the screen.
                        getPresenter().onErrorDismissed();
                        return Unit.INSTANCE;
                    }
                });
    }
}
