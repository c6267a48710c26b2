/*
 * Fetches one page of the explore feed for an optional topic and a required feed type, then maps
 * the result through ExploreFeedMapper. Instances never change. The two-argument constructor
 * leaves page, topic and feed type null, and withPage, withTopic and withFeedType each return a
 * new instance with one value replaced. Page and feed type must both be set before the use case
 * runs.
 */
package app.domain.usecase.feed;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;
import app.domain.usecase.feed.GetUncachedFeedUseCase.FeedType;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;

import io.reactivex.Single;

public class GetExploreFeedUseCase extends SingleUseCase<ScoutFeed> {

    private final ScoutApi scoutRepository;
    /**
     * Boxed so that null can mean no page has been chosen yet.
     */
    private final Integer page;
    private final String topic;
    private final FeedType feedType;

    public GetExploreFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        this(useCaseSchedule, scoutRepository, null, null, null);
    }

    public GetExploreFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, Integer page, String topic, FeedType feedType) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
        this.page = page;
        this.topic = topic;
        this.feedType = feedType;
    }

    @Override
    protected Single<ScoutFeed> doWork() {
        Integer page = this.page;
        // Both checks throw from doWork itself, before any Single exists, so the exception is not
        // emitted by a returned Single.
        if (page == null) {
            throw new IllegalArgumentException("You must provide a page number first");
        } else if (feedType == null) {
            throw new IllegalArgumentException("you must provide a feed type");
        } else {
            ScoutApi repository = scoutRepository;
            // topic may still be null and is passed to the repository as it is.
            String topicName = topic;
            // The repository receives the enum's string, for example "project" for
            // FeedType.PROJECT.
            String feedTypeValue = feedType.getValue();
            Single single = repository.getExploreByPage(page, topicName, feedTypeValue).map(ExploreFeedMapper.INSTANCE);
            return single;
        }
    }

    /**
     * Example: base.withPage(2).withFeedType(FeedType.NEWS) requests page 2 of the news feed with
     * a null topic.
     */
    public GetExploreFeedUseCase withPage(int page) {
        GetExploreFeedUseCase useCase = new GetExploreFeedUseCase(getSchedule(), scoutRepository, page, topic, feedType);
        return useCase;
    }

    public GetExploreFeedUseCase withTopic(String topic) {
        GetExploreFeedUseCase useCase = new GetExploreFeedUseCase(getSchedule(), scoutRepository, page, topic, feedType);
        return useCase;
    }

    public GetExploreFeedUseCase withFeedType(FeedType feedType) {
        GetExploreFeedUseCase useCase = new GetExploreFeedUseCase(getSchedule(), scoutRepository, page, topic, feedType);
        return useCase;
    }
}
