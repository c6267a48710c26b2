/*
 * Supplies a LocaleProvider from module.profileView(), which constructs an EnglishLocaleProvider
 * on each call. A null result throws NullPointerException, and the component memoizes the value
 * before the follow-count formatter consumes it.
 */
package com.zalnolin.scout.presentation.user_profile.di;

import com.zalnolin.scout.presentation.user_profile.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileViewFactory implements Factory<LocaleProvider> {
  private final UserProfileModule module;

  public ProfileViewFactory(UserProfileModule module) {  
    this.module = module;
  }

  @Override
  public LocaleProvider get() {  
    return Preconditions.checkNotNull(module.profileView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocaleProvider> create(UserProfileModule module) {  
    return new ProfileViewFactory(module);
  }
}
