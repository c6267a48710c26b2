/*
 * Supplies the OptionsMenuInvalidator that module.imageLoader() constructs around the activity,
 * creating a new one per get() and rejecting null with a NullPointerException. The component wraps
 * it in DoubleCheck so the view gets one instance.
 */
package com.zalnolin.scout.presentation.user_profile.di;

import com.zalnolin.scout.presentation.common.OptionsMenuInvalidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderFactory implements Factory<OptionsMenuInvalidator> {
  private final UserProfileModule module;

  public ImageLoaderFactory(UserProfileModule module) {  
    this.module = module;
  }

  @Override
  public OptionsMenuInvalidator get() {  
    return Preconditions.checkNotNull(module.imageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OptionsMenuInvalidator> create(UserProfileModule module) {  
    return new ImageLoaderFactory(module);
  }
}
