/*
 * Drives the album screen. onCreate reads the album from the intent, shows its header and asks
 * AlbumPhotoModel for page 1; each later loadNextPage asks for the page after the last one
 * received. Results flow into showPhotos, which records the page and whether more exist, keeps
 * every loaded photo in order and hands the page to the view, while failures go to ErrorHandler.
 * The kept list lets openPhoto pass all loaded photos and the tapped index to the preview screen,
 * and retry resets the paging state.
 */
package com.zalnolin.scout.presentation.album_details;

import android.net.Uri;
import android.os.Bundle;

import app.share.ShareHelper;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrAlbum;
import com.zalnolin.scout.domain.model.gallery.flickr_photo.FlickrPhoto;
import com.zalnolin.scout.domain.model.gallery.flickr_photo.FlickrPhotoList;
import com.zalnolin.scout.domain.model.photo_preview.Photo;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the album's photos page by page (flickr.photosets.getPhotos) and opens the photo preview
 * on a tap.
 */
public class AlbumDetailsPresenter extends DisposingPresenter<AlbumDetailsView> {

    private final AlbumPhotoModel model;
    private final ScoutNavigator navigator;
    private final ErrorHandler errorHandler;
    private final AlbumExtraKey albumExtraKey;
    private final PhotoParcelPacker photoParcelPacker;
    private final ShareHelper shareHelper;

    /**
     * Every photo loaded so far, in the order the pages arrived; openPhoto indexes into it.
     */
    private final List<FlickrPhoto> photos = new ArrayList<>();
    private FlickrAlbum album;
    /**
     * Number of the last page received, or 0 before any; requests go out for page + 1.
     */
    private int page;
    /**
     * Starts true so the first request is allowed; after that it holds the flag from the last
     * response.
     */
    private boolean hasMoreData = true;

    public AlbumDetailsPresenter(AlbumPhotoModel model, AlbumDetailsView view, ScoutNavigator navigator, ErrorHandler errorHandler,
                                 AlbumExtraKey albumExtraKey, PhotoParcelPacker photoParcelPacker, ShareHelper shareHelper) {
        super(view);
        this.model = model;
        this.navigator = navigator;
        this.errorHandler = errorHandler;
        this.albumExtraKey = albumExtraKey;
        this.photoParcelPacker = photoParcelPacker;
        this.shareHelper = shareHelper;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri deepLink) {
        // The album must be read before reload(), because loadNextPage needs its id.
        album = albumExtraKey.fromBundle(intentBundle);
        getPresentedView().showAlbum(album);
        reload();
    }

    private void reload() {
        getPresentedView().showLoading();
        loadNextPage();
    }

    public void loadNextPage() {
        // Once a response says there is no more data, further scroll triggers return here without
        // making a request.
        if (!hasMoreData) {
            return;
        }
        // With page 2 already received, this asks for page 3.
        Disposable disposable = model
                .getPhotos(album.getId(), page + 1)
                .subscribe(
                        new Consumer<FlickrPhotoList>() {
                            @Override
                            public void accept(FlickrPhotoList photoList) {
                                showPhotos(photoList);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                ErrorHandler.handleError$default(errorHandler, getName(), throwable, null, 4, null);
                            }
                        });
        DisposablesKt.register(disposable, this);
    }

    private void showPhotos(FlickrPhotoList photoList) {
        getPresentedView().showContent();
        // The page number comes from the response rather than from page + 1, so the next request
        // follows whatever page the response reported.
        page = photoList.getPage();
        hasMoreData = photoList.getHasMoreData();
        photos.addAll(photoList.getPhotoList());
        getPresentedView().showPhotos(photoList);
    }

    public void openPhoto(FlickrPhoto photo) {
        // Each tap converts every loaded photo to a preview Photo, not only the tapped one.
        ArrayList<Photo> previewPhotos = new ArrayList<>(photos.size());
        for (FlickrPhoto flickrPhoto : photos) {
            previewPhotos.add(new Photo(flickrPhoto));
        }
        // indexOf matches by equals. With three photos loaded and the second one tapped, the
        // preview opens at index 1; a photo not in the list gives -1.
        navigator.editScreen(photoParcelPacker.toBundle(previewPhotos), photos.indexOf(photo)).start();
    }

    public void share() {
        shareHelper.share(album.getPrimaryImageUrl());
    }

    public void retry() {
        // Resets to the state before the first load, so reload() asks for page 1 again and photos
        // already loaded are not counted twice.
        page = 0;
        hasMoreData = true;
        photos.clear();
        reload();
    }
}
