/*
 * Dagger factory for UserPostsView, built by the module's provideProfileAdapterInstance from a
 * UserFeedAdapter, an EndlessScrollListener and a DialogAndSnackbarHelper. UserFeedAdapter is the
 * type ProvideCoordinatorFactory produces.
 */
package com.zalnolin.scout.presentation.user_profile.di2;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.user_profile.ui.UserFeedAdapter;
import com.zalnolin.scout.presentation.user_profile.ui.UserPostsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideViewModelFactory implements Factory<UserPostsView> {
  private final UserProfileModule module;

  private final Provider<UserFeedAdapter> userFeedAdapterProvider;

  private final Provider<EndlessScrollListener> endlessScrollListenerProvider;

  private final Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider;

  public ProvideViewModelFactory(
      UserProfileModule module,
      Provider<UserFeedAdapter> userFeedAdapterProvider,
      Provider<EndlessScrollListener> endlessScrollListenerProvider,
      Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider) {
    // Stores the module and three providers without null checks; a missing one fails only when
    // get() runs.
    this.module = module;
    this.userFeedAdapterProvider = userFeedAdapterProvider;
    this.endlessScrollListenerProvider = endlessScrollListenerProvider;
    this.dialogAndSnackbarHelperProvider = dialogAndSnackbarHelperProvider;
  }

  @Override
  public UserPostsView get() {
    // Every get() asks all three providers again in the listed order and caches nothing, so
    // whether the view is new or shared depends on the providers and the module. A null result
    // makes Preconditions throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideProfileAdapterInstance(
            userFeedAdapterProvider.get(),
            endlessScrollListenerProvider.get(),
            dialogAndSnackbarHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserPostsView> create(
      UserProfileModule module,
      Provider<UserFeedAdapter> userFeedAdapterProvider,
      Provider<EndlessScrollListener> endlessScrollListenerProvider,
      Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider) {
    // Static shortcut returning the same object the constructor would build.
    return new ProvideViewModelFactory(
        module,
        userFeedAdapterProvider,
        endlessScrollListenerProvider,
        dialogAndSnackbarHelperProvider);
  }
}
