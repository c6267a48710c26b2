/*
 * Exposes ScoutApi.observeFeed unchanged as this use case's Flowable. Unlike RefreshFeedUseCase,
 * it builds no request and takes no refresh flag, and doWork calls observeFeed directly instead of
 * deferring the call in a callable.
 */
package app.readinglist;

import app.data.api.ScoutApi;
import app.usecase.ObservableUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;

import io.reactivex.Flowable;

public class CachedFeedUseCase extends ObservableUseCase<ScoutFeed> {

    private final ScoutApi scoutRepository;

    public CachedFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        super(useCaseSchedule, false, 2, null);
        this.scoutRepository = scoutRepository;
    }

    @Override
    protected Flowable<ScoutFeed> doWork() {
        return scoutRepository.observeFeed();
    }

}
