/*
 * Supplies PermissionChecker2 from the module's provideErrorHandler() and takes no inputs. get()
 * calls the module afresh every time and throws a NullPointerException with a fixed message rather
 * than return null.
 */
package com.zalnolin.scout.presentation.create.di;

import app.shared.core.platform.permission.PermissionChecker2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimpleProvidesFactory implements Factory<PermissionChecker2> {
  private final CreateModule module;

  public SimpleProvidesFactory(CreateModule module) {
    this.module = module;
  }

  @Override
  public PermissionChecker2 get() {
    return Preconditions.checkNotNull(
        module.provideErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermissionChecker2> create(CreateModule module) {
    return new SimpleProvidesFactory(module);
  }
}
