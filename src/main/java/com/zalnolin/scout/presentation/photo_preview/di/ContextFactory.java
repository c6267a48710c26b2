/*
 * Hands out the Context that the module supplies, calling the module again on every get and
 * failing fast if it returns null.
 */
package com.zalnolin.scout.presentation.photo_preview.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final PhotoPreviewModule module;

  public ContextFactory(PhotoPreviewModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideContext();
    // Dagger's check throws NullPointerException with this message, so a null context stops here
    // instead of in a later consumer.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Context> create(PhotoPreviewModule module) {
    return new ContextFactory(module);
  }
}
