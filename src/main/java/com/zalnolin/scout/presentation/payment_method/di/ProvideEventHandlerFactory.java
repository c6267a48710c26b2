/*
 * Builds the ErrorHandler from the view, an AlbumRepository, the navigator and a
 * DeleteAccountUseCase. Each get() pulls all four from their providers and lets the module
 * construct the handler. A null result is rejected.
 */
package com.zalnolin.scout.presentation.payment_method.di;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodView;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideEventHandlerFactory implements Factory<ErrorHandler> {
  private final PaymentMethodModule module;

  /**
   * In the component, the view and navigator providers are memoized, but the album repository and
   * delete-account providers call the application component on every get().
   */
  private final Provider<PaymentMethodView> actionProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<ScoutNavigator> presenterProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public ProvideEventHandlerFactory(
      PaymentMethodModule module,
      Provider<PaymentMethodView> actionProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<ScoutNavigator> presenterProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.module = module;
    this.actionProvider = actionProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  /**
   * Reads the four providers in provideEventHandler's parameter order. The component memoizes this
   * factory, so the two unmemoized application-component lookups run once per component. A null
   * from the module throws NullPointerException with the message below.
   */
  @Override
  public ErrorHandler get() {
    ErrorHandler errorHandler =
        module.provideEventHandler(
            actionProvider.get(), albumRepositoryProvider.get(), presenterProvider.get(),
            deleteAccountUseCaseProvider.get());
    Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
    return errorHandler;
  }

  /**
   * Static entry point used by the component, with the same argument order as the constructor.
   */
  public static Factory<ErrorHandler> create(
      PaymentMethodModule module,
      Provider<PaymentMethodView> actionProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<ScoutNavigator> presenterProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new ProvideEventHandlerFactory(module, actionProvider, albumRepositoryProvider, presenterProvider,
        deleteAccountUseCaseProvider);
  }
}
