/*
 * Supplies a PhotoParcelPacker by calling the module's provideChooser, which makes a fresh object
 * per call, and throws NullPointerException if the module returns null; the component caches it
 * once and passes it to the presenter.
 */
package com.zalnolin.scout.presentation.photo_preview.di;

import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<PhotoParcelPacker> {
  private final PhotoPreviewModule module;

  public PresenterFactory(PhotoPreviewModule module) {
    this.module = module;
  }

  @Override
  public PhotoParcelPacker get() {
    PhotoParcelPacker provided = module.provideChooser();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<PhotoParcelPacker> create(PhotoPreviewModule module) {
    return new PresenterFactory(module);
  }
}
