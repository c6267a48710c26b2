/*
 * Wires the payment confirmation objects. The builder must receive a module and an application
 * component, and initialize then creates one memoizing provider each for navigation, formatter,
 * view and presenter. The presenter provider is built from the other three, so the view it
 * receives is the same instance that injectMembers stores on the activity. inject is the only
 * public entry after build and writes the presenter and view through the static injector.
 */
package com.zalnolin.scout.presentation.payment_confirmation.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_confirmation.DonatedAmountFormatter;
import com.zalnolin.scout.presentation.payment_confirmation.PaymentConfirmationActivity;
import com.zalnolin.scout.presentation.payment_confirmation.PaymentConfirmationInjector;
import com.zalnolin.scout.presentation.payment_confirmation.PaymentConfirmationPresenter;
import com.zalnolin.scout.presentation.payment_confirmation.PaymentConfirmationView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaymentConfirmationComponent implements PaymentConfirmationComponentHolder.Injector {
    private Provider<DonatedAmountFormatter> formatterProvider;
    private Provider<ScoutNavigator> navigationProvider;
    private Provider<PaymentConfirmationPresenter> presenterProvider;
    private Provider<PaymentConfirmationView> viewProvider;

    public static final class Builder {
        private ApplicationComponent applicationComponent;
        private PaymentConfirmationModule module;

        private Builder() {
        }

        /**
         * The module is checked before the application component, so when both are missing the
         * message names the module.
         */
        public PaymentConfirmationComponentHolder.Injector build() {
            if (this.module == null) {
                throw new IllegalStateException(PaymentConfirmationModule.class.getCanonicalName() + " must be set");
            } else if (this.applicationComponent != null) {
                return new DaggerPaymentConfirmationComponent(this);
            } else {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder setApplicationComponent(ApplicationComponent applicationComponent2) {
            Preconditions.checkNotNull(applicationComponent2);
            this.applicationComponent = applicationComponent2;
            return this;
        }

        public Builder setModule(PaymentConfirmationModule paymentConfirmationModule) {
            Preconditions.checkNotNull(paymentConfirmationModule);
            this.module = paymentConfirmationModule;
            return this;
        }
    }

    @Override
    public void inject(PaymentConfirmationActivity paymentConfirmationActivity) {
        injectMembers(paymentConfirmationActivity);
    }

    private void initialize(Builder builder) {
        // DoubleCheck wraps each factory so the provider creates its object at most once for this
        // component and returns it on later calls.
        this.navigationProvider = DoubleCheck.provider(NavigationFactory.create(builder.module));
        this.formatterProvider = DoubleCheck.provider(DonatedAmountFormatterFactory.create(builder.module));
        this.viewProvider = DoubleCheck.provider(ViewFactory.create(builder.module));
        // Created last because it needs the three providers above; passing providers rather than
        // instances defers creation until the presenter is first requested.
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(builder.module, this.navigationProvider, this.formatterProvider, this.viewProvider));
    }

    private PaymentConfirmationActivity injectMembers(PaymentConfirmationActivity instance) {
        // Fetching the presenter first also creates the view, so the view lookup below returns
        // that cached instance rather than a new one.
        PaymentConfirmationInjector.setPresenter(instance, this.presenterProvider.get());
        PaymentConfirmationInjector.setView(instance, this.viewProvider.get());
        return instance;
    }

    private DaggerPaymentConfirmationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }
}
