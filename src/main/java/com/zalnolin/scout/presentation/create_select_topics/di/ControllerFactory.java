/*
 * Builds the ErrorHandler binding. It pulls a view, an AlbumRepository, a navigator and a
 * DeleteAccountUseCase from their providers and hands them to the module's
 * provideCreateSelectTopicsController. The providers are stored at construction and only read when
 * get() runs, so nothing is created until the component asks. In CreateSelectTopicsComponent this
 * factory sits behind DoubleCheck. As a result get() runs once per component, and the view and
 * navigator it receives are the same cached instances that the presenter and activity get.
 */
package com.zalnolin.scout.presentation.create_select_topics.di;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.create_select_topics.CreateSelectTopicsView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ControllerFactory implements Factory<ErrorHandler> {
  private final CreateSelectTopicsModule module;
  private final Provider<CreateSelectTopicsView> viewProvider;
  private final Provider<AlbumRepository> albumRepositoryProvider;
  private final Provider<ScoutNavigator> navigatorProvider;
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public ControllerFactory(CreateSelectTopicsModule module,
                           Provider<CreateSelectTopicsView> viewProvider,
                           Provider<AlbumRepository> albumRepositoryProvider,
                           Provider<ScoutNavigator> navigatorProvider,
                           Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  @Override
  public ErrorHandler get() {
    // Each provider's get() runs here in argument order. An exception thrown by any of them
    // propagates before the module method is called.
    ErrorHandler provided =
        module.provideCreateSelectTopicsController(viewProvider.get(),
                                                   albumRepositoryProvider.get(),
                                                   navigatorProvider.get(),
                                                   deleteAccountUseCaseProvider.get());
    // If the module returns null, this becomes a NullPointerException carrying this message rather
    // than being handed to callers.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry point the component uses while wiring; it only forwards to the constructor.
   */
  public static Factory<ErrorHandler> create(CreateSelectTopicsModule module,
                                             Provider<CreateSelectTopicsView> viewProvider,
                                             Provider<AlbumRepository> albumRepositoryProvider,
                                             Provider<ScoutNavigator> navigatorProvider,
                                             Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new ControllerFactory(module,
                                 viewProvider,
                                 albumRepositoryProvider,
                                 navigatorProvider,
                                 deleteAccountUseCaseProvider);
  }
}
