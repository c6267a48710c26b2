/*
 * Android view for the change-password screen. setupViews binds the toolbar, the two error fields,
 * the progress bar and the submit button, whose click only calls the presenter's onSubmitClicked.
 * The presenter then pulls the field text through the getters and pushes field errors and the
 * progress state back through the show and hide methods.
 */
package com.zalnolin.scout.presentation.change_password;

import android.view.View;
import android.widget.ProgressBar;


import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.RoundedButton;
import com.zalnolin.scout.presentation.common.texts_edit.ErrorEditText;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.scout.android.R;

public class ChangePasswordView extends BaseView<ChangePasswordPresenter> implements ErrorDisplay {

    private final DialogAndSnackbarHelper dialogHelper;

    private ErrorEditText oldPassword;
    private ErrorEditText newPassword;
    private ProgressBar progress;

    public ChangePasswordView(DialogAndSnackbarHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    /**
     * Every field below is null until this has run, so a getter or show method called earlier
     * would throw a NullPointerException.
     */
    @Override
    public void setupViews() {
        setupToolbar(findViewById(R.id.toolbar));
        oldPassword = findViewById(R.id.oldPassword);
        newPassword = findViewById(R.id.newPassword);
        progress = findViewById(R.id.progress);
        RoundedButton submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().onSubmitClicked();
            }
        });
    }

    public String getOldPasswordText() {
        return oldPassword.getText();
    }

    public String getNewPasswordText() {
        return newPassword.getText();
    }

    public void showOldPasswordError(String error) {
        oldPassword.setError(error);
    }

    public void showNewPasswordError(String error) {
        newPassword.setError(error);
    }

    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        // GONE also frees the bar's space in the layout, unlike INVISIBLE.
        progress.setVisibility(View.GONE);
    }

    /**
     * Only the code reaches the dialog helper; the message text and the OK callback are ignored
     * here.
     */
    @Override
    public void displayError(String messageText, int errorCode, Function1<? super View, Unit> onOkClicked) {
        dialogHelper.showSpecificError(errorCode);
    }
}
