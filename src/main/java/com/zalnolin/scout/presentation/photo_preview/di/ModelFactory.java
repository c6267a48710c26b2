/*
 * Creates the ZoomCalculator through the module's provideState, which returns a new instance on
 * every get; the component wraps this factory in DoubleCheck, so only the first result is kept.
 */
package com.zalnolin.scout.presentation.photo_preview.di;

import com.zalnolin.scout.presentation.photo_preview.ZoomCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelFactory implements Factory<ZoomCalculator> {
  private final PhotoPreviewModule module;

  public ModelFactory(PhotoPreviewModule module) {
    this.module = module;
  }

  @Override
  public ZoomCalculator get() {
    ZoomCalculator provided = module.provideState();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ZoomCalculator> create(PhotoPreviewModule module) {
    return new ModelFactory(module);
  }
}
