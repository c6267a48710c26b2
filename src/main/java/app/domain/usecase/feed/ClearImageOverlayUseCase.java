/*
 * Sets the draft repository's region to null inside a deferred Completable, so the change happens
 * only when a subscriber starts it.
 */
package app.domain.usecase.feed;

import app.data.api.CreateProjectView;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;

import io.reactivex.Completable;

import kotlin.Unit;

public class ClearImageOverlayUseCase extends UseCase {

    private final CreateProjectView draftRepository;

    public ClearImageOverlayUseCase(UseCaseSchedule useCaseSchedule, CreateProjectView draftRepository) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
    }

    @Override
    protected Completable doWork() {
        Completable completable = Completable.fromCallable(() -> {
            // The region is cleared by passing null, so the repository has to accept a null region
            // here.
            draftRepository.setRegion(null);
            return Unit.INSTANCE;
        });
        return completable;
    }
}
