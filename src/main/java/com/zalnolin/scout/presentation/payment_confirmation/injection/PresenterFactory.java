/*
 * Builds the presenter through the module from a navigator, formatter and view, pulled from three
 * providers on each get. The factory keeps providers rather than objects, so nothing is created
 * until get runs. The memoized providers the component passes in hand back the same navigator,
 * formatter and view each time. A null result from the module is rejected with a fixed message.
 */
package com.zalnolin.scout.presentation.payment_confirmation.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_confirmation.DonatedAmountFormatter;
import com.zalnolin.scout.presentation.payment_confirmation.PaymentConfirmationPresenter;
import com.zalnolin.scout.presentation.payment_confirmation.PaymentConfirmationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<PaymentConfirmationPresenter> {
    private final Provider<DonatedAmountFormatter> formatterProvider;
    private final Provider<ScoutNavigator> navigationProvider;
    private final PaymentConfirmationModule module;
    private final Provider<PaymentConfirmationView> viewProvider;

    public PresenterFactory(PaymentConfirmationModule module2, Provider<ScoutNavigator> navigationProvider2, Provider<DonatedAmountFormatter> formatterProvider2, Provider<PaymentConfirmationView> viewProvider2) {
        this.module = module2;
        this.navigationProvider = navigationProvider2;
        this.formatterProvider = formatterProvider2;
        this.viewProvider = viewProvider2;
    }

    public static Factory<PaymentConfirmationPresenter> create(PaymentConfirmationModule module2, Provider<ScoutNavigator> navigationProvider2, Provider<DonatedAmountFormatter> formatterProvider2, Provider<PaymentConfirmationView> viewProvider2) {
        return new PresenterFactory(module2, navigationProvider2, formatterProvider2, viewProvider2);
    }

    @Override
    public PaymentConfirmationPresenter get() {
        // The argument order is navigator, formatter, view, matching providePresenter and the
        // presenter's constructor.
        return (PaymentConfirmationPresenter) Preconditions.checkNotNull(this.module.providePresenter(this.navigationProvider.get(), this.formatterProvider.get(), this.viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
