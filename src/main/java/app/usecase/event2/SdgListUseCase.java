package app.usecase.event2;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.SDG;

import io.reactivex.Single;

import java.util.List;

/**
 * Loads the SDG list from the repository in one call.
 */
public class SdgListUseCase extends SingleUseCase<List<SDG>> {

    private final ScoutApi scoutRepository;

    public SdgListUseCase(UseCaseSchedule useCaseSchedule,
                          ScoutApi scoutRepository) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Single<List<SDG>> doWork() {
        // The raw cast only adapts the generic type of the list. The list and its items
        // are not converted.
        return (Single) scoutRepository.getSdgs();
    }
}
