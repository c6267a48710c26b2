/*
 * Writes a list of strings held by the instance into the draft repository's tags inside a deferred
 * Completable. withItemsToDelete builds a new instance with another list and keeps the same
 * schedule and repository.
 */
package app.domain.usecase.feed;

import app.data.api.CreateProjectView;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;

import io.reactivex.Completable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.List;

public class DeleteDraftItemsUseCase extends UseCase {

    private final CreateProjectView draftRepository;
    /**
     * Fixed once the instance is built. The two-argument constructor sets an empty list, so
     * running that instance passes empty tags.
     */
    private final List<String> itemsToDelete;

    public DeleteDraftItemsUseCase(UseCaseSchedule useCaseSchedule, CreateProjectView draftRepository) {
        this(useCaseSchedule, draftRepository, CollectionsKt.emptyList());
    }

    public DeleteDraftItemsUseCase(UseCaseSchedule useCaseSchedule, CreateProjectView draftRepository, List<String> itemsToDelete) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
        this.itemsToDelete = itemsToDelete;
    }

    @Override
    protected Completable doWork() {
        Completable completable = Completable.fromCallable( () -> {
            // The list is passed to setTags exactly as it is held, with no filtering or copying
            // here.
            draftRepository.setTags(itemsToDelete);
            return Unit.INSTANCE;
        });
        return completable;
    }

    /**
     * Returns a new instance instead of changing this one, so any instance that is already shared
     * keeps its list.
     */
    public DeleteDraftItemsUseCase withItemsToDelete(List<String> list) {
        return new DeleteDraftItemsUseCase(getSchedule(), draftRepository, list);
    }
}
