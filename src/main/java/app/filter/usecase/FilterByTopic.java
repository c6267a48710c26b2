/*
 * Saves a chosen topic for one screen in the filter store. The use case is immutable: the short
 * constructor leaves screen and topic null, and withTopic and withFilteredScreen each build a new
 * instance that carries the other value forward. doWork checks both values before returning a
 * Single whose callable calls setTopic and emits Unit.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class FilterByTopic extends SingleUseCase<Unit> {

    private final FilterStore filtersRepository;
    private final FilteredScreen filteredScreen;
    private final Topic topic;

    public FilterByTopic(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository) {
        // Screen and topic start null, so doWork throws unless both are supplied through the with
        // methods or the four-argument constructor.
        this(useCaseSchedule, filtersRepository, null, null);
    }

    public FilterByTopic(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository, FilteredScreen filteredScreen, Topic topic) {
        super(useCaseSchedule);
        this.filtersRepository = filtersRepository;
        this.filteredScreen = filteredScreen;
        this.topic = topic;
    }

    @Override
    protected Single<Unit> doWork() {
        // These checks run as soon as doWork is called, not when the Single is subscribed.
        if (filteredScreen == null) {
            throw new IllegalStateException("You must provide filteredScreen");
        }
        if (topic == null) {
            throw new IllegalStateException("You must provide topic");
        }

        // Nothing is written to the store until a subscriber arrives, and each subscription writes
        // again with the same screen and topic.
        return Single.fromCallable(new Callable<Unit>() {
            @Override
            public Unit call() {
                filtersRepository.setTopic(filteredScreen, topic);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * This returns a copy and leaves the original instance unchanged, so if the result is
     * discarded, topic stays null and doWork throws.
     */
    public FilterByTopic withTopic(Topic topic) {
        return new FilterByTopic(getSchedule(), filtersRepository, filteredScreen, topic);
    }

    public FilterByTopic withFilteredScreen(FilteredScreen filteredScreen) {
        return new FilterByTopic(getSchedule(), filtersRepository, filteredScreen, topic);
    }
}
