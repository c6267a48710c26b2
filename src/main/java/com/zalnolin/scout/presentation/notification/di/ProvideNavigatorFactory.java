/*
 * Dagger factory that supplies a PermissionChecker2 by calling provideAssetStore on the held
 * NotificationModule. The static create method and the constructor give the same factory.
 */
package com.zalnolin.scout.presentation.notification.di;

import app.shared.core.platform.permission.PermissionChecker2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNavigatorFactory
  implements Factory<PermissionChecker2>
{
  private final NotificationModule module;
  
  public ProvideNavigatorFactory(NotificationModule module)
  {
    this.module = module;
  }
  
  public static Factory<PermissionChecker2> create(NotificationModule module)
  {
    return new ProvideNavigatorFactory(module);
  }
  
  @Override
  public PermissionChecker2 get()
  {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to consumers.
    return Preconditions.checkNotNull(this.module.provideAssetStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
