/*
 * Builds the ErrorHandler by pulling a GlobalSearchFragment, an AlbumRepository, a ScoutNavigator
 * and a DeleteAccountUseCase from their providers and passing them to
 * GlobalSearchModule.provideHelperPresenter. It keeps providers rather than instances, so nothing
 * is created until get() runs, and a null result is rejected. It has no cache of its own;
 * DaggerGlobalSearchComponent wraps it in DoubleCheck, so one ErrorHandler exists per component.
 */
package com.zalnolin.scout.presentation.global_search.di;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.global_search.GlobalSearchFragment;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

public final class SearchPresenterProvider implements dagger.internal.Factory<ErrorHandler> {
  private final GlobalSearchModule globalSearchModule;
  /**
   * In the component this is the memoized fragment provider also used by injectActivity, so the
   * ErrorHandler and the activity receive the same fragment.
   */
  private final javax.inject.Provider<GlobalSearchFragment> fragmentProvider;
  private final javax.inject.Provider<AlbumRepository> albumRepositoryProvider;
  private final javax.inject.Provider<ScoutNavigator> scoutNavigatorProvider;
  private final javax.inject.Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public SearchPresenterProvider(
      GlobalSearchModule globalSearchModule,
      javax.inject.Provider<GlobalSearchFragment> fragmentProvider,
      javax.inject.Provider<AlbumRepository> albumRepositoryProvider,
      javax.inject.Provider<ScoutNavigator> scoutNavigatorProvider,
      javax.inject.Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.globalSearchModule = globalSearchModule;
    this.fragmentProvider = fragmentProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.scoutNavigatorProvider = scoutNavigatorProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  public static dagger.internal.Factory<ErrorHandler> create(
      GlobalSearchModule globalSearchModule,
      javax.inject.Provider<GlobalSearchFragment> fragmentProvider,
      javax.inject.Provider<AlbumRepository> albumRepositoryProvider,
      javax.inject.Provider<ScoutNavigator> scoutNavigatorProvider,
      javax.inject.Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new SearchPresenterProvider(
        globalSearchModule,
        fragmentProvider,
        albumRepositoryProvider,
        scoutNavigatorProvider,
        deleteAccountUseCaseProvider);
  }

  @Override
  public ErrorHandler get() {
    // Each get() calls all four providers in argument order and then the module; if a provider
    // throws, the module is never reached.
    ErrorHandler proxyProvideHelperPresenter =
        globalSearchModule.provideHelperPresenter(
            fragmentProvider.get(),
            albumRepositoryProvider.get(),
            scoutNavigatorProvider.get(),
            deleteAccountUseCaseProvider.get());
    // Rejects a null ErrorHandler with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(
        proxyProvideHelperPresenter,
        "Cannot return null from a non-@Nullable @Provides method");
    return proxyProvideHelperPresenter;
  }
}
