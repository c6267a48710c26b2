/*
 * Supplies the UserListView, built by UserListModule.provideUserListRouter() from a
 * UserListAdapter and a DialogAndSnackbarHelper. Both providers are resolved only in get(), so the
 * first request for the view also creates the adapter, and through it the navigator, as well as
 * the helper. provideUserListRouter() is package-private, which ties this factory to the module's
 * package.
 */
package com.zalnolin.scout.presentation.user_list.injection;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.user_list.UserListAdapter;
import com.zalnolin.scout.presentation.user_list.UserListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideUserListRouterFactory implements Factory<UserListView> {
  private final UserListModule module;

  // Named presenterProvider but yields a UserListAdapter.
  private final Provider<UserListAdapter> presenterProvider;

  private final Provider<DialogAndSnackbarHelper> activityContextProvider;

  public ProvideUserListRouterFactory(
      UserListModule module,
      Provider<UserListAdapter> presenterProvider,
      Provider<DialogAndSnackbarHelper> activityContextProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public UserListView get() {
    return Preconditions.checkNotNull(
        module.provideUserListRouter(presenterProvider.get(), activityContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserListView> create(
      UserListModule module,
      Provider<UserListAdapter> presenterProvider,
      Provider<DialogAndSnackbarHelper> activityContextProvider) {
    return new ProvideUserListRouterFactory(module, presenterProvider, activityContextProvider);
  }
}
