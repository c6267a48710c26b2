package app.usecase.scoutplaces;

import app.data.api.SelectionSource;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import io.reactivex.Single;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Emits the known place ids (places already notified about) once per execution.
 */
public class ScoutPlaceIdsUseCase extends SingleUseCase<Set<? extends Integer>> {

    private final SelectionSource repository;

    public ScoutPlaceIdsUseCase(UseCaseSchedule useCaseSchedule, SelectionSource repository) {
        super(useCaseSchedule);

        this.repository = repository;
    }

    @Override
    protected Single<Set<? extends Integer>> doWork() {
        // The repository is read inside the Callable, not while doWork builds the result.
        Single<Set<? extends Integer>> single = Single.fromCallable(new Callable<Set<? extends Integer>>() {
            @Override
            public final Set<Integer> call() {
                return repository.getKnownPlaceIds();
            }
        });
        return single;
    }
}
