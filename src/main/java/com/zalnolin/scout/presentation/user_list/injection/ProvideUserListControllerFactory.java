/*
 * Creates the UserListPresenter, which sits at the top of the user-list graph, from five
 * providers: the UserListModel, the UserListDisplayInfoPacker, the ErrorHandler, the
 * ScoutNavigator and the UserListView. The providers are held unresolved and read only in get(),
 * so a single get() can trigger the building of everything beneath it. A null from the module
 * throws NullPointerException.
 */
package com.zalnolin.scout.presentation.user_list.injection;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.user_list.UserListModel;
import com.zalnolin.scout.presentation.user_list.UserListDisplayInfoPacker;
import com.zalnolin.scout.presentation.user_list.UserListPresenter;
import com.zalnolin.scout.presentation.user_list.UserListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a UserListPresenter. The field names differ from their types: adapterProvider supplies a
 * UserListDisplayInfoPacker and routerProvider supplies a UserListView.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideUserListControllerFactory implements Factory<UserListPresenter> {
  private final UserListModule module;

  private final Provider<UserListModel> interactorProvider;

  private final Provider<UserListDisplayInfoPacker> adapterProvider;

  // Yields an ErrorHandler. With the component's wiring, that handler holds the same UserListView
  // and ScoutNavigator that are passed alongside it here.
  private final Provider<ErrorHandler> combinedPresenterProvider;

  private final Provider<ScoutNavigator> navigatorProvider;

  private final Provider<UserListView> routerProvider;

  public ProvideUserListControllerFactory(
      UserListModule module,
      Provider<UserListModel> interactorProvider,
      Provider<UserListDisplayInfoPacker> adapterProvider,
      Provider<ErrorHandler> combinedPresenterProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<UserListView> routerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.adapterProvider = adapterProvider;
    this.combinedPresenterProvider = combinedPresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.routerProvider = routerProvider;
  }

  // Resolves the providers in the order of provideUserListController's parameters. That method
  // passes the navigator and the ErrorHandler to the UserListPresenter constructor in the reverse
  // of its own order, so the order here follows the module method, not the constructor.
  @Override
  public UserListPresenter get() {
    return Preconditions.checkNotNull(
        module.provideUserListController(
            interactorProvider.get(),
            adapterProvider.get(),
            combinedPresenterProvider.get(),
            navigatorProvider.get(),
            routerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserListPresenter> create(
      UserListModule module,
      Provider<UserListModel> interactorProvider,
      Provider<UserListDisplayInfoPacker> adapterProvider,
      Provider<ErrorHandler> combinedPresenterProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<UserListView> routerProvider) {
    return new ProvideUserListControllerFactory(
        module,
        interactorProvider,
        adapterProvider,
        combinedPresenterProvider,
        navigatorProvider,
        routerProvider);
  }
}
