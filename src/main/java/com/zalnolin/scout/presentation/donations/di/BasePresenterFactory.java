/*
 * Builds the ErrorHandler from four dependencies pulled from providers. The providers are stored
 * at construction but not resolved until get() runs. Each get() fetches a DonationsView, an
 * AlbumRepository, a ScoutNavigator and a DeleteAccountUseCase and hands them to
 * DonationsModule.provideBasePresenter. In DaggerDonationsComponent the view and navigator
 * providers are DoubleCheck-cached, so the ErrorHandler shares those instances with the rest of
 * the screen.
 */
package com.zalnolin.scout.presentation.donations.di;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.donations.DonationsView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasePresenterFactory implements Factory<ErrorHandler> {
  private final DonationsModule module;

  private final Provider<DonationsView> viewProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<ScoutNavigator> navigatorProvider;

  private final Provider<DeleteAccountUseCase> useCaseProvider;

  public BasePresenterFactory(
      DonationsModule module,
      Provider<DonationsView> viewProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<DeleteAccountUseCase> useCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ErrorHandler get() {
    // The provider order must match provideBasePresenter's parameters: view, repository,
    // navigator, use case. A null ErrorHandler fails here with NullPointerException instead of
    // reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideBasePresenter(
            viewProvider.get(),
            albumRepositoryProvider.get(),
            navigatorProvider.get(),
            useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by the component's initialize; it only forwards to the constructor.
   */
  public static Factory<ErrorHandler> create(
      DonationsModule module,
      Provider<DonationsView> viewProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<DeleteAccountUseCase> useCaseProvider) {
    return new BasePresenterFactory(
        module, viewProvider, albumRepositoryProvider, navigatorProvider, useCaseProvider);
  }
}
