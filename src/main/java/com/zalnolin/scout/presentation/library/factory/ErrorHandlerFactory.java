/*
 * Builds an ErrorHandler through MoreModule, taking the view, album repository, navigator and
 * account-deletion use case from their providers at call time.
 */
package com.zalnolin.scout.presentation.library.factory;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.more.MoreFragment2;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no instance itself: every get() makes a new ErrorHandler, and sharing comes only from the
 * DoubleCheck wrapper that DaggerMoreComponent puts around it.
 */
public final class ErrorHandlerFactory implements Factory<ErrorHandler> {
  private final MoreModule module;

  private final Provider<MoreFragment2> moreView;

  private final Provider<AlbumRepository> logger;

  private final Provider<ScoutNavigator> navigation;

  private final Provider<DeleteAccountUseCase> signOutUserUseCase;

  public ErrorHandlerFactory(MoreModule module, Provider<MoreFragment2> moreView,
                             Provider<AlbumRepository> logger,
                             Provider<ScoutNavigator> navigation,
                             Provider<DeleteAccountUseCase> signOutUserUseCase) {
    this.module = module;
    this.moreView = moreView;
    this.logger = logger;
    this.navigation = navigation;
    this.signOutUserUseCase = signOutUserUseCase;
  }

  public static Factory<ErrorHandler> create(MoreModule module, Provider<MoreFragment2> moreView,
                                             Provider<AlbumRepository> logger,
                                             Provider<ScoutNavigator> navigation,
                                             Provider<DeleteAccountUseCase> signOutUserUseCase) {
    return new ErrorHandlerFactory(module, moreView, logger, navigation, signOutUserUseCase);
  }

  @Override
  public ErrorHandler get() {
    // All four providers are resolved on every call, in argument order; if one of them throws, the
    // module method never runs.
    ErrorHandler errorHandler = module.provideErrorHandler(moreView.get(), logger.get(), navigation.get(), signOutUserUseCase.get());
    // A null result from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
  }
}
