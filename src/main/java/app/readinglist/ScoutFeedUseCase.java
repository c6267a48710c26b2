/*
 * Returns ScoutApi.getLatestScoutFeed as this use case's Single, without wrapping or transforming
 * it. The repository method is called as soon as doWork runs, so any deferral depends on the
 * Single it returns.
 */
package app.readinglist;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;

import io.reactivex.Single;

public class ScoutFeedUseCase extends SingleUseCase<ScoutFeed> {

    private final ScoutApi scoutRepository;

    public ScoutFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
    }

    @Override
    protected Single<ScoutFeed> doWork() {
        return scoutRepository.getLatestScoutFeed();
    }
}
