/*
 * Supplies the activity-backed Context from UserProfileModule on each get(), throwing
 * NullPointerException with the @Provides message if the module returns null. It keeps no cache;
 * the component makes the value a single instance by wrapping it in DoubleCheck.
 */
package com.zalnolin.scout.presentation.user_profile.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final UserProfileModule component;

  public ContextFactory(UserProfileModule component) {  
    this.component = component;
  }

  @Override
  public Context get() {  
    return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(UserProfileModule component) {  
    return new ContextFactory(component);
  }
}
