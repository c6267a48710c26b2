/*
 * Builds the PaymentVoucherView by handing a DialogAndSnackbarHelper, fetched from its provider on
 * every get, to PaymentVoucherModule.provideView. The module decides how the view is made; this
 * class only wires the dependency in and rejects a null result.
 */
package com.zalnolin.scout.presentation.payment_voucher.factory;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoucherInteractorFactory implements Factory<PaymentVoucherView> {
    private final PaymentVoucherModule module;
    private final Provider<DialogAndSnackbarHelper> dialogProvider;

    public VoucherInteractorFactory(PaymentVoucherModule module, Provider<DialogAndSnackbarHelper> dialogProvider) {
        this.module = module;
        this.dialogProvider = dialogProvider;
    }

    public static Factory<PaymentVoucherView> create(PaymentVoucherModule module, Provider<DialogAndSnackbarHelper> dialogProvider) {
        return new VoucherInteractorFactory(module, dialogProvider);
    }

    @Override public PaymentVoucherView get() {
        // The helper is requested on each call rather than cached at construction, so the
        // provider's own scoping decides whether views share one helper.
        PaymentVoucherView result = this.module.provideView(this.dialogProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (PaymentVoucherView) result;
    }
}
