/*
 * Builds an ErrorHandler by taking a NewsDetailsView, an AlbumRepository, a ScoutNavigator and a
 * DeleteAccountUseCase from their providers and passing them, in that order, to the module's
 * providePresenter. Nothing is cached here: each get reads all four providers again and calls the
 * module again. A null return is rejected with a NullPointerException.
 */
package com.zalnolin.scout.presentation.details_news.di;

import com.zalnolin.scout.presentation.details_news.NewsDetailsView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideNewsNavigatorFactory implements Factory<ErrorHandler> {
  private final DetailsNewsModule module;

  private final Provider<NewsDetailsView> newsView;

  private final Provider<AlbumRepository> albumRepository;

  private final Provider<ScoutNavigator> navigator;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCase;

  public ProvideNewsNavigatorFactory(DetailsNewsModule module, Provider<NewsDetailsView> newsView,
      Provider<AlbumRepository> albumRepository, Provider<ScoutNavigator> navigator,
      Provider<DeleteAccountUseCase> deleteAccountUseCase) {
    this.module = module;
    this.newsView = newsView;
    this.albumRepository = albumRepository;
    this.navigator = navigator;
    this.deleteAccountUseCase = deleteAccountUseCase;
  }

  @Override
  public ErrorHandler get() {
    // Arguments are evaluated left to right, so newsView is read first and deleteAccountUseCase
    // last. The module method runs only after all four reads succeed, and an exception from any
    // provider ends the call.
    return Preconditions.checkNotNull(module.providePresenter(newsView.get(), albumRepository.get(), navigator.get(), deleteAccountUseCase.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(DetailsNewsModule module,
      Provider<NewsDetailsView> newsView, Provider<AlbumRepository> albumRepository,
      Provider<ScoutNavigator> navigator, Provider<DeleteAccountUseCase> deleteAccountUseCase) {
    return new ProvideNewsNavigatorFactory(module, newsView, albumRepository, navigator, deleteAccountUseCase);
  }
}
