/*
 * Writes a tag into the draft of a CreateProjectView through setHandle. A base instance holds no
 * tag, and withTag returns a copy holding one. The Completable from doWork checks the tag and
 * writes it only when subscribed.
 */
package app.domain.usecase.feed;

import app.data.api.CreateProjectView;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;
import io.reactivex.Completable;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public class SetTag extends UseCase {

    private final CreateProjectView draftRepository;
    private final String tag;

    public SetTag(@NotNull UseCaseSchedule useCaseSchedule,
                  @NotNull CreateProjectView draftRepository) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
        // Running an instance whose tag is still null ends in an IllegalStateException.
        this.tag = null;
    }

    private SetTag(UseCaseSchedule useCaseSchedule,
                   CreateProjectView draftRepository, String tag) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
        this.tag = tag;
    }

    @Override
    protected Completable doWork() {
        // Deferring the check into fromCallable turns a missing tag into an error emitted by the
        // Completable. A failed check stops before setHandle is reached.
        return Completable.fromCallable(() -> {
            if (tag == null) {
                throw new IllegalStateException("You must provide tag");
            }
            draftRepository.setHandle(tag);
            return Unit.INSTANCE;
        });
    }

    /**
     * Each call allocates a new instance with the same schedule and repository; an empty string
     * passes the null check unchanged.
     */
    public SetTag withTag(String tag) {
        return new SetTag(getSchedule(), draftRepository, tag);
    }
}
