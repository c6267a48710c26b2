/*
 * Assembles a PaymentPayPalConfirmPresenter from five providers: model, donation packer,
 * navigator, error handler and view. It passes their values to the module's
 * providePaymentPresenter. Each get draws one value from every provider and keeps nothing itself.
 * Whether the presenter shares its view or model with other objects therefore depends on how those
 * providers were built. The module is held only so its provide method can be called.
 */
package com.zalnolin.scout.presentation.payment_pay_pal_confirm.di;

import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmModel;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmPresenter;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmView;

public final class PresenterFactory implements dagger.internal.Factory<PaymentPayPalConfirmPresenter> {
    private final PaymentPayPalConfirmModule module;

    private final javax.inject.Provider<PaymentPayPalConfirmModel> modelProvider;

    private final javax.inject.Provider<DonationPaymentInfoParcelPacker> donationPackerProvider;

    private final javax.inject.Provider<ScoutNavigator> navigationProvider;

    private final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<PaymentPayPalConfirmView> viewProvider;

    /**
     * The constructor only stores the providers and calls none of them, so nothing is built until
     * get runs.
     */
    public PresenterFactory(PaymentPayPalConfirmModule module, javax.inject.Provider<PaymentPayPalConfirmModel> modelProvider, javax.inject.Provider<DonationPaymentInfoParcelPacker> donationPackerProvider, javax.inject.Provider<ScoutNavigator> navigationProvider, javax.inject.Provider<ErrorHandler> errorHandlerProvider, javax.inject.Provider<PaymentPayPalConfirmView> viewProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
        this.donationPackerProvider = donationPackerProvider;
        this.navigationProvider = navigationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.viewProvider = viewProvider;
    }

    public static dagger.internal.Factory<PaymentPayPalConfirmPresenter> create(PaymentPayPalConfirmModule module, javax.inject.Provider<PaymentPayPalConfirmModel> modelProvider, javax.inject.Provider<DonationPaymentInfoParcelPacker> donationPackerProvider, javax.inject.Provider<ScoutNavigator> navigationProvider, javax.inject.Provider<ErrorHandler> errorHandlerProvider, javax.inject.Provider<PaymentPayPalConfirmView> viewProvider) {
        return new PresenterFactory(module, modelProvider, donationPackerProvider, navigationProvider, errorHandlerProvider, viewProvider);
    }

    @Override
    public PaymentPayPalConfirmPresenter get() {
        // Arguments are drawn in the order model, packer, navigator, error handler, view. Any
        // provider that builds on demand, such as ModelFactory fetching a use case, does that work
        // at this point.
        PaymentPayPalConfirmPresenter provideInstance = module.providePaymentPresenter(modelProvider.get(), donationPackerProvider.get(), navigationProvider.get(), errorHandlerProvider.get(), viewProvider.get());
        // A null presenter from the module fails here with a NullPointerException carrying this
        // message.
        dagger.internal.Preconditions.checkNotNull(provideInstance, "Cannot return null from a non-@Nullable @Provides method");
        return provideInstance;
    }
}
