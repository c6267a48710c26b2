/*
 * Builds the YoutubePresenter for the gallery screen from five providers: the list view, the
 * playlists model, the playlist packer, the ErrorHandler and the navigator. Each get() resolves
 * all five and passes them to GalleryModule.provideController. In GalleryComponent the YoutubeView
 * and ScoutNavigator providers are the same memoized ones that PresenterFactory and the fragment
 * receive, so the presenter shares those instances with them.
 */
package com.zalnolin.scout.presentation.gallery.injection;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubePlaylistsModel;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubePresenter;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubeView;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPacker;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControllerFactory implements Factory<YoutubePresenter> {
  private final GalleryModule module;

  /**
   * Supplies the YoutubeView that provideController takes as its adapter argument.
   */
  private final Provider<YoutubeView> repositoryProvider;

  /**
   * Supplies the YoutubePlaylistsModel that provideController takes as its loader argument.
   */
  private final Provider<YoutubePlaylistsModel> loaderProvider;

  private final Provider<YoutubePlaylistPacker> playlistPreviewProvider;

  /**
   * Supplies the ErrorHandler that provideController takes as its presenter argument.
   */
  private final Provider<ErrorHandler> presenterProvider;

  /**
   * Supplies the ScoutNavigator that provideController takes as its service argument.
   */
  private final Provider<ScoutNavigator> preferenceProvider;

  public ControllerFactory(GalleryModule module, Provider<YoutubeView> repositoryProvider,
      Provider<YoutubePlaylistsModel> loaderProvider,
      Provider<YoutubePlaylistPacker> playlistPreviewProvider, Provider<ErrorHandler> presenterProvider,
      Provider<ScoutNavigator> preferenceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.loaderProvider = loaderProvider;
    this.playlistPreviewProvider = playlistPreviewProvider;
    this.presenterProvider = presenterProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public YoutubePresenter get() {
    // The providers are resolved in provideController's parameter order (adapter, loader,
    // playlistPreview, presenter, service). Resolving the ErrorHandler also resolves the
    // YoutubeView again, which is only the same instance when both providers are memoized.
    return Preconditions.checkNotNull(module.provideController(repositoryProvider.get(), loaderProvider.get(), playlistPreviewProvider.get(), presenterProvider.get(), preferenceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YoutubePresenter> create(GalleryModule module,
      Provider<YoutubeView> repositoryProvider, Provider<YoutubePlaylistsModel> loaderProvider,
      Provider<YoutubePlaylistPacker> playlistPreviewProvider, Provider<ErrorHandler> presenterProvider,
      Provider<ScoutNavigator> preferenceProvider) {
    return new ControllerFactory(module, repositoryProvider, loaderProvider, playlistPreviewProvider, presenterProvider, preferenceProvider);
  }
}
