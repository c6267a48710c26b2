package com.zalnolin.scout.presentation.payment_method.di;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodView;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import d.a.b_2;
import d.a.c_2;
import f.a.a_2;

/**
 * Builds an ErrorHandler from the module and four providers: view, album repository, navigator and
 * delete-account use case.
 */
public final class ProvideEventHandlerFactory implements b_2<ErrorHandler> {
  private final PaymentMethodModule module;

  private final a_2<PaymentMethodView> actionProvider;

  private final a_2<AlbumRepository> albumRepositoryProvider;

  private final a_2<ScoutNavigator> presenterProvider;

  private final a_2<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public ProvideEventHandlerFactory(
      PaymentMethodModule module,
      a_2<PaymentMethodView> actionProvider,
      a_2<AlbumRepository> albumRepositoryProvider,
      a_2<ScoutNavigator> presenterProvider,
      a_2<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.module = module;
    this.actionProvider = actionProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  /**
   * Each call pulls one value from every provider, in parameter order, then hands them to the
   * module. Nothing is kept between calls.
   */
  @Override
  public ErrorHandler get() {
    ErrorHandler errorHandler =
        module.provideEventHandler(
            actionProvider.get(), albumRepositoryProvider.get(), presenterProvider.get(),
            deleteAccountUseCaseProvider.get());
    c_2.b(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
    return errorHandler;
  }

  /**
   * Static counterpart of the constructor. Arguments pass through unchanged and in the same order.
   */
  public static b_2<ErrorHandler> create(
      PaymentMethodModule module,
      a_2<PaymentMethodView> actionProvider,
      a_2<AlbumRepository> albumRepositoryProvider,
      a_2<ScoutNavigator> presenterProvider,
      a_2<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new ProvideEventHandlerFactory(module, actionProvider, albumRepositoryProvider, presenterProvider,
        deleteAccountUseCaseProvider);
  }
}
