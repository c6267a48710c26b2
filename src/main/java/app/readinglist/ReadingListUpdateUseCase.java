/*
 * Fetches the reading list for the configured id through ScoutApi.getReadingList. Once that
 * response arrives, it switches to observeItemState for the same id with true as the flag. Every
 * item that stream emits is discarded, and only completion or error is reported. The id is set
 * with withReadingListId; without it, doWork throws IllegalArgumentException before any repository
 * call.
 */
package app.readinglist;

import app.data.api.ScoutApi;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;

import app.content.entity.ScoutFeedItemEntity;

import com.zalnolin.scout.domain.model.reading_list.ReadingListUpdateResponse;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class ReadingListUpdateUseCase extends UseCase {

    private final ScoutApi scoutRepository;
    private final Long readingListId;

    public ReadingListUpdateUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        this(useCaseSchedule, scoutRepository, null);
    }

    public ReadingListUpdateUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository,
                                    Long readingListId) {

        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
        this.readingListId = readingListId;
    }

    @Override
    protected Completable doWork() {
        ScoutApi scoutApi = scoutRepository;
        Long l = readingListId;
        if (l == null) {
            throw new IllegalArgumentException("You should specify the id");
        }

        // getReadingList is called right away, while doWork runs. observeItemState is called only
        // after the response arrives, and the response value itself is not used.
        Completable completable = scoutApi.getReadingList(l)
                .flatMapPublisher(new Function<ReadingListUpdateResponse, Publisher<? extends ScoutFeedItemEntity>>() {
                    @Override
                    public final Publisher<? extends ScoutFeedItemEntity> apply(ReadingListUpdateResponse it) {
                        return scoutRepository.observeItemState(readingListId, true);
                    }
                }).ignoreElements();
        return completable;
    }

    /**
     * Returns a copy with the id boxed from a primitive, so the null check in doWork passes for
     * any instance built this way.
     */
    public ReadingListUpdateUseCase withReadingListId(long readingListId) {
        return new ReadingListUpdateUseCase(getSchedule(), scoutRepository, (readingListId));
    }

}
