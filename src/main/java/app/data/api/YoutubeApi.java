/*
 * Declares calls that fetch playlists for a channel and videos for a playlist, each capped by
 * maxResults, plus a shared holder exposing the part names as comma-joined strings.
 */
package app.data.api;

import com.zalnolin.scout.domain.model.youtube.YoutubePlaylist;
import com.zalnolin.scout.domain.model.youtube.YoutubeVideo;

import java.util.List;

public interface YoutubeApi {

    /**
     * Interface fields are implicitly static and final, so every user reads the one INSTANCE.
     */
    YoutubeQueryParts QUERY_PARTS = YoutubeQueryParts.INSTANCE;

    io.reactivex.Single<List<YoutubePlaylist>> getYoutubePlaylists(String channelId, int maxResults);
    io.reactivex.Single<List<YoutubeVideo>> getYoutubeVideos(String playListId, int maxResults);

    final class YoutubeQueryParts {
        static final YoutubeQueryParts INSTANCE = new YoutubeQueryParts();
        /**
         * These arrays must stay above the static block, because static initializers run in text
         * order and the block reads them.
         */
        private static final String[] playlistParts = new String[]{"snippet", "contentDetails"};
        private static final String[] videoParts = new String[]{"snippet", "contentDetails", "statistics"};
        private static final String playlistPartsJoined;
        private static final String videoPartsJoined;

        private YoutubeQueryParts() {

        }

        static {
            // Comma-joined part lists
            playlistPartsJoined = kotlin.collections.ArraysKt.joinToString(playlistParts, ",", "", "", -1, "...", null);
            // A limit of -1 means no truncation, so the "..." marker is never added; videoParts
            // becomes "snippet,contentDetails,statistics".
            videoPartsJoined = kotlin.collections.ArraysKt.joinToString(videoParts, ",", "", "", -1, "...", null);
        }

        public final String getPlaylistParts() {
            return playlistPartsJoined;
        }

        public final String getVideoParts() {
            return videoPartsJoined;
        }
    }
}
