/*
 * Builds an ErrorHandler from four dependencies: the screen view, an AlbumRepository, a
 * ScoutNavigator and a DeleteAccountUseCase. It pulls each from its provider and passes them to
 * the module's provideScoutingController. The factory keeps no instance of its own, and the
 * component wraps it in DoubleCheck so the first handler built is reused.
 */
package com.zalnolin.scout.presentation.scouting_around_me.injection;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeView;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoutingPresenterFactory implements Factory<ErrorHandler> {
  private final ScoutingAroundMeModule module;

  private final Provider<ScoutingAroundMeView> scoutingListControllerProvider;

  private final Provider<AlbumRepository> dataSourceProvider;

  private final Provider<ScoutNavigator> scoutingPresenterProvider;

  private final Provider<DeleteAccountUseCase> eventBusProvider;

  public ScoutingPresenterFactory(
      ScoutingAroundMeModule module,
      Provider<ScoutingAroundMeView> scoutingListControllerProvider,
      Provider<AlbumRepository> dataSourceProvider,
      Provider<ScoutNavigator> scoutingPresenterProvider,
      Provider<DeleteAccountUseCase> eventBusProvider) {
    this.module = module;
    this.scoutingListControllerProvider = scoutingListControllerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.scoutingPresenterProvider = scoutingPresenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ErrorHandler get() {
    // Java evaluates the arguments left to right, so the view provider is asked first and the
    // DeleteAccountUseCase provider last; a null from the module throws a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideScoutingController(
            scoutingListControllerProvider.get(),
            dataSourceProvider.get(),
            scoutingPresenterProvider.get(),
            eventBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used when wiring the component; it does the same as calling the
   * constructor.
   */
  public static Factory<ErrorHandler> create(
      ScoutingAroundMeModule module,
      Provider<ScoutingAroundMeView> scoutingListControllerProvider,
      Provider<AlbumRepository> dataSourceProvider,
      Provider<ScoutNavigator> scoutingPresenterProvider,
      Provider<DeleteAccountUseCase> eventBusProvider) {
    return new ScoutingPresenterFactory(
        module,
        scoutingListControllerProvider,
        dataSourceProvider,
        scoutingPresenterProvider,
        eventBusProvider);
  }
}
