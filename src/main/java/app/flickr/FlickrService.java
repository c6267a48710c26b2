/*
 * Declares the two Retrofit GET requests. Each fixes its API method and options in the relative
 * URL and appends only the page, plus the album id for photos, as query parameters, asking for
 * JSON pages of 60 items.
 */
package app.flickr;

import app.flickr.album.FlickrAlbumListResponse;
import app.flickr.photo.FlickrPhotoResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FlickrService {

    @GET("?api_key=YOUR_FLICKR_API_KEY&method=flickr.photosets.getList&format=json&nojsoncallback=1&user_id=12345678@N00&primary_photo_extras=url_m&per_page=60")
    Single<FlickrAlbumListResponse> getAlbumList(@Query("page") int pageNumber);

    @GET("?method=flickr.photosets.getPhotos&user_id=12345678@N00&api_key=YOUR_FLICKR_API_KEY&format=json&nojsoncallback=1&per_page=60&extras=url_m,url_s,url_sq,url_o")
    Single<FlickrPhotoResponse> getAlbumPhotos(@Query("photoset_id") String albumId, @Query("page") int pageNumber);

}
