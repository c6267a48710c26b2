/*
 * Assembles the PaymentVoucherPresenter by drawing the model, validator, payment info packer,
 * error handler, navigator and view from their providers and passing them to
 * PaymentVoucherModule.providePresenter. Several of those types are what the other factories in
 * this package produce, so if those factories are wired in as the providers, one get here runs
 * their get methods in turn. PaymentPresenterFactory also asks for a PaymentVoucherView when it
 * builds an ErrorHandler, so whether the presenter and its error handler see the same view depends
 * on how the view provider is scoped.
 */
package com.zalnolin.scout.presentation.payment_voucher.factory;

import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherModel;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherPresenter;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherView;
import com.zalnolin.scout.presentation.payment_voucher.VoucherValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoucherViewModelFactory implements Factory<PaymentVoucherPresenter> {
    private final PaymentVoucherModule module;
    /**
     * One provider per presenter argument; they are kept unresolved and only read inside get.
     */
    private final Provider<PaymentVoucherModel> modelProvider;
    private final Provider<VoucherValidator> validatorProvider;
    private final Provider<DonationPaymentInfoParcelPacker> donationPaymentInfoProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<ScoutNavigator> navigatorProvider;
    private final Provider<PaymentVoucherView> viewProvider;

    public VoucherViewModelFactory(PaymentVoucherModule module, Provider<PaymentVoucherModel> modelProvider, Provider<VoucherValidator> validatorProvider, Provider<DonationPaymentInfoParcelPacker> donationPaymentInfoProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ScoutNavigator> navigatorProvider, Provider<PaymentVoucherView> viewProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
        this.validatorProvider = validatorProvider;
        this.donationPaymentInfoProvider = donationPaymentInfoProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.navigatorProvider = navigatorProvider;
        this.viewProvider = viewProvider;
    }

    public static Factory<PaymentVoucherPresenter> create(PaymentVoucherModule module, Provider<PaymentVoucherModel> modelProvider, Provider<VoucherValidator> validatorProvider, Provider<DonationPaymentInfoParcelPacker> donationPaymentInfoProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ScoutNavigator> navigatorProvider, Provider<PaymentVoucherView> viewProvider) {
        return new VoucherViewModelFactory(module, modelProvider, validatorProvider, donationPaymentInfoProvider, errorHandlerProvider, navigatorProvider, viewProvider);
    }

    @Override
    public PaymentVoucherPresenter get() {
        // Arguments are resolved left to right in the order providePresenter declares them, so the
        // error handler is obtained before the view, and an exception from any provider stops the
        // ones after it.
        PaymentVoucherPresenter result = this.module.providePresenter(this.modelProvider.get(), this.validatorProvider.get(), this.donationPaymentInfoProvider.get(), this.errorHandlerProvider.get(), this.navigatorProvider.get(), this.viewProvider.get());
        // Throws NullPointerException with this message if the module returned null, so the
        // presenter handed out is never null.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (PaymentVoucherPresenter) result;
    }
}
