/*
 * Drives the YouTube playlists screen: on create it loads playlists through the model, switching
 * the view to loading when the load subscribes and to content with the list on success, while
 * errors are passed to the ErrorHandler. Retry repeats the same load, and choosing a playlist
 * packs it into a bundle and navigates to the preview screen. Each load subscription is registered
 * with this presenter through DisposablesKt.register.
 */
package com.zalnolin.scout.presentation.gallery.youtube;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.youtube.YoutubePlaylist;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPacker;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Presenter of the youtube playlists screen
 */
public class YoutubePresenter extends DisposingPresenter<YoutubeView> {

  private final YoutubePlaylistsModel model;

  private final YoutubePlaylistPacker playlistPacker;

  private final ErrorHandler errorHandler;

  private final ScoutNavigator navigation;

  public YoutubePresenter(
      YoutubePlaylistsModel model,
      YoutubePlaylistPacker playlistPacker,
      YoutubeView view,
      ErrorHandler errorHandler,
      ScoutNavigator navigation
  ) {
    super(view);
    this.model = model;
    this.playlistPacker = playlistPacker;
    this.errorHandler = errorHandler;
    this.navigation = navigation;
  }

  @Override
  public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri deeplinkUri) {
    // The intent bundle, saved state and deeplink are not read; every create starts a fresh load.
    loadPlaylists();
  }

  public void openPlaylist(YoutubePlaylist youtubePlaylist) {
    // The whole playlist travels to the preview screen as a bundle built by the packer.
    navigation.youtubePlaylistPreviewScreen(playlistPacker.toBundle(youtubePlaylist)).navigate();
  }

  private void showPlaylists(List<YoutubePlaylist> playlists) {
    // The animator is switched to the content child first, then the adapter receives the list.
    getPresentedView().showContent();
    getPresentedView().showPlaylists(playlists);
  }

  private void loadPlaylists() {
    Disposable disposable = model.loadPlaylists()
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) {
            // Runs on every subscription, so the loading child also shows for each retry.
            getPresentedView().showLoading();
          }
        })
        .subscribe(
            new Consumer<List<YoutubePlaylist>>() {
              @Override
              public void accept(List<YoutubePlaylist> videos) {
                showPlaylists(videos);
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable error) {
                // The error is reported with this presenter's name; nothing here switches the view
                // away from loading.
                ErrorHandler.handleError$default(errorHandler, getName(), error, null, 4, null);
              }
            }
        );
    // Each call registers its own subscription, so every retry adds another registered disposable.
    DisposablesKt.register(disposable, this);
  }

  public void onRetry() {
    // Starts a new subscription each time; an earlier load still running is not cancelled here.
    loadPlaylists();
  }
}
