package app.youtube;

import app.youtube.model.PlaylistDetailsResponse;
import app.youtube.model.PlaylistsResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The three YouTube Data API v3 lists the gallery reads. A null maxResults leaves the server's
 * default page size.
 */
public interface YoutubeService {

    @GET("playlists")
    Single<PlaylistsResponse> getPlaylists(@Query("part") String part, @Query("channelId") String channelId,
                                           @Query("maxResults") Integer maxResults);

    @GET("playlistItems")
    Single<PlaylistDetailsResponse> getPlaylistItems(@Query("part") String part, @Query("playlistId") String playlistId,
                                                     @Query("maxResults") Integer maxResults);

    @GET("videos")
    Single<PlaylistDetailsResponse> getVideos(@Query("part") String part, @Query("id") String videoIds);
}
