/*
 * Supplies a YoutubePlaylistPacker by delegating to GalleryModule.providePlaylistPreview, which
 * needs no inputs.
 */
package com.zalnolin.scout.presentation.gallery.injection;

import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPacker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaylistPreviewProvider implements Factory<YoutubePlaylistPacker> {
  private final GalleryModule module;

  public PlaylistPreviewProvider(GalleryModule module) {
    this.module = module;
  }

  @Override
  public YoutubePlaylistPacker get() {
    // The module creates a new packer per call. GalleryComponent wraps this factory in
    // DoubleCheck, so one packer is shared there.
    return Preconditions.checkNotNull(module.providePlaylistPreview(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YoutubePlaylistPacker> create(GalleryModule module) {
    return new PlaylistPreviewProvider(module);
  }
}
