/*
 * Supplies a PublicationCellControl from UserProfileModule.provideViewBinder, built with a
 * LayoutInflater for the fragment's activity. Each get makes a new one, a null result throws, and
 * the component caches the first.
 */
package com.zalnolin.scout.presentation.user_profile.di2;

import com.zalnolin.scout.presentation.label.PublicationCellControl;

import dagger.internal.Factory;

public final class ViewBinderFactory implements Factory<PublicationCellControl> {
  private final UserProfileModule module;

  public ViewBinderFactory(UserProfileModule module) {
    this.module = module;
  }

  @Override
  public PublicationCellControl get() {
    PublicationCellControl provided = module.provideViewBinder();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PublicationCellControl> create(UserProfileModule module) {
    return new ViewBinderFactory(module);
  }
}
