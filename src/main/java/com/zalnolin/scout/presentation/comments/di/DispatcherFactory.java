package com.zalnolin.scout.presentation.comments.di;

import com.zalnolin.scout.presentation.comments.CommentsView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DispatcherFactory implements Factory<ErrorHandler> {
  private final CommentsModule module;

  /**
   * Fields pair with provideDispatcher parameters by type: configProvider gives the
   * AlbumRepository and settingsProvider the DeleteAccountUseCase.
   */
  private final Provider<CommentsView> routerProvider;

  private final Provider<AlbumRepository> configProvider;

  private final Provider<ScoutNavigator> schedulerProvider;

  private final Provider<DeleteAccountUseCase> settingsProvider;

  public DispatcherFactory(CommentsModule module, Provider<CommentsView> routerProvider,
      Provider<AlbumRepository> configProvider,
      Provider<ScoutNavigator> schedulerProvider,
      Provider<DeleteAccountUseCase> settingsProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.schedulerProvider = schedulerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ErrorHandler get() {
    ErrorHandler instance = module.provideDispatcher(routerProvider.get(), configProvider.get(), schedulerProvider.get(), settingsProvider.get());
    // Rejects a null handler with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(CommentsModule module,
      Provider<CommentsView> routerProvider,
      Provider<AlbumRepository> configProvider,
      Provider<ScoutNavigator> schedulerProvider,
      Provider<DeleteAccountUseCase> settingsProvider) {
    return new DispatcherFactory(module, routerProvider, configProvider, schedulerProvider, settingsProvider);
  }
}
