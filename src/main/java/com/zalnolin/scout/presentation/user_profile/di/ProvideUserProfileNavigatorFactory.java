/*
 * Supplies the UserProfilePagerAdapter by handing a Context, a FragmentManager and a
 * UserProfileParcelPacker to the module's profileAdapterSource method. The three Providers are
 * stored at construction and only resolved inside get(), once per call, in that order. A null from
 * the module becomes a NullPointerException rather than a null adapter.
 */
package com.zalnolin.scout.presentation.user_profile.di;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.user_profile.UserProfileParcelPacker;
import com.zalnolin.scout.presentation.user_profile.UserProfilePagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideUserProfileNavigatorFactory implements Factory<UserProfilePagerAdapter> {
  private final UserProfileModule module;

  private final Provider<Context> contextProvider;

  /**
   * The FragmentManager comes from a Provider too, so get() uses whichever manager that Provider
   * yields at call time, not one fixed when the factory was built.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<UserProfileParcelPacker> userProfileParcelPackerProvider;

  public ProvideUserProfileNavigatorFactory(UserProfileModule module,
      Provider<Context> contextProvider, Provider<FragmentManager> fragmentManagerProvider,
      Provider<UserProfileParcelPacker> userProfileParcelPackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.userProfileParcelPackerProvider = userProfileParcelPackerProvider;
  }

  @Override
  public UserProfilePagerAdapter get() {
    // No instance is cached here; calling get() twice runs profileAdapterSource twice.
    return Preconditions.checkNotNull(module.profileAdapterSource(contextProvider.get(), fragmentManagerProvider.get(), userProfileParcelPackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserProfilePagerAdapter> create(UserProfileModule module,
      Provider<Context> contextProvider, Provider<FragmentManager> fragmentManagerProvider,
      Provider<UserProfileParcelPacker> userProfileParcelPackerProvider) {
    return new ProvideUserProfileNavigatorFactory(module, contextProvider, fragmentManagerProvider, userProfileParcelPackerProvider);
  }
}
