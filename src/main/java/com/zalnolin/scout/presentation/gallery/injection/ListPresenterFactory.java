/*
 * Supplies the YoutubeView through GalleryModule.provideListPresenter, feeding it the playlist
 * delegate, the grid decorator and the dialog helper. Each get() resolves all three providers
 * before calling the module.
 */
package com.zalnolin.scout.presentation.gallery.injection;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.GridItemDecorator;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubePlaylistDelegate;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubeView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListPresenterFactory implements Factory<YoutubeView> {
  private final GalleryModule module;

  /**
   * Supplies the YoutubePlaylistDelegate passed as the viewModel argument.
   */
  private final Provider<YoutubePlaylistDelegate> viewModelProvider;

  /**
   * Supplies the GridItemDecorator holding the gallery's spacing and column count.
   */
  private final Provider<GridItemDecorator> resourcesProvider;

  /**
   * Supplies the DialogAndSnackbarHelper. Resolving it also resolves the Context behind it.
   */
  private final Provider<DialogAndSnackbarHelper> commonProvider;

  public ListPresenterFactory(GalleryModule module,
      Provider<YoutubePlaylistDelegate> viewModelProvider,
      Provider<GridItemDecorator> resourcesProvider, Provider<DialogAndSnackbarHelper> commonProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.resourcesProvider = resourcesProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public YoutubeView get() {
    // All three providers are resolved before the module call, in the argument order
    // provideListPresenter expects. A null view from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideListPresenter(viewModelProvider.get(), resourcesProvider.get(), commonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YoutubeView> create(GalleryModule module,
      Provider<YoutubePlaylistDelegate> viewModelProvider, Provider<GridItemDecorator> resourcesProvider,
      Provider<DialogAndSnackbarHelper> commonProvider) {
    return new ListPresenterFactory(module, viewModelProvider, resourcesProvider, commonProvider);
  }
}
