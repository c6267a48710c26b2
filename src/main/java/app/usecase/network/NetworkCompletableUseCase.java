/*
 * Wraps the provider's Completable in a use case, and doWork adds nothing of its own.
 */
package app.usecase.network;

import app.data.api.CompletableProvider;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;

import io.reactivex.Completable;

public class NetworkCompletableUseCase extends UseCase {

    private final CompletableProvider networkRepository;

    public NetworkCompletableUseCase(UseCaseSchedule userCaseSchedule,
                                     CompletableProvider networkRepository) {
        super(userCaseSchedule);

        this.networkRepository = networkRepository;
    }

    @Override
    protected Completable doWork() {
        // Each doWork call asks the provider for its Completable, and any caching or reuse is up
        // to the provider.
        return networkRepository.getCompletable();
    }
}
