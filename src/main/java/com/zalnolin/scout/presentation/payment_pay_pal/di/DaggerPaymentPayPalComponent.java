/*
 * Dagger-style component that builds the PayPal screen's object graph from a PaymentPayPalModule
 * and injects the presenter and view into the activity. Each binding is wrapped in DoubleCheck, so
 * it is created once per component and then reused. As a result the presenter and the activity
 * share the same view instance. The Builder needs both the module and an application component
 * before build.
 */
package com.zalnolin.scout.presentation.payment_pay_pal.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalActivity;
import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalInjector;
import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalModel;
import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalPresenter;
import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerPaymentPayPalComponent implements PaymentPayPalInjection.Component {

    /**
     * One memoizing provider per binding, all assigned in initialize.
     */
    private Provider<PaymentPayPalModel> modelProvider;

    private Provider<DonationPaymentInfoParcelPacker> parcelPackerProvider;

    private Provider<ScoutNavigator> navigatorProvider;

    private Provider<DialogAndSnackbarHelper> dialogCreatorProvider;

    private Provider<PaymentPayPalView> viewProvider;

    private Provider<PaymentPayPalPresenter> presenterProvider;

    private DaggerPaymentPayPalComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Providers are built in dependency order. The view provider reads the dialog creator
     * provider, and the presenter provider reads the model, packer, navigator and view providers.
     * Moving a line above a field it reads would pass a null provider.
     */
    private void initialize(final Builder builder) {
        this.modelProvider = DoubleCheck.provider(ModelFactory.create(builder.presenterModule));
        this.parcelPackerProvider = DoubleCheck.provider(DonationParcelPackerFactory.create(builder.presenterModule));
        this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(builder.presenterModule));
        this.dialogCreatorProvider = DoubleCheck.provider(DialogCreatorFactory.create(builder.presenterModule));
        this.viewProvider = DoubleCheck.provider(ViewFactory.create(builder.presenterModule, this.dialogCreatorProvider));
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(builder.presenterModule, this.modelProvider, this.parcelPackerProvider, this.navigatorProvider, this.viewProvider));
    }

    @Override
    public void inject(PaymentPayPalActivity activity) {
        injectActivity(activity);
    }

    private PaymentPayPalActivity injectActivity(PaymentPayPalActivity instance) {
        // Getting the presenter first creates the view through its provider, and the later
        // viewProvider.get() returns that cached instance.
        PaymentPayPalInjector.injectPresenter(instance, this.presenterProvider.get());
        PaymentPayPalInjector.injectView(instance, this.viewProvider.get());
        return instance;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PaymentPayPalModule presenterModule;
        private ApplicationComponent appComponent;


        /**
         * Throws IllegalStateException naming the first unset dependency, checking the module
         * before the application component.
         */
        public PaymentPayPalInjection.Component build() {
            if (this.presenterModule == null) {
                throw new IllegalStateException(PaymentPayPalModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPaymentPayPalComponent(this);
        }

        public Builder module(PaymentPayPalModule paymentPayPalModule) {
            // A null argument throws NullPointerException here rather than at build time.
            presenterModule = Preconditions.checkNotNull(paymentPayPalModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.appComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        private Builder() {
        }
    }
}
