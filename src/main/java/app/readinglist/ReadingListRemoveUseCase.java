/*
 * Deletes by id through ScoutApi.deleteComment and returns that call's Completable. The id has to
 * be set through withReadingListId, which returns a new instance with the same schedule and
 * repository. The two-argument constructor leaves the id null, and doWork rejects that.
 */
package app.readinglist;

import app.data.api.ScoutApi;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;

import io.reactivex.Completable;

public class ReadingListRemoveUseCase extends UseCase {

    private final ScoutApi scoutRepository;
    private final Long readingListId;

    public ReadingListRemoveUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        this(useCaseSchedule, scoutRepository, null);
    }

    public ReadingListRemoveUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository,
                                    Long readingListId) {

        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
        this.readingListId = readingListId;
    }

    @Override
    protected Completable doWork() {
        Long l = readingListId;
        // Thrown while doWork builds the Completable, so the caller gets an exception rather than
        // an onError.
        if (l == null) {
            throw new IllegalArgumentException("You should specify the id");
        }
        l.longValue();
        return scoutRepository.deleteComment(readingListId);
    }

    /**
     * The parameter is a primitive long, so an instance built here never holds a null id.
     */
    public ReadingListRemoveUseCase withReadingListId(long readingListId) {
        return new ReadingListRemoveUseCase(getSchedule(), scoutRepository, (readingListId));
    }

}
