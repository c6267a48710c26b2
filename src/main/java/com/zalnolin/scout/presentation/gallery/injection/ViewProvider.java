/*
 * Supplies a YoutubePlaylistDelegate by delegating to GalleryModule.provideModel, which needs no
 * inputs.
 */
package com.zalnolin.scout.presentation.gallery.injection;

import com.zalnolin.scout.presentation.gallery.youtube.YoutubePlaylistDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProvider implements Factory<YoutubePlaylistDelegate> {
  private final GalleryModule module;

  public ViewProvider(GalleryModule module) {
    this.module = module;
  }

  @Override
  public YoutubePlaylistDelegate get() {
    // A new delegate is created per call. GalleryComponent's DoubleCheck makes one shared delegate
    // feed the YoutubeView.
    return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YoutubePlaylistDelegate> create(GalleryModule module) {
    return new ViewProvider(module);
  }
}
