/*
 * Builds a PaymentPayPalConfirmModel for the Dagger graph. It fetches a
 * CompleteDonationPaymentUseCase from its provider and passes it to the module's
 * providePaymentModel. The factory keeps no instance, so each get calls the module again.
 */
package com.zalnolin.scout.presentation.payment_pay_pal_confirm.di;

import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmModel;

import app.usecase.donation.CompleteDonationPaymentUseCase;

public final class ModelFactory implements dagger.internal.Factory<PaymentPayPalConfirmModel> {
    private final PaymentPayPalConfirmModule module;

    private final javax.inject.Provider<CompleteDonationPaymentUseCase> useCaseProvider;

    public ModelFactory(PaymentPayPalConfirmModule module, javax.inject.Provider<CompleteDonationPaymentUseCase> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    public static dagger.internal.Factory<PaymentPayPalConfirmModel> create(PaymentPayPalConfirmModule module, javax.inject.Provider<CompleteDonationPaymentUseCase> useCaseProvider) {
        return new ModelFactory(module, useCaseProvider);
    }

    @Override
    public PaymentPayPalConfirmModel get() {
        // The use case is requested from its provider on every get. Whether it is shared between
        // models depends on how that provider was built.
        PaymentPayPalConfirmModel provideInstance = module.providePaymentModel(useCaseProvider.get());
        // If the module returns null, this throws a NullPointerException with this message instead
        // of handing null to the caller.
        dagger.internal.Preconditions.checkNotNull(provideInstance, "Cannot return null from a non-@Nullable @Provides method");
        return provideInstance;
    }
}
