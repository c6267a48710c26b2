/*
 * Drives the change-password screen from the submit click. It reads both fields from the view and
 * asks the shared validator to check them. Only when the validator then reports valid does it call
 * the model. Progress is shown before the request and hidden in both the success and the failure
 * callback. Success ends the screen through the navigator, and failure goes to the error handler.
 * Nothing happens on create, so every request starts from a click.
 */
package com.zalnolin.scout.presentation.change_password;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.change_password.ChangePasswordResponse;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Checks both fields, then sends the old and the new password. A success closes the screen.
 */
public class ChangePasswordPresenter extends DisposingPresenter<ChangePasswordView> {

    private final ChangePasswordModel model;
    private final ScoutNavigator navigation;
    private final ChangePasswordFormValidator formValidator;
    private final ErrorHandler errorHandler;

    public ChangePasswordPresenter(ChangePasswordModel model, ChangePasswordView view, ScoutNavigator navigation,
                                   ChangePasswordFormValidator formValidator, ErrorHandler errorHandler) {
        super(view);
        this.model = model;
        this.navigation = navigation;
        this.formValidator = formValidator;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
    }

    public void onSubmitClicked() {
        final ChangePasswordView view = getPresentedView();
        String oldPassword = view.getOldPasswordText();
        String newPassword = view.getNewPasswordText();
        // validateNewPassword is chained on whatever validateOldPassword returns, so both checks
        // run on every submit and each field can get its own error. The new-password check also
        // receives the old password.
        formValidator.validateOldPassword(oldPassword, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String error) {
                view.showOldPasswordError(error);
                return Unit.INSTANCE;
            }
        }).validateNewPassword(oldPassword, newPassword, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String error) {
                view.showNewPasswordError(error);
                return Unit.INSTANCE;
            }
        });
        // isValid takes no input, so its answer comes from the state the two validate calls above
        // left in the validator.
        if (formValidator.isValid()) {
            changePassword(oldPassword, newPassword);
        }
    }

    private void changePassword(String oldPassword, String newPassword) {
        getPresentedView().showProgress();
        Disposable disposable = model.changePassword(oldPassword, newPassword).subscribe(new Consumer<ChangePasswordResponse>() {
            @Override
            public void accept(ChangePasswordResponse response) {
                getPresentedView().hideProgress();
                navigation.finishOk();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                getPresentedView().hideProgress();
                // getName() identifies this screen to the handler, and the third argument is left
                // null.
                errorHandler.handleError(getName(), error, null);
            }
        });
        DisposablesKt.register(disposable, this);
    }
}
