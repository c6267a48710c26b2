/*
 * Builds the UserProfileView by passing five collaborators to the module's profilePresenter
 * method: the pager adapter, an options-menu invalidator, a follow-count formatter, a
 * FragmentManager and a dialog/snackbar helper. The factory only stores the module and the
 * Providers. Each get() call resolves every Provider once, in that order, then delegates to the
 * module. It never returns null: a null from the module throws a NullPointerException.
 */
package com.zalnolin.scout.presentation.user_profile.di;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.OptionsMenuInvalidator;
import com.zalnolin.scout.presentation.user_profile.FollowCountFormatter;
import com.zalnolin.scout.presentation.user_profile.UserProfilePagerAdapter;
import com.zalnolin.scout.presentation.user_profile.UserProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideUserProfilePresenterFactory implements Factory<UserProfileView> {
  private final UserProfileModule module;

  /**
   * The pager adapter arrives through a Provider, so if its binding is unscoped, each view built
   * here may receive its own adapter instance.
   */
  private final Provider<UserProfilePagerAdapter> userProfilePagerAdapterProvider;

  private final Provider<OptionsMenuInvalidator> optionsMenuInvalidatorProvider;

  private final Provider<FollowCountFormatter> followCountFormatterProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider;

  public ProvideUserProfilePresenterFactory(UserProfileModule module,
      Provider<UserProfilePagerAdapter> userProfilePagerAdapterProvider,
      Provider<OptionsMenuInvalidator> optionsMenuInvalidatorProvider,
      Provider<FollowCountFormatter> followCountFormatterProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider) {
    this.module = module;
    this.userProfilePagerAdapterProvider = userProfilePagerAdapterProvider;
    this.optionsMenuInvalidatorProvider = optionsMenuInvalidatorProvider;
    this.followCountFormatterProvider = followCountFormatterProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.dialogAndSnackbarHelperProvider = dialogAndSnackbarHelperProvider;
  }

  @Override
  public UserProfileView get() {
    // The arguments are evaluated left to right, so the adapter Provider runs before the
    // FragmentManager Provider; that matters only if those Providers have side effects on each
    // other.
    return Preconditions.checkNotNull(module.profilePresenter(userProfilePagerAdapterProvider.get(), optionsMenuInvalidatorProvider.get(), followCountFormatterProvider.get(), fragmentManagerProvider.get(), dialogAndSnackbarHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; it exists so wiring code can obtain the factory typed as
   * Factory<UserProfileView>.
   */
  public static Factory<UserProfileView> create(UserProfileModule module,
      Provider<UserProfilePagerAdapter> userProfilePagerAdapterProvider,
      Provider<OptionsMenuInvalidator> optionsMenuInvalidatorProvider,
      Provider<FollowCountFormatter> followCountFormatterProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider) {
    return new ProvideUserProfilePresenterFactory(module, userProfilePagerAdapterProvider, optionsMenuInvalidatorProvider, followCountFormatterProvider, fragmentManagerProvider, dialogAndSnackbarHelperProvider);
  }
}
