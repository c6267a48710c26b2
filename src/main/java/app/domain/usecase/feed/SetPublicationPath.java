/*
 * Writes a publication path into the draft of a CreateProjectView by calling setName. The public
 * constructor sets no path, and withPublicationPath returns a new instance carrying one. Running
 * doWork gives a Completable that validates the path and performs the write only on subscription.
 */
package app.domain.usecase.feed;

import app.data.api.CreateProjectView;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;
import io.reactivex.Completable;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public class SetPublicationPath extends UseCase {

    private final CreateProjectView draftRepository;
    private final String publicationPath;

    public SetPublicationPath(@NotNull UseCaseSchedule useCaseSchedule,
                             @NotNull CreateProjectView draftRepository) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
        // An instance left with this null path fails when run, with an IllegalArgumentException,
        // while the sibling setters in this package use IllegalStateException.
        this.publicationPath = null;
    }

    private SetPublicationPath(UseCaseSchedule useCaseSchedule,
                               CreateProjectView draftRepository, String publicationPath) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
        this.publicationPath = publicationPath;
    }

    @Override
    protected Completable doWork() {
        // The check sits inside the callable, so the exception is delivered through the
        // Completable's error channel each time it is subscribed.
        return Completable.fromCallable(() -> {
            if (publicationPath == null) {
                throw new IllegalArgumentException("You must provide a path to the publication");
            }
            draftRepository.setName(publicationPath);
            return Unit.INSTANCE;
        });
    }

    /**
     * Builds a new instance from getSchedule() and the shared repository; this one keeps its null
     * path.
     */
    public SetPublicationPath withPublicationPath(String publicationPath) {
        return new SetPublicationPath(getSchedule(), draftRepository, publicationPath);
    }
}
