/*
 * Streams the library feed as a Flowable. doWork builds a ScoutFeedRequest in fromCallable on each
 * subscription. flatMapPublisher then switches to ScoutApi.observeScoutFeed with the forceRefresh
 * flag, so the result emits what that publisher emits and ends when it ends. The three-argument
 * constructor leaves forceRefresh false, and withForceRefresh returns a copy with it set to true.
 */
package app.feed;

import app.data.api.FilterStore;
import app.data.api.ScoutApi;
import app.usecase.ObservableUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.util.concurrent.Callable;

/**
 * Streams the library feed from observeScoutFeed using the same request shape as LibraryFeedUseCase.
 * Keep the two in step when either changes.
 */
public class RefreshFeedUseCase extends ObservableUseCase<ScoutFeed> {

    private final ScoutApi scoutRepository;
    private final FilterStore filtersRepository;
    /**
     * Passed straight to observeScoutFeed as its second argument; this class does nothing else
     * with it.
     */
    private final boolean forceRefresh;

    public RefreshFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository,
                              FilterStore filtersRepository) {
        this(useCaseSchedule, scoutRepository, filtersRepository, false);
    }

    public RefreshFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository,
                              FilterStore filtersRepository, boolean forceRefresh) {
        // These extra arguments go to ObservableUseCase unchanged; CachedFeedUseCase passes the
        // same values.
        super(useCaseSchedule, false, 2, null);
        this.scoutRepository = scoutRepository;
        this.filtersRepository = filtersRepository;
        this.forceRefresh = forceRefresh;
    }

    @Override
    protected Flowable<ScoutFeed> doWork() {
        Flowable<ScoutFeed> feed = Single.fromCallable(new Callable<ScoutFeedRequest>() {
            @Override
            public final ScoutFeedRequest call() {
                return new ScoutFeedRequest(FilteredScreen.LIBRARY, filtersRepository, null, null, 12, null);
            }
        }).flatMapPublisher(new Function<ScoutFeedRequest, Publisher<? extends ScoutFeed>>() {
            @Override
            public final Publisher<? extends ScoutFeed> apply(ScoutFeedRequest request) {
                return scoutRepository.observeScoutFeed(request, forceRefresh);
            }
        });
        return feed;
    }

    /**
     * There is no copier that sets the flag back to false; use the three-argument constructor for
     * that.
     */
    public RefreshFeedUseCase withForceRefresh() {
        return new RefreshFeedUseCase(getSchedule(), scoutRepository, filtersRepository, true);
    }

}
