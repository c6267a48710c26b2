/*
 * Builds an ErrorHandler from four dependencies: the UserListView, the AlbumRepository, the
 * ScoutNavigator and the DeleteAccountUseCase. The providers are stored unresolved and read only
 * in get(), so nothing is created until the component first asks for an ErrorHandler. Each get()
 * resolves all four and calls UserListModule.provideCombinedPresenter(), which makes a new
 * ErrorHandler; a single instance comes only from the DoubleCheck wrapper in the component.
 */
package com.zalnolin.scout.presentation.user_list.injection;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.user_list.UserListView;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCombinedPresenterFactory implements Factory<ErrorHandler> {
  private final UserListModule module;

  // Named routerProvider but supplies the UserListView. With the component's wiring, this is the
  // same memoized view the activity receives.
  private final Provider<UserListView> routerProvider;

  private final Provider<AlbumRepository> dataProvider;

  private final Provider<ScoutNavigator> navigatorProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public ProvideCombinedPresenterFactory(
      UserListModule module,
      Provider<UserListView> routerProvider,
      Provider<AlbumRepository> dataProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.dataProvider = dataProvider;
    this.navigatorProvider = navigatorProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  // The argument order must match the parameters of provideCombinedPresenter: view, repository,
  // navigator, then use case.
  @Override
  public ErrorHandler get() {
    return Preconditions.checkNotNull(
        module.provideCombinedPresenter(
            routerProvider.get(),
            dataProvider.get(),
            navigatorProvider.get(),
            deleteAccountUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(
      UserListModule module,
      Provider<UserListView> routerProvider,
      Provider<AlbumRepository> dataProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new ProvideCombinedPresenterFactory(
        module, routerProvider, dataProvider, navigatorProvider, deleteAccountUseCaseProvider);
  }
}
