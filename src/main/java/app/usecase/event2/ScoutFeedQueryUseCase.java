/*
 * Fetches the latest event feed once as a Single. It builds the request from the events screen and
 * the filter store at subscription time and passes it straight to the API's latest-feed call. No
 * items are filtered or rewritten after the API returns.
 */
package app.usecase.event2;

import app.data.api.FilterStore;
import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.concurrent.Callable;

public class ScoutFeedQueryUseCase extends SingleUseCase<ScoutFeed> {

    private final ScoutApi scoutRepository;
    private final FilterStore filtersRepository;

    public ScoutFeedQueryUseCase(UseCaseSchedule useCaseSchedule,
                                 ScoutApi scoutRepository, FilterStore filtersRepository) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
        this.filtersRepository = filtersRepository;
    }

    @Override
    protected Single<ScoutFeed> doWork() {
        return Single.fromCallable(new Callable<ScoutFeedRequest>() {
            @Override
            public final ScoutFeedRequest call() {
                // Built from the filter store directly rather than through a parent helper, and
                // only when the Single is subscribed.
                return new ScoutFeedRequest(FilteredScreen.EVENTS, filtersRepository);
            }
        }).flatMap(new io.reactivex.functions.Function<ScoutFeedRequest, SingleSource<? extends ScoutFeed>>() {
            @Override
            public final SingleSource<? extends ScoutFeed> apply(ScoutFeedRequest scoutFeedRequest) {
                return scoutRepository.getEventFeedLatest(scoutFeedRequest);
            }
        });
    }

}
