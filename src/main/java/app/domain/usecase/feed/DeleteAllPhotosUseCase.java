/*
 * Calls the draft repository's clearForm inside a deferred Completable, so nothing changes until
 * the use case is subscribed.
 */
package app.domain.usecase.feed;

import app.data.api.CreateProjectView;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;

import io.reactivex.Completable;

import kotlin.Unit;

public class DeleteAllPhotosUseCase extends UseCase {

    private final CreateProjectView draftRepository;

    public DeleteAllPhotosUseCase(UseCaseSchedule useCaseSchedule, CreateProjectView draftRepository) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
    }

    @Override
    protected Completable doWork() {
        Completable completable = Completable.fromCallable( () -> {
            // This runs on every subscription, so subscribing twice clears the form twice; an
            // exception surfaces as the Completable's error.
            draftRepository.clearForm();
            return Unit.INSTANCE;
        });
        return completable;
    }
}
