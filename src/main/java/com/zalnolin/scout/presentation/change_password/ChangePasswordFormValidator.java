/*
 * Validates the change-password form through calls chained on one instance. Each method runs its
 * checks through the FormValidator base and returns this, so the old- and new-password checks can
 * be written as one expression. Failures are reported through the callback passed to each method.
 */
package com.zalnolin.scout.presentation.change_password;

import app.scout.core.ui.validation.AllFieldsDifferentValidator;
import app.scout.core.ui.validation.FormValidator;
import app.scout.core.ui.validation.NoDataValidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;

/**
 * Both passwords must be given, and the new one must differ from the old one.
 */
public class ChangePasswordFormValidator extends FormValidator {

    private final NoDataValidator noDataValidator;
    private final AllFieldsDifferentValidator allFieldsDifferentValidator;

    public ChangePasswordFormValidator(NoDataValidator noDataValidator, AllFieldsDifferentValidator allFieldsDifferentValidator) {
        this.noDataValidator = noDataValidator;
        this.allFieldsDifferentValidator = allFieldsDifferentValidator;
    }

    public ChangePasswordFormValidator validateOldPassword(String oldPassword, Function1<? super String, Unit> notValidCallback) {
        // Only checks that the old password has data; it is not compared with anything here.
        validate(oldPassword, notValidCallback, noDataValidator);
        return this;
    }

    public ChangePasswordFormValidator validateNewPassword(String oldPassword, String newPassword,
                                                          Function1<? super String, Unit> notValidCallback) {
        // The new password is first checked on its own for data, then against the old one; both
        // checks report to the same callback.
        validate(newPassword, notValidCallback, noDataValidator);
        // Passes both passwords, old first, to the all-fields-different check.
        validateValues(Arrays.asList(oldPassword, newPassword), notValidCallback, allFieldsDifferentValidator);
        return this;
    }
}
