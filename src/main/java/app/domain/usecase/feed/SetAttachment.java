/*
 * Writes an attachment path into the draft held by a CreateProjectView by passing it to
 * setVideoUrl. The public constructor leaves the path null, so a runnable instance comes from
 * withAttachmentPath, which returns a new copy carrying the path. Calling doWork builds a
 * Completable that checks for a missing path and writes the value only when it is subscribed.
 */
package app.domain.usecase.feed;

import app.data.api.CreateProjectView;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;
import io.reactivex.Completable;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public class SetAttachment extends UseCase {

    private final CreateProjectView draftRepository;
    private final String attachmentPath;

    public SetAttachment(@NotNull UseCaseSchedule useCaseSchedule,
                         @NotNull CreateProjectView draftRepository) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
        // A null path marks an instance that has not been given a value yet, and running it ends
        // in an IllegalStateException.
        this.attachmentPath = null;
    }

    private SetAttachment(UseCaseSchedule useCaseSchedule,
                          CreateProjectView draftRepository, String attachmentPath) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
        this.attachmentPath = attachmentPath;
    }

    @Override
    protected Completable doWork() {
        // fromCallable runs the lambda on each subscription, so a missing path reaches subscribers
        // as an onError signal and is not thrown by doWork itself.
        return Completable.fromCallable(() -> {
            if (attachmentPath == null) {
                throw new IllegalStateException("You must provide a path to the attachment");
            }
            draftRepository.setVideoUrl(attachmentPath);
            return Unit.INSTANCE;
        });
    }

    /**
     * Leaves this instance unchanged and builds a new one with the same schedule from
     * getSchedule() and the same repository. Passing null gives an instance that fails when it is
     * run.
     */
    public SetAttachment withAttachmentPath(String attachmentPath) {
        return new SetAttachment(getSchedule(), draftRepository, attachmentPath);
    }
}
