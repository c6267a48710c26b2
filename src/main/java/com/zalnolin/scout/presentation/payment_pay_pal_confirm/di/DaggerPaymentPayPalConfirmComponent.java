/*
 * Dependency graph for the confirmation screen. The Builder collects the module and the
 * application component and refuses to build without both. initialize then chains providers so
 * that each one receives the providers it depends on. Module-backed providers are wrapped in
 * DoubleCheck, so one component hands out one instance of each. The presenter, the error handler
 * and the activity therefore share the same PaymentPayPalConfirmView. The use case,
 * AlbumRepository and DeleteAccountUseCase are fetched from the application component on every
 * get.
 */
package com.zalnolin.scout.presentation.payment_pay_pal_confirm.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmActivity;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmActivityMembersInjector;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmModel;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmPresenter;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmView;

import app.logging.AlbumRepository;
import app.usecase.donation.CompleteDonationPaymentUseCase;
import app.usecase.user.DeleteAccountUseCase;

public final class DaggerPaymentPayPalConfirmComponent implements PaymentPayPalConfirmInjector.Injector {
    /**
     * Not wrapped in DoubleCheck, so every get asks the application component again.
     */
    private javax.inject.Provider<CompleteDonationPaymentUseCase> useCaseProvider;

    private javax.inject.Provider<ErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<PaymentPayPalConfirmModel> modelProvider;

    private javax.inject.Provider<DonationPaymentInfoParcelPacker> donationPackerProvider;

    private javax.inject.Provider<DialogAndSnackbarHelper> dialogCreatorProvider;

    private javax.inject.Provider<PaymentPayPalConfirmView> viewProvider;

    private javax.inject.Provider<ScoutNavigator> navigationProvider;

    private javax.inject.Provider<AlbumRepository> albumRepositoryProvider;

    private javax.inject.Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

    /**
     * The last link in the chain; it is built from the model, packer, navigation, error handler
     * and view providers set up before it.
     */
    private javax.inject.Provider<PaymentPayPalConfirmPresenter> presenterProvider;

    private DaggerPaymentPayPalConfirmComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The order matters because each factory receives providers that must already be assigned. For
     * example, viewProvider must exist before errorHandlerProvider and presenterProvider capture
     * it, or they would hold null.
     */
    private void initialize(final Builder builder) {
        useCaseProvider = new UseCaseProvider(builder.applicationComponent);
        modelProvider = dagger.internal.DoubleCheck.provider(ModelFactory.create(builder.module, useCaseProvider));
        donationPackerProvider = dagger.internal.DoubleCheck.provider(DonationPackerFactory.create(builder.module));
        navigationProvider = dagger.internal.DoubleCheck.provider(NavigationFactory.create(builder.module));
        dialogCreatorProvider = dagger.internal.DoubleCheck.provider(DialogCreatorFactory.create(builder.module));
        // Because viewProvider is a DoubleCheck, the error handler, the presenter and the activity
        // all get the same view instance from this component.
        viewProvider = dagger.internal.DoubleCheck.provider(ViewFactory.create(builder.module, dialogCreatorProvider));
        albumRepositoryProvider = new ConfigProvider(builder.applicationComponent);
        deleteAccountUseCaseProvider = new HandlerProvider(builder.applicationComponent);
        errorHandlerProvider = dagger.internal.DoubleCheck.provider(ErrorHandlerFactory.create(builder.module, viewProvider, albumRepositoryProvider, navigationProvider, deleteAccountUseCaseProvider));
        presenterProvider = dagger.internal.DoubleCheck.provider(PresenterFactory.create(builder.module, modelProvider, donationPackerProvider, navigationProvider, errorHandlerProvider, viewProvider));
    }

    /**
     * Fills both public fields from the cached providers; the presenter's get pulls in the view
     * first, so the view set next is that same instance.
     */
    private PaymentPayPalConfirmActivity injectPaymentPayPalConfirmActivity(PaymentPayPalConfirmActivity instance) {
        PaymentPayPalConfirmActivityMembersInjector.setPresenter(instance, this.presenterProvider.get());
        PaymentPayPalConfirmActivityMembersInjector.setView(instance, this.viewProvider.get());
        return instance;
    }

    @Override
    public void inject(PaymentPayPalConfirmActivity activity) {
        // Each built component injects fresh instances. Calling inject through a new component
        // yields a new presenter and view.
        injectPaymentPayPalConfirmActivity(activity);
    }

    /**
     * Adapts an application component method to Provider. checkNotNull throws a
     * NullPointerException with the given message if that method returns null.
     */
    private static class UseCaseProvider implements javax.inject.Provider<CompleteDonationPaymentUseCase> {
        private final ApplicationComponent applicationComponent;

        UseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public CompleteDonationPaymentUseCase get() {
            CompleteDonationPaymentUseCase instance = applicationComponent.completeDonationPaymentUseCase();
            dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Supplies AlbumRepository, which the error handler receives as its second argument; each get
     * reads it from the application component.
     */
    private static class ConfigProvider implements javax.inject.Provider<AlbumRepository> {
        private final ApplicationComponent applicationComponent;

        ConfigProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AlbumRepository get() {
            AlbumRepository instance = applicationComponent.albumRepository();
            dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Supplies DeleteAccountUseCase for the error handler; each get reads it from the application
     * component.
     */
    private static class HandlerProvider implements javax.inject.Provider<DeleteAccountUseCase> {
        private final ApplicationComponent applicationComponent;

        HandlerProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DeleteAccountUseCase get() {
            DeleteAccountUseCase instance = applicationComponent.deleteAccountUseCase();
            dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Both setters reject null immediately through checkNotNull, and build rejects any setter that
     * was never called.
     */
    public static final class Builder {
        private PaymentPayPalConfirmModule module;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            dagger.internal.Preconditions.checkNotNull(applicationComponent);
            this.applicationComponent = applicationComponent;
            return this;
        }

        /**
         * Checks the module before the application component. If both are missing, the exception
         * names only the module.
         */
        public PaymentPayPalConfirmInjector.Injector build() {
            if (module == null) {
                throw new IllegalStateException(PaymentPayPalConfirmModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPaymentPayPalConfirmComponent(this);
        }

        /**
         * The injector calls this in its constructor, before the application component is known.
         */
        public Builder setModule(PaymentPayPalConfirmModule module) {
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }
    }
}
