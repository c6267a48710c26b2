/*
 * Produces a PaymentPayPalConfirmView by passing a DialogAndSnackbarHelper from its provider to
 * the module's providePaymentView. This happens once per get call, and the result is not cached.
 */
package com.zalnolin.scout.presentation.payment_pay_pal_confirm.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmView;

public final class ViewFactory implements dagger.internal.Factory<PaymentPayPalConfirmView> {
    private final PaymentPayPalConfirmModule module;

    private final javax.inject.Provider<DialogAndSnackbarHelper> dialogCreatorProvider;

    public ViewFactory(PaymentPayPalConfirmModule module, javax.inject.Provider<DialogAndSnackbarHelper> dialogCreatorProvider) {
        this.module = module;
        this.dialogCreatorProvider = dialogCreatorProvider;
    }

    public static dagger.internal.Factory<PaymentPayPalConfirmView> create(PaymentPayPalConfirmModule module, javax.inject.Provider<DialogAndSnackbarHelper> dialogCreatorProvider) {
        return new ViewFactory(module, dialogCreatorProvider);
    }

    @Override
    public PaymentPayPalConfirmView get() {
        // The helper is requested again on each get. If that provider does not cache, every view
        // built here receives its own helper.
        PaymentPayPalConfirmView provideInstance = module.providePaymentView(dialogCreatorProvider.get());
        // A null view from the module is rejected here with this message.
        dagger.internal.Preconditions.checkNotNull(provideInstance, "Cannot return null from a non-@Nullable @Provides method");
        return provideInstance;
    }
}
