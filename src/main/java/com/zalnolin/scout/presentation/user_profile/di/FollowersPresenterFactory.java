/*
 * Builds the FollowCountFormatter in two steps: it first resolves a LocaleProvider from the
 * injected provider, then hands it to module.followersPresenterFactory. Because it stores the
 * provider rather than a value, no locale object exists until get() runs.
 */
package com.zalnolin.scout.presentation.user_profile.di;

import com.zalnolin.scout.presentation.user_profile.FollowCountFormatter;
import com.zalnolin.scout.presentation.user_profile.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowersPresenterFactory implements Factory<FollowCountFormatter> {
  private final UserProfileModule module;

  private final Provider<LocaleProvider> localeProvider;

  public FollowersPresenterFactory(
      UserProfileModule module,
      Provider<LocaleProvider> localeProvider) {  
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public FollowCountFormatter get() {  
    // The locale provider is resolved before the module call on every invocation. In the component
    // it is DoubleCheck-wrapped, so repeated calls reuse one LocaleProvider.
    return Preconditions.checkNotNull(module.followersPresenterFactory(localeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowCountFormatter> create(
      UserProfileModule module,
      Provider<LocaleProvider> localeProvider) {  
    return new FollowersPresenterFactory(module, localeProvider);
  }
}
