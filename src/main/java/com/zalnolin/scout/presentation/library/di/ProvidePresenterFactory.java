/*
 * Builds the ErrorHandler through LibraryModule.providePresenter from four providers: the
 * LibraryView, the AlbumRepository, the ScoutNavigator and the DeleteAccountUseCase. The view and
 * navigator providers are memoized in LibraryComponentImpl. The other two delegate to the
 * application component on each call.
 */
package com.zalnolin.scout.presentation.library.di;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.library.LibraryView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class ProvidePresenterFactory implements Factory<ErrorHandler> {
  private final LibraryModule module;

  private final Provider<LibraryView> navigatorProvider;

  private final Provider<AlbumRepository> schedulerProvider;

  private final Provider<ScoutNavigator> settingsPresenterProvider;

  private final Provider<DeleteAccountUseCase> analyticsProvider;

  /**
   * The constructor only stores the providers; none of them is queried until get is called.
   */
  public ProvidePresenterFactory(
      LibraryModule module,
      Provider<LibraryView> navigatorProvider,
      Provider<AlbumRepository> schedulerProvider,
      Provider<ScoutNavigator> settingsPresenterProvider,
      Provider<DeleteAccountUseCase> analyticsProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.settingsPresenterProvider = settingsPresenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory<ErrorHandler> create(
      LibraryModule module,
      Provider<LibraryView> navigatorProvider,
      Provider<AlbumRepository> schedulerProvider,
      Provider<ScoutNavigator> settingsPresenterProvider,
      Provider<DeleteAccountUseCase> analyticsProvider) {
    return new ProvidePresenterFactory(module, navigatorProvider, schedulerProvider, settingsPresenterProvider, analyticsProvider);
  }

  /**
   * The four providers are resolved left to right before the module call. Resolving
   * navigatorProvider can itself trigger building the dialog helper and the fragment manager. A
   * null result raises a NullPointerException with the given message.
   */
  @Override
  public ErrorHandler get() {
    return Preconditions.checkNotNull(
        module.providePresenter(
            navigatorProvider.get(), schedulerProvider.get(), settingsPresenterProvider.get(), analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
