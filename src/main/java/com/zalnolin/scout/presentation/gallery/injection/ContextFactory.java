/*
 * Supplies the gallery graph's Context by delegating to GalleryModule.provideContext, which
 * returns the fragment's host activity.
 */
package com.zalnolin.scout.presentation.gallery.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final GalleryModule module;

  public ContextFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // An unattached fragment has no activity, so the null result makes checkNotNull throw a
    // NullPointerException here.
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(GalleryModule module) {
    return new ContextFactory(module);
  }
}
