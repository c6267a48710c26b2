/*
 * Sets both passwords on the ChangePassword use case and returns the Single it produces from
 * execute().
 */
package com.zalnolin.scout.presentation.change_password;

import app.usecase.password.ChangePassword;

import com.zalnolin.scout.domain.model.change_password.ChangePasswordResponse;

import io.reactivex.Single;

public class ChangePasswordModel {

    private final ChangePassword changePassword;

    public ChangePasswordModel(ChangePassword changePassword) {
        this.changePassword = changePassword;
    }

    public Single<ChangePasswordResponse> changePassword(String oldPassword, String newPassword) {
        // The old password is set before the new one, then execute() builds the Single; the same
        // use case instance serves every call.
        return changePassword.withOldPassword(oldPassword).withNewPassword(newPassword).execute();
    }
}
