/*
 * Requests one page of playlists for a channel by passing channelId and page straight to
 * getYoutubePlaylists.
 */
package app.usecase.gallery;

import app.data.api.YoutubeApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.youtube.YoutubePlaylist;

import io.reactivex.Single;

import java.util.List;

/**
 * The class is final and has no with methods, so a different channel or page needs a new instance
 * built through a constructor.
 */
public final class ChannelPlaylists extends SingleUseCase<List<YoutubePlaylist>> {

    private final YoutubeApi youtubeRepository;

    private final String channelId;

    private final int page;

    public ChannelPlaylists(UseCaseSchedule useCaseSchedule,
                            YoutubeApi youtubeRepository,
                            String channelId) {

        this(useCaseSchedule, youtubeRepository, channelId, 0);
    }

    public ChannelPlaylists(UseCaseSchedule useCaseSchedule,
                            YoutubeApi youtubeRepository,
                            String channelId,
                            int page) {

        super(useCaseSchedule);

        this.youtubeRepository = youtubeRepository;
        this.channelId = channelId;
        this.page = page;
    }

    @Override
    protected Single<List<YoutubePlaylist>> doWork() {
        // There is no null check here, so channelId reaches the repository as given, null
        // included.
        return youtubeRepository.getYoutubePlaylists(channelId, page);
    }
}
