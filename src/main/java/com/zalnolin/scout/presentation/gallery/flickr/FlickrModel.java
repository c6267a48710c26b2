/*
 * Fetches one page of Flickr albums as a Single by passing the page number to the photo set use
 * case and executing it.
 */
package com.zalnolin.scout.presentation.gallery.flickr;

import app.usecase.gallery.PhotoSets;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrPhotoSet;

import io.reactivex.Single;

public class FlickrModel {


    private final PhotoSets useCase;

     public FlickrModel(PhotoSets getFlickrAlbumListUseCase) {
         useCase = getFlickrAlbumListUseCase;

    }

    public Single<FlickrPhotoSet> getAlbumList(int page){

        return useCase.withPage(page)
                .execute();

    }
}
