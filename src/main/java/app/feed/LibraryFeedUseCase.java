/*
 * Fetches one library feed as a Single. A ScoutFeedRequest for FilteredScreen.LIBRARY is built in
 * fromCallable, which passes in the FilterStore. flatMap then hands that request to
 * ScoutApi.getScoutFeed, and the Single returned by that call becomes this use case's result.
 */
package app.feed;

import app.data.api.FilterStore;
import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public class LibraryFeedUseCase extends SingleUseCase<ScoutFeed> {

    private final ScoutApi scoutRepository;
    private final FilterStore filtersRepository;

    public LibraryFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, FilterStore filtersRepository) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
        this.filtersRepository = filtersRepository;
    }

    @Override
    protected Single<ScoutFeed> doWork() {
        Single<ScoutFeed> feed = Single.fromCallable(new Callable<ScoutFeedRequest>() {
            @Override
            public final ScoutFeedRequest call() {
                // The request is built inside the callable, so each subscription gets a new
                // request rather than one shared by every use of the instance.
                return new ScoutFeedRequest(FilteredScreen.LIBRARY, filtersRepository, null, null, 12, null);
            }
        }).flatMap(new Function<ScoutFeedRequest, SingleSource<? extends ScoutFeed>>() {
            @Override
            public final SingleSource<? extends ScoutFeed> apply(ScoutFeedRequest request) {
                // An error from getScoutFeed, or from building the request, reaches the subscriber
                // through flatMap unchanged.
                return scoutRepository.getScoutFeed(request);
            }
        });
        return feed;
    }

}
