/*
 * Wires the card payment screen's objects from a PaymentStripeModule and the application-wide
 * ApplicationComponent. initialize creates six providers, each wrapping one module call in
 * DoubleCheck so that call runs at most once per component. The anonymous providers read the other
 * provider fields only when get runs, so every field must be assigned before inject is called.
 * inject resolves the presenter first, which pulls in the packer, navigator, error handler and
 * view, and then hands the activity the same cached view. Builder refuses to build until both the
 * module and the application component are set.
 */
package com.zalnolin.scout.presentation.payment_stripe.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_stripe.PaymentStripeActivity;
import com.zalnolin.scout.presentation.payment_stripe.PaymentStripePresenter;
import com.zalnolin.scout.presentation.payment_stripe.StripePaymentView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Graph of one PaymentStripeActivity. Module bindings are cached with DoubleCheck, so the
 * presenter, the error handler and the activity share one view.
 */
public final class DaggerPaymentStripeComponent implements PaymentStripeInjector.Injector {
    /**
     * Because this helper is cached, every request for the view builds on the same
     * DialogAndSnackbarHelper.
     */
    private Provider<DialogAndSnackbarHelper> dialogCreatorProvider;
    private Provider<DonationPaymentInfoParcelPacker> donationPackerProvider;
    private Provider<ScoutNavigator> navigationProvider;
    private Provider<StripePaymentView> viewProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<PaymentStripePresenter> presenterProvider;

    private DaggerPaymentStripeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Module and application component are copied into final locals so the anonymous providers
        // can use them after the builder is no longer referenced.
        final PaymentStripeModule module = builder.module;
        final ApplicationComponent applicationComponent = builder.applicationComponent;
        // DoubleCheck.provider calls the wrapped get once, using double-checked locking, and
        // returns that same instance afterwards.
        this.dialogCreatorProvider = DoubleCheck.provider(new Provider<DialogAndSnackbarHelper>() {
            @Override
            public DialogAndSnackbarHelper get() {
                return Preconditions.checkNotNull(module.provideDialogCreator(), "Cannot return null from a non-@Nullable @Provides method");
            }
        });
        this.donationPackerProvider = DoubleCheck.provider(new Provider<DonationPaymentInfoParcelPacker>() {
            @Override
            public DonationPaymentInfoParcelPacker get() {
                return Preconditions.checkNotNull(module.provideDonationPacker(), "Cannot return null from a non-@Nullable @Provides method");
            }
        });
        this.navigationProvider = DoubleCheck.provider(new Provider<ScoutNavigator>() {
            @Override
            public ScoutNavigator get() {
                return Preconditions.checkNotNull(module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
            }
        });
        this.viewProvider = DoubleCheck.provider(new Provider<StripePaymentView>() {
            @Override
            public StripePaymentView get() {
                // The view depends only on the cached dialog helper, so every view request returns
                // one view bound to one helper.
                return Preconditions.checkNotNull(module.provideView(dialogCreatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
            }
        });
        this.errorHandlerProvider = DoubleCheck.provider(new Provider<ErrorHandler>() {
            @Override
            public ErrorHandler get() {
                // The error handler combines the cached view and navigator with the logger and the
                // delete-account use case from the application component. Null results from
                // component methods fail with their own message. Because the handler is cached,
                // those two component methods are called only once for this component.
                return Preconditions.checkNotNull(module.provideErrorHandler(viewProvider.get(),
                        Preconditions.checkNotNull(applicationComponent.albumRepository(), "Cannot return null from a non-@Nullable component method"),
                        navigationProvider.get(),
                        Preconditions.checkNotNull(applicationComponent.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method")),
                        "Cannot return null from a non-@Nullable @Provides method");
            }
        });
        this.presenterProvider = DoubleCheck.provider(new Provider<PaymentStripePresenter>() {
            @Override
            public PaymentStripePresenter get() {
                // The use case comes from the application component and the other four arguments
                // come from cached providers. The presenter and the error handler therefore hold
                // the same view and navigator.
                return Preconditions.checkNotNull(module.providePresenter(
                        Preconditions.checkNotNull(applicationComponent.executeDonationUseCase(), "Cannot return null from a non-@Nullable component method"),
                        donationPackerProvider.get(), navigationProvider.get(), errorHandlerProvider.get(), viewProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
            }
        });
    }

    @Override
    public void inject(PaymentStripeActivity activity) {
        // The presenter is resolved first; it creates the cached view the activity then receives.
        activity.presenter = presenterProvider.get();
        activity.view = viewProvider.get();
    }

    public static final class Builder {
        private PaymentStripeModule module;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder setModule(PaymentStripeModule module) {
            // The setters reject null immediately. The checks in build only catch a setter that
            // was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public PaymentStripeInjector.Injector build() {
            // Both checks run before construction, so initialize never sees a null module or
            // application component.
            if (module == null) {
                throw new IllegalStateException(PaymentStripeModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPaymentStripeComponent(this);
        }
    }
}
