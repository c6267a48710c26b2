package com.zalnolin.scout.presentation.global_search.di;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.global_search.GlobalSearchView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

/**
 * Supplies ErrorHandler from GlobalSearchModule.provideHelperPresenter, using the view, album
 * repository, navigator and delete-account providers.
 */
public final class SearchPresenterProvider implements d.a.b_2<ErrorHandler> {
  private final GlobalSearchModule globalSearchModule;
  private final f.a.a_2<GlobalSearchView> fragmentProvider;
  private final f.a.a_2<AlbumRepository> albumRepositoryProvider;
  private final f.a.a_2<ScoutNavigator> scoutNavigatorProvider;
  private final f.a.a_2<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public SearchPresenterProvider(
      GlobalSearchModule globalSearchModule,
      f.a.a_2<GlobalSearchView> fragmentProvider,
      f.a.a_2<AlbumRepository> albumRepositoryProvider,
      f.a.a_2<ScoutNavigator> scoutNavigatorProvider,
      f.a.a_2<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.globalSearchModule = globalSearchModule;
    this.fragmentProvider = fragmentProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.scoutNavigatorProvider = scoutNavigatorProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  public static d.a.b_2<ErrorHandler> create(
      GlobalSearchModule globalSearchModule,
      f.a.a_2<GlobalSearchView> fragmentProvider,
      f.a.a_2<AlbumRepository> albumRepositoryProvider,
      f.a.a_2<ScoutNavigator> scoutNavigatorProvider,
      f.a.a_2<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new SearchPresenterProvider(
        globalSearchModule,
        fragmentProvider,
        albumRepositoryProvider,
        scoutNavigatorProvider,
        deleteAccountUseCaseProvider);
  }

  @Override
  public ErrorHandler get() {
    ErrorHandler proxyProvideHelperPresenter =
        globalSearchModule.provideHelperPresenter(
            fragmentProvider.get(),
            albumRepositoryProvider.get(),
            scoutNavigatorProvider.get(),
            deleteAccountUseCaseProvider.get());
    d.a.c_2.b(
        proxyProvideHelperPresenter,
        "Cannot return null from a non-@Nullable @Provides method");
    return proxyProvideHelperPresenter;
  }
}
