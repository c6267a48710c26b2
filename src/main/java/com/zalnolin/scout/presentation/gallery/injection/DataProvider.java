/*
 * Supplies the YoutubePlaylistsModel by wrapping the ChannelPlaylists use case from the
 * application component in GalleryModule.provideDataModel.
 */
package com.zalnolin.scout.presentation.gallery.injection;

import com.zalnolin.scout.presentation.gallery.youtube.YoutubePlaylistsModel;

import app.usecase.gallery.ChannelPlaylists;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataProvider implements Factory<YoutubePlaylistsModel> {
  private final GalleryModule module;

  private final Provider<ChannelPlaylists> clientProvider;

  public DataProvider(GalleryModule module, Provider<ChannelPlaylists> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public YoutubePlaylistsModel get() {
    // The ChannelPlaylists is requested on each call. In GalleryComponent that request goes to the
    // application component every time, because its provider is not memoized.
    return Preconditions.checkNotNull(module.provideDataModel(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YoutubePlaylistsModel> create(GalleryModule module,
      Provider<ChannelPlaylists> clientProvider) {
    return new DataProvider(module, clientProvider);
  }
}
