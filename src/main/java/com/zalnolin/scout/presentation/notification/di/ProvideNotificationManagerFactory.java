/*
 * Dagger factory that builds a TypefaceLoader by reading a Context from its provider and passing
 * it to provideAssetReader on the module.
 */
package com.zalnolin.scout.presentation.notification.di;

import android.content.Context;

import app.image.TypefaceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNotificationManagerFactory
  implements Factory<TypefaceLoader>
{
  private final NotificationModule module;
  private final Provider<Context> contextProvider;
  
  public ProvideNotificationManagerFactory(NotificationModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  public static Factory<TypefaceLoader> create(NotificationModule module, Provider<Context> contextProvider)
  {
    return new ProvideNotificationManagerFactory(module, contextProvider);
  }
  
  @Override
  public TypefaceLoader get()
  {
    // The Context is looked up again on every get call. A null loader from the module raises a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(this.module.provideAssetReader(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
