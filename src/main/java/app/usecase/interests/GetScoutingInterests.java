/*
 * Loads scouting interests by returning ScoutApi's Single unchanged. It takes no parameters, so
 * one instance can be run again and again.
 */
package app.usecase.interests;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.scouting_interests.ScoutingInterests;

import io.reactivex.Single;

public class GetScoutingInterests extends SingleUseCase<ScoutingInterests> {

    private final ScoutApi scoutRepository;

    public GetScoutingInterests(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
    }

    @Override
    protected Single<ScoutingInterests> doWork() {
        return scoutRepository.getScoutingInterests();
    }
}
