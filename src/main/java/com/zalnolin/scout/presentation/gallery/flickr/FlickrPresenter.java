/*
 * Drives the Flickr album list: it asks the model for pages in sequence, keeps the last loaded
 * page number and whether more exist, and hands each result to the view. Creation and retry both
 * show the loading screen and request the next page, while the view's scroll listener calls
 * loadNextPage for later pages. Each subscription is registered with the presenter. Errors go to
 * the error handler without a retry callback; the view's retry button calls retry.
 */
package com.zalnolin.scout.presentation.gallery.flickr;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrAlbum;
import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrPhotoSet;
import com.zalnolin.scout.presentation.album_details.AlbumExtraKey;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FlickrPresenter extends DisposingPresenter<FlickrView> {

    private final FlickrModel model;

    /**
     * Number of the last page received; 0 before any load, so the first request asks for page 1.
     */
    private int page;
    private boolean hasMoreData = true;

    private final ScoutNavigator navigation;
    private final ErrorHandler errorHandler;
    private final AlbumExtraKey albumParcelPacker;

    public FlickrPresenter(FlickrModel model, FlickrView view, ScoutNavigator navigation, ErrorHandler errorHandler, AlbumExtraKey albumParcelPacker) {
        super(view);

        this.model = model;
        this.navigation = navigation;
        this.errorHandler = errorHandler;
        this.albumParcelPacker = albumParcelPacker;
    }

    private void showPhotoSet(FlickrPhotoSet photoSet) {
        getView().showContent();
        // The photo set's flag decides whether loadNextPage will request again; after the last
        // page it turns false.
        hasMoreData = photoSet.getHasMoreData();
        page = photoSet.getPage();
        getView().showPhotos(photoSet);
    }

    private void resetPaging() {
        page = 0;
        hasMoreData = true;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri deepLink) {
        reload();
    }

    private void reload() {
        getView().showLoading();
        loadNextPage();
    }

    public void loadNextPage() {
        // Once hasMoreData is false, calls are ignored, so extra scroll events after the last page
        // make no request.
        if (hasMoreData) {

            Disposable disposable =

                    model
                            .getAlbumList(page+1)
                            .subscribe(
                                    new Consumer<FlickrPhotoSet>() {
                                        @Override
                                        public void accept(FlickrPhotoSet photoSet) {
                                            showPhotoSet(photoSet);
                                        }
                                    },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) {
                                            // No retry callback is passed.
                                            errorHandler.handleError(getName(), throwable, null);
                                        }
                                    }

                            );
            DisposablesKt.register(disposable, this);
        }
    }

    public void openAlbum(FlickrAlbum flickrAlbum) {
        // Packs the album with AlbumExtraKey and navigates to the screen given by settingsScreen
        // with the result.
        navigation.settingsScreen(albumParcelPacker.pack(flickrAlbum)).navigate();
    }

    /**
     * Paging must be re-enabled before reload(). Otherwise, after the last page, loadNextPage() would
     * skip the request and the loading screen would stay up.
     */
    public void retry() {
        // page is kept, so a retry after a failed request asks again for the same page that
        // failed.
        hasMoreData = true;
        reload();
    }
}
