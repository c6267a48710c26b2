/*
 * Supplies the gallery's ErrorHandler by resolving the list view, album repository, navigator and
 * account deletion use case, then passing them to GalleryModule.providePresenter. In
 * GalleryComponent the view and navigator providers are shared memoized ones, so the handler works
 * on the same instances as the YoutubePresenter.
 */
package com.zalnolin.scout.presentation.gallery.injection;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubeView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<ErrorHandler> {
  private final GalleryModule module;

  /**
   * Supplies the YoutubeView the handler reports into.
   */
  private final Provider<YoutubeView> listPresenterProvider;

  /**
   * Supplies the AlbumRepository taken from the application component.
   */
  private final Provider<AlbumRepository> analyticsProvider;

  /**
   * Supplies the ScoutNavigator passed as the service argument.
   */
  private final Provider<ScoutNavigator> preferenceProvider;

  /**
   * Supplies the DeleteAccountUseCase taken from the application component.
   */
  private final Provider<DeleteAccountUseCase> handleProvider;

  public PresenterFactory(GalleryModule module, Provider<YoutubeView> listPresenterProvider,
      Provider<AlbumRepository> analyticsProvider, Provider<ScoutNavigator> preferenceProvider,
      Provider<DeleteAccountUseCase> handleProvider) {
    this.module = module;
    this.listPresenterProvider = listPresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferenceProvider = preferenceProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public ErrorHandler get() {
    // Providers are resolved left to right on every call. The repository and use case trigger a
    // fresh application component lookup each time, because GalleryComponent does not memoize
    // them.
    return Preconditions.checkNotNull(module.providePresenter(listPresenterProvider.get(), analyticsProvider.get(), preferenceProvider.get(), handleProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(GalleryModule module,
      Provider<YoutubeView> listPresenterProvider, Provider<AlbumRepository> analyticsProvider,
      Provider<ScoutNavigator> preferenceProvider, Provider<DeleteAccountUseCase> handleProvider) {
    return new PresenterFactory(module, listPresenterProvider, analyticsProvider, preferenceProvider, handleProvider);
  }
}
