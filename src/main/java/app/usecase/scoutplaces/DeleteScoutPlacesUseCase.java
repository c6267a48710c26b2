/*
 * Performs a deferred write of place ids to the selection source as a Completable. The null check
 * happens when doWork is called, while the write runs only when the Completable is subscribed. A
 * base instance built without ids therefore throws as soon as doWork is called.
 */
package app.usecase.scoutplaces;

import app.data.api.SelectionSource;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;

import io.reactivex.Completable;

import kotlin.Unit;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Adds a fixed set of place ids to the stored known places. The ids are set through
 * withScoutPlaceIds.
 */
public class DeleteScoutPlacesUseCase extends UseCase {

    private final SelectionSource repository;
    private final Set<Integer> scoutPlaceIds;

    public DeleteScoutPlacesUseCase(UseCaseSchedule useCaseSchedule, SelectionSource repository) {
        this(useCaseSchedule, repository, null);
    }

    public DeleteScoutPlacesUseCase(UseCaseSchedule useCaseSchedule, SelectionSource repository,
                                    Set<Integer> scoutPlaceIds) {
        super(useCaseSchedule);

        this.repository = repository;
        this.scoutPlaceIds = scoutPlaceIds;
    }


    @Override
    protected Completable doWork() {
        // Only null is rejected here, so an empty set passes this check and is handled inside the
        // Callable.
        if (scoutPlaceIds == null) {
            throw new IllegalStateException("Id list can't be empty");
        }

        Completable completable = Completable.fromCallable(new Callable<Object>() {
            public final void addKnownPlaces() {
                // With an empty set the Completable completes without touching the repository.
                if (!scoutPlaceIds.isEmpty()) {
                    repository.addKnownPlaceIds(scoutPlaceIds);
                }
            }

            @Override
            public Object call() {
                addKnownPlaces();
                // Completable.fromCallable discards the returned value, so Unit.INSTANCE only
                // satisfies the Callable<Object> signature.
                return Unit.INSTANCE;
            }
        });
        return completable;
    }

    public DeleteScoutPlacesUseCase withScoutPlaceIds(Set<Integer> scoutPlaceIds) {
        return new DeleteScoutPlacesUseCase(getSchedule(), repository, scoutPlaceIds);
    }
}
