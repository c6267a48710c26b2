/*
 * Factory producing the screen's ErrorHandler from four providers: the list view, the album
 * repository, the navigator and the delete-account use case. Each get() resolves them and calls
 * the module's providePresenter. Because the component passes its cached view and navigator
 * providers, the handler shares those instances with the presenter and the activity.
 */
package com.zalnolin.scout.presentation.select_language.select_user_language.injection;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_language.select_user_language.UserLanguageListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<ErrorHandler> {
  private final SelectUserLanguageModule module;

  /**
   * Supplies the UserLanguageListView; the component passes its memoized view provider here.
   */
  private final Provider<UserLanguageListView> routerProvider;

  /**
   * Supplies the AlbumRepository, fetched from the application component on each call.
   */
  private final Provider<AlbumRepository> dataProvider;

  private final Provider<ScoutNavigator> navigatorProvider;

  private final Provider<DeleteAccountUseCase> repositoryProvider;

  public ProvidePresenterFactory(SelectUserLanguageModule module, Provider<UserLanguageListView> routerProvider, Provider<AlbumRepository> dataProvider, Provider<ScoutNavigator> navigatorProvider, Provider<DeleteAccountUseCase> repositoryProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.dataProvider = dataProvider;
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<ErrorHandler> create(SelectUserLanguageModule module, Provider<UserLanguageListView> routerProvider, Provider<AlbumRepository> dataProvider, Provider<ScoutNavigator> navigatorProvider, Provider<DeleteAccountUseCase> repositoryProvider) {
    return new ProvidePresenterFactory(module, routerProvider, dataProvider, navigatorProvider, repositoryProvider);
  }

  @Override
  public ErrorHandler get() {
    // The order view, repository, navigator, use case must follow providePresenter's parameters; a
    // null result fails with NullPointerException.
    ErrorHandler instance = module.providePresenter(routerProvider.get(), dataProvider.get(), navigatorProvider.get(), repositoryProvider.get());
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
