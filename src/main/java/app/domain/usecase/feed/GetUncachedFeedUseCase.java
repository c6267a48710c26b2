/*
 * Queries the explore feed by an optional category and a required feed type, without paging, and
 * maps the result through UncachedFeedMapper. Instances never change. The two-argument constructor
 * leaves category and feed type null, and withCategory and withFeedType return copies with one
 * value replaced. The nested FeedType enum gives the string sent for each feed type, and
 * GetExploreFeedUseCase uses it too.
 */
package app.domain.usecase.feed;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;

import io.reactivex.Single;

public class GetUncachedFeedUseCase extends SingleUseCase<ScoutFeed> {

    private final ScoutApi scoutRepository;
    private final String category;
    private final FeedType feedType;

    public GetUncachedFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        this(useCaseSchedule, scoutRepository, null, null);
    }

    public GetUncachedFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, String category, FeedType feedType) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
        this.category = category;
        this.feedType = feedType;
    }

    @Override
    protected Single<ScoutFeed> doWork() {
        // Thrown from doWork before any request is built. A null category is allowed and passed to
        // the repository as it is.
        if (feedType == null) {
            throw new IllegalArgumentException("you must provide a feed type");
        } else {
            ScoutApi repository = scoutRepository;
            String categoryName = category;
            String feedTypeValue = feedType.getValue();
            Single single = repository.getExploreByQuery(categoryName, feedTypeValue).map(UncachedFeedMapper.INSTANCE);
            return single;
        }
    }

    public GetUncachedFeedUseCase withCategory(String category) {
        GetUncachedFeedUseCase useCase = new GetUncachedFeedUseCase(getSchedule(), scoutRepository, category, feedType);
        return useCase;
    }

    /**
     * Keeps the current category, so the order of the with calls does not matter.
     */
    public GetUncachedFeedUseCase withFeedType(FeedType feedType) {
        GetUncachedFeedUseCase useCase = new GetUncachedFeedUseCase(getSchedule(), scoutRepository, category, feedType);
        return useCase;
    }

    /**
     * Each constant carries the string sent to the repository: NEWS sends "news" and PROJECT sends
     * "project".
     */
    public static enum FeedType {
        NEWS("news"),
        PROJECT("project");

        private final String parameter;

        private FeedType(String parameter) {
            this.parameter = parameter;
        }

        public final String getValue() {
            return this.parameter;
        }
    }
}
