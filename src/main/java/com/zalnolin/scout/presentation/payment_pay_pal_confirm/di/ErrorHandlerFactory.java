/*
 * Supplies the PayPal confirmation screen's ErrorHandler through Dagger by delegating to the
 * module's providePaymentErrorHandler. On each get call, it asks the four providers for the view,
 * logger, navigator and use case, passes them to the module, and rejects a null result.
 */
package com.zalnolin.scout.presentation.payment_pay_pal_confirm.di;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_pay_pal_confirm.PaymentPayPalConfirmView;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

public final class ErrorHandlerFactory implements dagger.internal.Factory<ErrorHandler> {
    /**
     * Kept so that get can call the module's provides method on every request.
     */
    private final PaymentPayPalConfirmModule module;

    private final javax.inject.Provider<PaymentPayPalConfirmView> viewProvider;

    private final javax.inject.Provider<AlbumRepository> loggerProvider;

    private final javax.inject.Provider<ScoutNavigator> navigatorProvider;

    private final javax.inject.Provider<DeleteAccountUseCase> signOutUserUseCaseProvider;

    /**
     * Only stores the references. Nothing is resolved or checked here.
     */
    public ErrorHandlerFactory(PaymentPayPalConfirmModule module, javax.inject.Provider<PaymentPayPalConfirmView> viewProvider, javax.inject.Provider<AlbumRepository> loggerProvider, javax.inject.Provider<ScoutNavigator> navigatorProvider, javax.inject.Provider<DeleteAccountUseCase> signOutUserUseCaseProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.loggerProvider = loggerProvider;
        this.navigatorProvider = navigatorProvider;
        this.signOutUserUseCaseProvider = signOutUserUseCaseProvider;
    }

    /**
     * Static entry point that builds a factory with the same arguments as the constructor.
     */
    public static dagger.internal.Factory<ErrorHandler> create(PaymentPayPalConfirmModule module, javax.inject.Provider<PaymentPayPalConfirmView> viewProvider, javax.inject.Provider<AlbumRepository> loggerProvider, javax.inject.Provider<ScoutNavigator> navigatorProvider, javax.inject.Provider<DeleteAccountUseCase> signOutUserUseCaseProvider) {
        return new ErrorHandlerFactory(module, viewProvider, loggerProvider, navigatorProvider, signOutUserUseCaseProvider);
    }

    @Override
    public ErrorHandler get() {
        // Providers are queried here rather than in the constructor, so each get call obtains its
        // arguments anew, in the order the provides method declares.
        ErrorHandler provideInstance = module.providePaymentErrorHandler(viewProvider.get(), loggerProvider.get(), navigatorProvider.get(), signOutUserUseCaseProvider.get());
        // A null from the module raises a NullPointerException carrying this message, so callers
        // never receive null.
        dagger.internal.Preconditions.checkNotNull(provideInstance, "Cannot return null from a non-@Nullable @Provides method");
        return provideInstance;
    }
}
