/*
 * Calls the draft repository's save method inside an RxJava Completable, so the call is deferred
 * until something subscribes.
 */
package app.domain.usecase.feed;

import app.data.api.CreateProjectView;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;

import io.reactivex.Completable;

import kotlin.Unit;

public class ClearDraftsUseCase extends UseCase {

    private final CreateProjectView draftRepository;

    public ClearDraftsUseCase(UseCaseSchedule useCaseSchedule, CreateProjectView draftRepository) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
    }

    @Override
    protected Completable doWork() {
        // The Unit return only satisfies the Callable shape and is discarded; an exception from
        // save becomes the Completable's error.
        Completable completable = Completable.fromCallable( () -> {
            draftRepository.save();
            return Unit.INSTANCE;
        });
        return completable;
    }
}
