/*
 * Holds the factory methods for the gallery screen's objects. Each builds one object from its
 * arguments or from the FlickrFragment given to the constructor. Every call returns a new
 * instance, and the provider classes decide reuse by how they are wrapped. Only provideNavigator
 * and provideSpacingDecoration read the fragment, and they read it at call time rather than at
 * construction.
 */
package com.zalnolin.scout.presentation.gallery.di;

import app.usecase.gallery.PhotoSets;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;
import com.zalnolin.scout.presentation.album_details.AlbumExtraKey;
import com.zalnolin.scout.presentation.common.GridItemDecorator;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrAdapter;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrFragment;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrModel;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrPresenter;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrView;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import org.scout.android.R;

public class GalleryModule {
    private final FlickrFragment activity;

    public GalleryModule(FlickrFragment activity) {
        this.activity = activity;
    }

    public FlickrPresenter provideGalleryPresenter(FlickrView interactor, FlickrModel router, ScoutNavigator navigator, ErrorHandler errorHandler, AlbumExtraKey albumDetails) {
        // The parameter order differs from the constructor's: FlickrPresenter receives the model
        // first and the view second.
        return new FlickrPresenter(router, interactor, navigator, errorHandler, albumDetails);
    }

    FlickrModel provideGalleryRouter(PhotoSets apiClient) {
        return new FlickrModel(apiClient);
    }

    ScoutNavigator provideNavigator() {
        // getActivity() is read when this method runs, so the navigator is bound to whichever
        // activity hosts the fragment at that moment.
        return new ActivityNavigator(this.activity.getActivity());
    }

    ErrorHandler provideAlbumsUseCase(FlickrView view, AlbumRepository albumRepository, ScoutNavigator navigator, DeleteAccountUseCase deleteAccountUseCase) {
        return new ErrorHandler(view, albumRepository, navigator, deleteAccountUseCase);
    }

    AlbumExtraKey provideAlbumDetails() {
        return new AlbumExtraKey();
    }

    FlickrView provideGalleryInteractor(FlickrAdapter galleryModel, GridItemDecorator spacingDecoration, EndlessScrollListener imageCache) {
        return new FlickrView(galleryModel, spacingDecoration, imageCache);
    }

    public FlickrAdapter provideGalleryModel() {
        return new FlickrAdapter();
    }

    GridItemDecorator provideSpacingDecoration() {
        // The first argument is the medium_margin dimension converted to pixels, and the second is
        // the gallery_flickr_vertical_tiles integer. Both come from the fragment's resources, so
        // the fragment must be attached when this runs.
        return new GridItemDecorator(this.activity.getResources().getDimensionPixelSize(R.dimen.medium_margin), this.activity.getResources().getInteger(R.integer.gallery_flickr_vertical_tiles));
    }

    public EndlessScrollListener provideImageCache() {
        return new EndlessScrollListener();
    }
}
