/*
 * Exposes the repository's audience list request as a SingleUseCase and hands back the
 * repository's Single without any mapping.
 */
package app.domain.usecase.feed;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.publications.Audience;

import io.reactivex.Single;

import java.util.List;

public class GetAudiencesUseCase extends SingleUseCase<List<Audience>> {

    private final ScoutApi scoutRepository;


    public GetAudiencesUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
    }

    @Override
    protected Single<List<Audience>> doWork() {
        // Errors from the repository pass straight through to the subscriber; an empty list is
        // returned as empty.
        return scoutRepository.getAudiences();
    }
}
