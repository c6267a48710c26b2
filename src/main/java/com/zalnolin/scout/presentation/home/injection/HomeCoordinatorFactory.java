/*
 * Supplies the ErrorHandler for the home screen by pulling a HomeFragment, AlbumRepository,
 * ScoutNavigator and DeleteAccountUseCase from their providers and passing them to
 * HomeModule.provideHomeCoordinator. The providers are only stored at construction and are first
 * read in get, so their objects are built lazily. HomeComponentImpl wraps this factory in
 * DoubleCheck, so one component yields a single ErrorHandler.
 */
package com.zalnolin.scout.presentation.home.injection;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.home.HomeFragment;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeCoordinatorFactory implements Factory<ErrorHandler> {
  private final HomeModule module;

  private final Provider<HomeFragment> homeScreenProvider;

  private final Provider<AlbumRepository> taskProvider;

  private final Provider<ScoutNavigator> presenterProvider;

  private final Provider<DeleteAccountUseCase> helperProvider;

  public HomeCoordinatorFactory(
      HomeModule module,
      Provider<HomeFragment> homeScreenProvider,
      Provider<AlbumRepository> taskProvider,
      Provider<ScoutNavigator> presenterProvider,
      Provider<DeleteAccountUseCase> helperProvider) {
    this.module = module;
    this.homeScreenProvider = homeScreenProvider;
    this.taskProvider = taskProvider;
    this.presenterProvider = presenterProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ErrorHandler get() {
    // Each get reads all four providers in this order and asks the module for a new ErrorHandler;
    // the cached HomeFragment and ScoutNavigator providers mean repeated reads return the same
    // instances. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHomeCoordinator(
            homeScreenProvider.get(),
            taskProvider.get(),
            presenterProvider.get(),
            helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; nothing is resolved until get is called.
   */
  public static Factory<ErrorHandler> create(
      HomeModule module,
      Provider<HomeFragment> homeScreenProvider,
      Provider<AlbumRepository> taskProvider,
      Provider<ScoutNavigator> presenterProvider,
      Provider<DeleteAccountUseCase> helperProvider) {
    return new HomeCoordinatorFactory(
        module, homeScreenProvider, taskProvider, presenterProvider, helperProvider);
  }
}
