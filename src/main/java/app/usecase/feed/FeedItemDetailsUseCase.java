/*
 * Loads one feed item by type and id, either as a cached observation or as a stream of updates,
 * and passes an extra flag through to the api. Instances are immutable. Callers build one with the
 * short constructor, then chain withType, withId and withCached, each of which returns a copy,
 * before running it.
 */
package app.usecase.feed;

import app.data.api.ScoutApi;
import app.usecase.ObservableUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;

import io.reactivex.Flowable;

public class FeedItemDetailsUseCase extends ObservableUseCase<ScoutFeedItem> {

    private final ScoutApi repository;
    /**
     * Boxed so that null means not yet set; doWork refuses to run while either id or type is null.
     */
    private final Long id;
    private final ScoutFeedItemType type;
    private final boolean cached;
    /**
     * No with-method changes it, so it keeps whatever the full constructor received; the short
     * constructor leaves it false.
     */
    private final boolean extra;

    public FeedItemDetailsUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        this(useCaseSchedule, scoutRepository, null, null, false, false);
    }

    public FeedItemDetailsUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, Long id, ScoutFeedItemType type, boolean cached, boolean extra) {
        super(useCaseSchedule);
        this.repository = scoutRepository;
        this.id = id;
        this.type = type;
        this.cached = cached;
        this.extra = extra;
    }

    @Override
    protected Flowable<ScoutFeedItem> doWork() {
        // Type is checked before id, so when both are missing the error names the type.
        if (type == null) {
            throw new IllegalStateException("You must provide details item type");
        }
        if (id == null) {
            throw new IllegalStateException("You must provide details id before fetching it");
        }
        // True for cached selects observeFeedItem and false selects observeFeedItemUpdates. For
        // example, starting from the short constructor, withType(t).withId(7).withCached(true)
        // ends in observeFeedItem(t, 7L, false).
        return cached ? repository.observeFeedItem(type, id, extra) : repository.observeFeedItemUpdates(type, id, extra);
    }

    public FeedItemDetailsUseCase withId(long id) {
        return new FeedItemDetailsUseCase(getSchedule(), repository, id, type, cached, extra);
    }

    public FeedItemDetailsUseCase withCached(boolean cached) {
        return new FeedItemDetailsUseCase(getSchedule(), repository, id, type, cached, extra);
    }

    public FeedItemDetailsUseCase withType(ScoutFeedItemType type) {
        return new FeedItemDetailsUseCase(getSchedule(), repository, id, type, cached, extra);
    }
}
