/*
 * Thin wrapper that exposes the ChannelPlaylists use case to the presenter as a Single emitting a
 * list of YouTube playlists.
 */
package com.zalnolin.scout.presentation.gallery.youtube;

import com.zalnolin.scout.domain.model.youtube.YoutubePlaylist;
import app.usecase.gallery.ChannelPlaylists;

import io.reactivex.Single;

import java.util.List;

public class YoutubePlaylistsModel {

  private final ChannelPlaylists useCase;

  public YoutubePlaylistsModel(ChannelPlaylists appLoadsYoutubePlayLists) {
    useCase = appLoadsYoutubePlayLists;
  }

  public Single<List<YoutubePlaylist>> loadPlaylists(){
    // The double cast changes only the static type; list elements are not checked here.
    return (Single<List<YoutubePlaylist>>) (Single) useCase.execute();
  }
}
