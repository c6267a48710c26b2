/*
 * Fetches one page of videos for a playlist by delegating to getYoutubeVideos. The short
 * constructor sets no playlist and uses page 0. withPlaylistId returns a new instance with the id
 * and the same page, and doWork refuses to run without an id.
 */
package app.usecase.gallery;

import app.data.api.YoutubeApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.youtube.YoutubeVideo;

import io.reactivex.Single;

import java.util.List;

public class PlaylistVideos extends SingleUseCase<List<YoutubeVideo>> {

    private final YoutubeApi youtubeRepository;

    private final String playlistId;

    /**
     * Only the four-argument constructor can set a page other than 0, and withPlaylistId copies
     * the page unchanged.
     */
    private final int page;

    public PlaylistVideos(UseCaseSchedule useCaseSchedule, YoutubeApi youtubeRepository) {
        this(useCaseSchedule, youtubeRepository, null, 0);
    }

    public PlaylistVideos(UseCaseSchedule useCaseSchedule,
                          YoutubeApi youtubeRepository,
                          String playlistId,
                          int page) {

        super(useCaseSchedule);

        this.youtubeRepository = youtubeRepository;
        this.playlistId = playlistId;
        this.page = page;
    }

    @Override
    protected Single<List<YoutubeVideo>> doWork() {
        // This check runs as soon as doWork is called. The request itself is the Single that the
        // repository returns.
        if (playlistId == null) {
            // Callers that catch a missing id must expect IllegalArgumentException here, not
            // IllegalStateException.
            throw new IllegalArgumentException("playlistId has to be provided");
        }

        return youtubeRepository.getYoutubeVideos(playlistId, page);
    }

    public PlaylistVideos withPlaylistId(String playlistId) {
        return new PlaylistVideos(getSchedule(), youtubeRepository, playlistId, page);
    }
}
