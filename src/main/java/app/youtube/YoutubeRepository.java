/*
 * Reads a channel's playlists in one call and a playlist's videos in two. getYoutubeVideos first
 * fetches the playlist's items and collects their video ids with toVideoIds. Only then does it
 * make one videos call for those ids, whose items toVideos hands to the mapper. Both public
 * methods turn a non-positive maxResults into null, and each converter treats a null items list as
 * empty.
 */
package app.youtube;

import app.data.api.YoutubeApi;
import app.mapper.YoutubeVideoMapper;
import app.youtube.model.PlaylistDetailsResponse;
import app.youtube.model.PlaylistItem;
import app.youtube.model.PlaylistsResponse;

import com.zalnolin.scout.domain.model.youtube.YoutubePlaylist;
import com.zalnolin.scout.domain.model.youtube.YoutubeVideo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * YoutubeApi over the Data API: a channel's playlists, and a playlist's videos, read as the
 * playlist's items followed by one videos call for their durations and view counts.
 */
public class YoutubeRepository implements YoutubeApi {
    private final YoutubeService youtubeService;
    private final YoutubeVideoMapper videoMapper;

    public YoutubeRepository(YoutubeService youtubeService, YoutubeVideoMapper videoMapper) {
        this.youtubeService = youtubeService;
        this.videoMapper = videoMapper;
    }

    @Override
    public Single<List<YoutubePlaylist>> getYoutubePlaylists(String channelId, int maxResults) {
        // 0 or -5 become null, which Retrofit leaves out of the query so the server's page size
        // applies; 25 is sent as is.
        return youtubeService.getPlaylists(QUERY_PARTS.getPlaylistParts(), channelId, maxResults > 0 ? maxResults : null)
                .map(YoutubeRepository::toPlaylists);
    }

    @Override
    public Single<List<YoutubeVideo>> getYoutubeVideos(String playListId, int maxResults) {
        // The snippet part carries each item's resourceId and, with it, the video id.
        return youtubeService.getPlaylistItems("snippet", playListId, maxResults > 0 ? maxResults : null)
                .flatMap(items -> {
                    List<String> videoIds = toVideoIds(items);
                    // When there are no usable ids, for example in an empty playlist, this ends
                    // with an empty list and no videos call.
                    if (videoIds.isEmpty()) {
                        return Single.just(Collections.<YoutubeVideo>emptyList());
                    }
                    // All ids go in one comma-joined parameter, so ["a", "b"] is sent as "a,b".
                    return youtubeService.getVideos(QUERY_PARTS.getVideoParts(), String.join(",", videoIds))
                            .map(this::toVideos);
                });
    }

    private static List<YoutubePlaylist> toPlaylists(PlaylistsResponse response) {
        List<YoutubePlaylist> playlists = new ArrayList<>();
        if (response.getItems() != null) {
            for (PlaylistItem item : response.getItems()) {
                playlists.add(new YoutubePlaylist(item));
            }
        }
        return playlists;
    }

    private static List<String> toVideoIds(PlaylistDetailsResponse response) {
        List<String> videoIds = new ArrayList<>();
        if (response.getItems() != null) {
            for (PlaylistItem item : response.getItems()) {
                // Items lacking a snippet, resourceId or video id are skipped rather than passed
                // on as null.
                if (item.getSnippet() != null && item.getSnippet().getResourceId() != null
                        && item.getSnippet().getResourceId().getVideoId() != null) {
                    videoIds.add(item.getSnippet().getResourceId().getVideoId());
                }
            }
        }
        return videoIds;
    }

    private List<YoutubeVideo> toVideos(PlaylistDetailsResponse response) {
        List<YoutubeVideo> videos = new ArrayList<>();
        if (response.getItems() != null) {
            for (PlaylistItem item : response.getItems()) {
                // The output keeps the order of the videos response.
                videos.add(videoMapper.map(item));
            }
        }
        return videos;
    }
}
