/*
 * Validates voucher input by passing the voucher, the callback and the injected NoDataValidator to
 * the inherited checkField. validate returns this, so the caller reads the outcome from the same
 * object, as the presenter does with isValid.
 */
package com.zalnolin.scout.presentation.payment_voucher;

import app.scout.core.ui.validation.FeedItemValidator;
import app.scout.core.ui.validation.NoDataValidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class VoucherValidator extends FeedItemValidator {

    private final NoDataValidator noDataValidator;

    public VoucherValidator(NoDataValidator noDataValidator) {
        super();
        Intrinsics.checkNotNullParameter(noDataValidator, "noDataValidator");
        this.noDataValidator = noDataValidator;
    }

    public VoucherValidator validate(String voucher, Function1<? super String, Unit> notValidCallback) {
        Intrinsics.checkNotNullParameter(voucher, "voucher");
        Intrinsics.checkNotNullParameter(notValidCallback, "notValidCallback");
        checkField(voucher, notValidCallback, this.noDataValidator);
        return this;
    }
}
