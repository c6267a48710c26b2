/*
 * Builds the ErrorHandler on each get from the view, album repository, navigator and
 * DeleteAccountUseCase supplied by four providers. Caching comes from the component, which wraps
 * this in DoubleCheck, so the view and navigator passed in are the same ones the presenter gets.
 */
package com.zalnolin.scout.presentation.about_scouting.di;

import com.zalnolin.scout.presentation.about_scouting.AboutScoutingView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenFactory implements Factory<ErrorHandler> {
  private final AboutScoutingModule module;

  /**
   * Supplies the AboutScoutingView.
   */
  private final Provider<AboutScoutingView> controllerProvider;

  private final Provider<AlbumRepository> repositoryProvider;

  /**
   * Supplies the ScoutNavigator.
   */
  private final Provider<ScoutNavigator> processorProvider;

  /**
   * Supplies the DeleteAccountUseCase.
   */
  private final Provider<DeleteAccountUseCase> sessionProvider;

  public ScreenFactory(AboutScoutingModule module, Provider<AboutScoutingView> controllerProvider,
                       Provider<AlbumRepository> repositoryProvider,
                       Provider<ScoutNavigator> processorProvider,
                       Provider<DeleteAccountUseCase> sessionProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.repositoryProvider = repositoryProvider;
    this.processorProvider = processorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static Factory<ErrorHandler> create(AboutScoutingModule module,
                                             Provider<AboutScoutingView> controllerProvider,
                                             Provider<AlbumRepository> repositoryProvider,
                                             Provider<ScoutNavigator> processorProvider,
                                             Provider<DeleteAccountUseCase> sessionProvider) {
    return new ScreenFactory(module, controllerProvider, repositoryProvider, processorProvider, sessionProvider);
  }

  @Override
  public ErrorHandler get() {
    // Each provider is read in argument order, so if the album repository or use case is null the
    // call throws from its provider and provideScreen never runs.
    ErrorHandler result = module.provideScreen(controllerProvider.get(), repositoryProvider.get(), processorProvider.get(), sessionProvider.get());
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
