/*
 * Produces the PaymentVoucherModel by passing an ExecuteDonationUseCase from its provider to
 * PaymentVoucherModule.provideModel. Each get asks the provider again and checks the module's
 * result for null before returning it.
 */
package com.zalnolin.scout.presentation.payment_voucher.factory;

import app.usecase.donation.ExecuteDonationUseCase;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoucherPresenterFactory implements Factory<PaymentVoucherModel> {

    private final PaymentVoucherModule module;
    private final Provider<ExecuteDonationUseCase> useCaseProvider;

    public VoucherPresenterFactory(PaymentVoucherModule module, Provider<ExecuteDonationUseCase> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    public static Factory<PaymentVoucherModel> create(PaymentVoucherModule module, Provider<ExecuteDonationUseCase> useCaseProvider) {
        return new VoucherPresenterFactory(module, useCaseProvider);
    }

    @Override
    public PaymentVoucherModel get() {
        // The use case is resolved here and not at construction, so a use case that cannot be
        // built only fails once the model is first requested.
        PaymentVoucherModel result = this.module.provideModel(this.useCaseProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (PaymentVoucherModel) result;
    }

}
