/*
 * Supplies an ErrorHandler to the dependency graph by delegating to
 * PaymentVoucherModule.provideErrorHandler. Each get asks every one of its four providers for a
 * value in turn (view, album repository, navigator, account-deletion use case), passes them to the
 * module and rejects a null result. Whether callers share one handler or get a new one per call is
 * decided by the module and by any scoping around this factory, not by this class.
 */
package com.zalnolin.scout.presentation.payment_voucher.factory;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_voucher.PaymentVoucherView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentPresenterFactory implements Factory<ErrorHandler> {
    private final PaymentVoucherModule module;
    private final Provider<PaymentVoucherView> viewProvider;
    private final Provider<AlbumRepository> albumRepositoryProvider;
    private final Provider<ScoutNavigator> navigatorProvider;
    private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

    public PaymentPresenterFactory(PaymentVoucherModule module, Provider<PaymentVoucherView> viewProvider, Provider<AlbumRepository> albumRepositoryProvider, Provider<ScoutNavigator> navigatorProvider, Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.albumRepositoryProvider = albumRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    }

    public static Factory<ErrorHandler> create(PaymentVoucherModule module, Provider<PaymentVoucherView> viewProvider, Provider<AlbumRepository> albumRepositoryProvider, Provider<ScoutNavigator> navigatorProvider, Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
        return new PaymentPresenterFactory(module, viewProvider, albumRepositoryProvider, navigatorProvider, deleteAccountUseCaseProvider);
    }

    @Override
    public ErrorHandler get() {
        // Java evaluates the provider arguments left to right, so a provider that throws keeps the
        // ones after it from being asked.
        ErrorHandler result = this.module.provideErrorHandler(this.viewProvider.get(), this.albumRepositoryProvider.get(), this.navigatorProvider.get(), this.deleteAccountUseCaseProvider.get());
        // Turns a null from the module into a NullPointerException with this message, so callers
        // of get never receive null.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (ErrorHandler) result;
    }
}
