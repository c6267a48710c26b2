/*
 * Supplies a UserListAdapter built by UserListModule.provideUserListPresenter() around a
 * ScoutNavigator. The navigator provider is read only in get(). In the component it is the shared
 * memoized navigator, so the adapter, the ErrorHandler and the UserListPresenter use the same one.
 * A null result throws NullPointerException.
 */
package com.zalnolin.scout.presentation.user_list.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.user_list.UserListAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideUserListPresenterFactory implements Factory<UserListAdapter> {
  private final UserListModule module;

  private final Provider<ScoutNavigator> navigatorProvider;

  public ProvideUserListPresenterFactory(
      UserListModule module, Provider<ScoutNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public UserListAdapter get() {
    return Preconditions.checkNotNull(
        module.provideUserListPresenter(navigatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserListAdapter> create(
      UserListModule module, Provider<ScoutNavigator> navigatorProvider) {
    return new ProvideUserListPresenterFactory(module, navigatorProvider);
  }
}
