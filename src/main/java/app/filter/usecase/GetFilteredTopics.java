/*
 * Chooses which ScoutApi topic lists feed the filter for a given screen, merges them without
 * repeated titles, and emits the result sorted by title. doWork switches on the screen: EVENTS,
 * PROJECTS and LIBRARY each use one list, while NEWS and SEARCH zip several lists pairwise through
 * JoinDistinctTopics, so earlier lists win when titles repeat. SortTopicsByTitle is then mapped
 * over whichever Single was chosen. The screen is set through withFilteredScreen, and doWork
 * throws without it.
 */
package app.filter.usecase;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class GetFilteredTopics extends SingleUseCase<List<? extends Topic>> {
    private final ScoutApi scoutRepository;
    private final FilteredScreen filteredScreen;

    public GetFilteredTopics(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        this(useCaseSchedule, scoutRepository, null);
    }

    public GetFilteredTopics(UseCaseSchedule useCaseSchedule,
                             ScoutApi scoutRepository,
                             FilteredScreen filteredScreen) {
        super(useCaseSchedule);
        Intrinsics.checkParameterIsNotNull(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkParameterIsNotNull(scoutRepository, "scoutRepository");
        this.scoutRepository = scoutRepository;
        this.filteredScreen = filteredScreen;
    }

    private Single<List<Topic>> getFeedTopics() {
        return this.scoutRepository.getFeaturedTopics();
    }

    /**
     * Zips all topics with featured, then that result with subscribed; zip waits for every source
     * and fails if any source fails. Example: all [A,B] and featured [B,C] give [A,B,C]; with
     * subscribed [C,D] the result is [A,B,C,D], keeping the first B and C.
     */
    private Single<List<Topic>> getNewsTopics() {
        Single<List<Topic>> single = this.scoutRepository
                .getAllTopics()
                .zipWith(this.scoutRepository.getFeaturedTopics(), joinDistinct())
                .zipWith(this.scoutRepository.getSubscribedTopics(), joinDistinct());
        Intrinsics.checkExpressionValueIsNotNull(single, "scoutRepository.getTopic\u2026ojects(), joinDistinct())");
        return single;
    }

    private Single<List<Topic>> getProjectTopics() {
        return this.scoutRepository.getSubscribedTopics();
    }

    private Single<List<Topic>> getLibraryTopics() {
        return this.scoutRepository.getTopics();
    }

    /**
     * Same chain as getNewsTopics plus a fourth join with getTopics, so this case covers every
     * title that any other case can return.
     */
    private Single<List<Topic>> getSearchTopics() {
        Single<List<Topic>> single = this.scoutRepository
                .getAllTopics()
                .zipWith(this.scoutRepository.getFeaturedTopics(), joinDistinct())
                .zipWith(this.scoutRepository.getSubscribedTopics(), joinDistinct())
                .zipWith(this.scoutRepository.getTopics(), joinDistinct());
        Intrinsics.checkExpressionValueIsNotNull(single, "scoutRepository.getTopic\u2026ations(), joinDistinct())");
        return single;
    }

    /**
     * Returns the shared JoinDistinctTopics instance, which holds no state, so one object serves
     * every zip step.
     */
    private BiFunction<List<Topic>, List<Topic>, List<Topic>> joinDistinct() {
        return JoinDistinctTopics.INSTANCE;
    }

    @Override
    protected Single<List<? extends Topic>> doWork() {
        FilteredScreen filteredScreen = this.filteredScreen;
        if (filteredScreen != null) {
            // The raw Single type lets the per-case Singles share one variable before the generic
            // map below.
            Single single;
            switch (filteredScreen) {
                case NEWS:
                    single = getNewsTopics();
                    break;
                case EVENTS:
                    single = getFeedTopics();
                    break;
                case PROJECTS:
                    single = getProjectTopics();
                    break;
                case LIBRARY:
                    single = getLibraryTopics();
                    break;
                case SEARCH:
                    single = getSearchTopics();
                    break;
                default:
                    // Reached for any enum constant not listed in the cases above.
                    throw new IllegalStateException("No implementation for " + filteredScreen);
            }
            // Sorting runs once after the merge, so the join order only decides which duplicate
            // survives, not the final order.
            Single<List<? extends Topic>> map = single.map(SortTopicsByTitle.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(map, "when (filteredScreen) {\n\u2026t.sortedBy { it.title } }");
            return map;
        }
        // A null screen also throws here, before any Single exists; the message then ends in
        // "null".
        throw new IllegalStateException("No implementation for " + this.filteredScreen);
    }

    @SuppressWarnings("WeakerAccess")
    public GetFilteredTopics withFilteredScreen(FilteredScreen filteredScreen) {
        Intrinsics.checkParameterIsNotNull(filteredScreen, "filteredScreen");
        return new GetFilteredTopics(getSchedule(), scoutRepository, filteredScreen);
    }
}
