/*
 * Exposes the repository's subscribed-topics request as a SingleUseCase and returns the
 * repository's Single without mapping it.
 */
package app.domain.usecase.feed;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.Topic;

import io.reactivex.Single;

import java.util.List;

public class GetAllTopicsUseCase extends SingleUseCase<List<Topic>> {

    private final ScoutApi scoutRepository;

    public GetAllTopicsUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
    }

    @Override
    protected Single<List<Topic>> doWork() {
        // Items and errors from the repository reach the subscriber as they are; nothing is cached
        // or filtered here.
        return scoutRepository.getSubscribedTopics();
    }
}
