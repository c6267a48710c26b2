/*
 * Supplies a ScoutNavigator by calling module.dialogManager() on every get(), which builds a new
 * ActivityNavigator around the activity each time. A null result fails fast with a
 * NullPointerException; the component's DoubleCheck wrapper keeps one navigator per component.
 */
package com.zalnolin.scout.presentation.user_profile.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogManagerFactory implements Factory<ScoutNavigator> {
  private final UserProfileModule module;

  public DialogManagerFactory(UserProfileModule module) {  
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {  
    return Preconditions.checkNotNull(module.dialogManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoutNavigator> create(UserProfileModule module) {  
    return new DialogManagerFactory(module);
  }
}
