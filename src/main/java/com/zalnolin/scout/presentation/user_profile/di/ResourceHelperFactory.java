/*
 * Supplies the DialogAndSnackbarHelper that module.resourceHelper() builds around the activity,
 * with a NullPointerException on a null result. Each get() creates a new helper, so sharing
 * depends on the component's DoubleCheck wrapper.
 */
package com.zalnolin.scout.presentation.user_profile.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceHelperFactory implements Factory<DialogAndSnackbarHelper> {
  private final UserProfileModule module;

  public ResourceHelperFactory(UserProfileModule module) {  
    this.module = module;
  }

  @Override
  public DialogAndSnackbarHelper get() {  
    return Preconditions.checkNotNull(module.resourceHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogAndSnackbarHelper> create(UserProfileModule module) {  
    return new ResourceHelperFactory(module);
  }
}
