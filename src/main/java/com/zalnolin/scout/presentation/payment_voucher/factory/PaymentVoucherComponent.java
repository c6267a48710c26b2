/*
 * Wires providers for every dependency of the voucher presenter and view, then sets both into the
 * activity. Providers backed by the module are wrapped in DoubleCheck, so each builds its object
 * once per component and hands that same object to every consumer. The view the activity gets is
 * therefore the instance the presenter and error handler were built with. The three providers
 * reading the application component are not cached and ask it on every get.
 */
package com.zalnolin.scout.presentation.payment_voucher.factory;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherActivity;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherInjector;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherModel;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherPresenter;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherView;
import com.zalnolin.scout.presentation.payment_voucher.VoucherValidator;

import app.usecase.donation.ExecuteDonationUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentVoucherComponent implements PaymentVoucherActivityInjector.Injector {

    private Provider<ExecuteDonationUseCase> useCaseProvider;
    private Provider<PaymentVoucherModel> modelProvider;
    private Provider<VoucherValidator> validatorProvider;
    private Provider<DonationPaymentInfoParcelPacker> donateParcelPackerProvider;
    private Provider<DialogAndSnackbarHelper> dialogCreatorProvider;
    private Provider<PaymentVoucherView> viewProvider;
    private Provider<AlbumRepository> sharedResourceProvider;
    private Provider<ScoutNavigator> navigationProvider;
    /**
     * Supplies DeleteAccountUseCase, which reaches the error handler as its last constructor
     * argument.
     */
    private Provider<DeleteAccountUseCase> configProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<PaymentVoucherPresenter> presenterProvider;

    public static PaymentVoucherComponentBuilder builder() {
        return new PaymentVoucherComponentBuilder();
    }

    private PaymentVoucherComponent(PaymentVoucherComponentBuilder paymentVoucherComponentBuilder) {
        initialize(paymentVoucherComponentBuilder);
    }

    /**
     * Order matters: each provider is created after the providers passed to it. For example,
     * viewProvider follows dialogCreatorProvider, errorHandlerProvider follows view, resource,
     * navigation and config, and presenterProvider comes last with six inputs. Moving a line above
     * its inputs would pass a still-null field.
     */
    private void initialize(PaymentVoucherComponentBuilder paymentVoucherComponentBuilder) {
        this.useCaseProvider = new UseCaseProvider(paymentVoucherComponentBuilder.appComponent);
        // Per the field type, this cached factory yields the PaymentVoucherModel built from the
        // use case provider.
        this.modelProvider = DoubleCheck.provider(VoucherPresenterFactory.create(paymentVoucherComponentBuilder.module, this.useCaseProvider));
        this.validatorProvider = DoubleCheck.provider(VoucherRouterFactory.create(paymentVoucherComponentBuilder.module));
        this.donateParcelPackerProvider = DoubleCheck.provider(DonateParcelPackerProvider.create(paymentVoucherComponentBuilder.module));
        this.dialogCreatorProvider = DoubleCheck.provider(DialogCreatorProvider.create(paymentVoucherComponentBuilder.module));
        this.viewProvider = DoubleCheck.provider(VoucherInteractorFactory.create(paymentVoucherComponentBuilder.module, this.dialogCreatorProvider));
        this.sharedResourceProvider = new ResourceProvider(paymentVoucherComponentBuilder.appComponent);
        this.navigationProvider = DoubleCheck.provider(SharePresenterFactory.create(paymentVoucherComponentBuilder.module));
        this.configProvider = new ConfigProvider(paymentVoucherComponentBuilder.appComponent);
        // The error handler receives the same cached view and navigation instances that the
        // presenter receives next.
        this.errorHandlerProvider = DoubleCheck.provider(PaymentPresenterFactory.create(paymentVoucherComponentBuilder.module, this.viewProvider, this.sharedResourceProvider, this.navigationProvider, this.configProvider));
        this.presenterProvider = DoubleCheck.provider(VoucherViewModelFactory.create(paymentVoucherComponentBuilder.module, this.modelProvider, this.validatorProvider, this.donateParcelPackerProvider, this.errorHandlerProvider, this.navigationProvider, this.viewProvider));
    }

    /**
     * Presenter first: its first get builds the model, validator, packer and error handler, and
     * through them the view, dialog helper and navigation. The viewProvider call after it
     * therefore returns that already cached view.
     */
    private PaymentVoucherActivity injectActivity(PaymentVoucherActivity paymentVoucherActivity) {
        PaymentVoucherInjector.setPresenter(paymentVoucherActivity, this.presenterProvider.get());
        PaymentVoucherInjector.setView(paymentVoucherActivity, this.viewProvider.get());
        return paymentVoucherActivity;
    }

    @Override
    public void inject(PaymentVoucherActivity paymentVoucherActivity) {
        injectActivity(paymentVoucherActivity);
    }

    /**
     * Reusable; each setter overwrites its field and rejects null through
     * Preconditions.checkNotNull, and build reads the current fields every time.
     */
    public static final class PaymentVoucherComponentBuilder {

        private PaymentVoucherModule module;
        private ApplicationComponent appComponent;

        private PaymentVoucherComponentBuilder() {
        }

        public PaymentVoucherComponentBuilder setModule(PaymentVoucherModule paymentVoucherModule) {
            this.module = Preconditions.checkNotNull(paymentVoucherModule);
            return this;
        }

        public PaymentVoucherComponentBuilder setAppComponent(ApplicationComponent applicationComponent) {
            this.appComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public PaymentVoucherActivityInjector.Injector build() {
            // The module is checked first, so when both are unset the exception names the module.
            if (this.module == null) {
                throw new IllegalStateException(PaymentVoucherModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new PaymentVoucherComponent(this);
            } else {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Not cached: every get calls executeDonationUseCase on the application component and rejects
     * a null result.
     */
    private static class UseCaseProvider implements Provider<ExecuteDonationUseCase> {
        private final ApplicationComponent appComponent;

        UseCaseProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public ExecuteDonationUseCase get() {
            ExecuteDonationUseCase executeDonationUseCase = this.appComponent.executeDonationUseCase();
            Preconditions.checkNotNull(executeDonationUseCase, "Cannot return null from a non-@Nullable component method");
            return executeDonationUseCase;
        }
    }

    /**
     * Not cached; each get asks the application component for its AlbumRepository, which goes to
     * the error handler.
     */
    private static class ResourceProvider implements Provider<AlbumRepository> {
        private final ApplicationComponent appComponent;

        ResourceProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public AlbumRepository get() {
            AlbumRepository albumRepository = this.appComponent.albumRepository();
            Preconditions.checkNotNull(albumRepository, "Cannot return null from a non-@Nullable component method");
            return albumRepository;
        }
    }

    /**
     * Not cached; each get asks the application component for its DeleteAccountUseCase.
     */
    private static class ConfigProvider implements Provider<DeleteAccountUseCase> {
        private final ApplicationComponent appComponent;

        ConfigProvider(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public DeleteAccountUseCase get() {
            DeleteAccountUseCase deleteAccountUseCase = this.appComponent.deleteAccountUseCase();
            Preconditions.checkNotNull(deleteAccountUseCase, "Cannot return null from a non-@Nullable component method");
            return deleteAccountUseCase;
        }
    }
}
