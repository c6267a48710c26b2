/*
 * Requests all facilities and maps the response through CategoryNamesMapper, so subscribers get
 * each category name once, in the order it first appears.
 */
package app.domain.usecase.feed;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import io.reactivex.Single;

import java.util.List;

public class GetFacilityCategoriesUseCase extends SingleUseCase<List<String>> {

    private final ScoutApi scoutRepository;

    public GetFacilityCategoriesUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
    }

    @Override
    protected Single<List<String>> doWork() {
        // Unlike GetFacilitiesUseCase, this needs no category to be set before it runs.
        Single single = scoutRepository.getFacilities().map(CategoryNamesMapper.INSTANCE);
        return single;
    }
}
