/*
 * Exposes the repository's getAllTopics request as a SingleUseCase and returns the repository's
 * Single without mapping it.
 */
package app.domain.usecase.feed;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.Topic;

import io.reactivex.Single;

import java.util.List;

public class GetRecommendedTopicsUseCase extends SingleUseCase<List<Topic>> {

    private final ScoutApi scoutRepository;

    public GetRecommendedTopicsUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
    }

    @Override
    protected Single<List<Topic>> doWork() {
        // Errors and results pass straight through to the subscriber; nothing is cached or
        // filtered here.
        return scoutRepository.getAllTopics();
    }
}
