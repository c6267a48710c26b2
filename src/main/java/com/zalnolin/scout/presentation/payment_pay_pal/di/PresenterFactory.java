/*
 * Factory that builds the presenter through the module, drawing the model, parcel packer,
 * navigator and view from the providers the component passes in. Because those providers memoize,
 * the presenter gets the same view instance the component later injects into the activity. A null
 * presenter from the module throws NullPointerException with the given message.
 */
package com.zalnolin.scout.presentation.payment_pay_pal.di;

import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalModel;
import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalPresenter;
import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<PaymentPayPalPresenter> {

    private final PaymentPayPalModule module;

    private final Provider<PaymentPayPalModel> modelProvider;

    private final Provider<DonationPaymentInfoParcelPacker> donationParcelPackerProvider;

    private final Provider<ScoutNavigator> navigatorProvider;

    private final Provider<PaymentPayPalView> viewProvider;

    public PresenterFactory(PaymentPayPalModule module, Provider<PaymentPayPalModel> modelProvider, Provider<DonationPaymentInfoParcelPacker> donationParcelPackerProvider, Provider<ScoutNavigator> navigatorProvider, Provider<PaymentPayPalView> viewProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
        this.donationParcelPackerProvider = donationParcelPackerProvider;
        this.navigatorProvider = navigatorProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Argument order must match the constructor: module, model, packer, navigator, view.
     */
    public static Factory<PaymentPayPalPresenter> create(PaymentPayPalModule module, Provider<PaymentPayPalModel> modelProvider, Provider<DonationPaymentInfoParcelPacker> donationParcelPackerProvider, Provider<ScoutNavigator> navigatorProvider, Provider<PaymentPayPalView> viewProvider) {
        return new PresenterFactory(module, modelProvider, donationParcelPackerProvider, navigatorProvider, viewProvider);
    }

    @Override
    public PaymentPayPalPresenter get() {
        // Reads each provider on every get, in the order model, packer, navigator, view. Reading
        // the view provider here is what first creates the view when the component injects the
        // presenter.
        return Preconditions
                .checkNotNull(module.providePresenter(modelProvider.get(), donationParcelPackerProvider.get(), navigatorProvider.get(), viewProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
