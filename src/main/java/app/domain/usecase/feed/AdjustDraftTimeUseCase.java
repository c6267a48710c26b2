/*
 * Writes a single start or end time into the draft repository and, when that leaves the draft's
 * start later than its end, writes the same value to the other side too. A caller picks the side
 * with withStartTime or withEndTime, which return a new instance sharing the schedule and
 * repository. doWork then wraps the matching adjust method in a Completable. The start value goes
 * through setOrganizationId and the end value through setProjectId, and the stored times are read
 * back through getDraft.
 */
package app.domain.usecase.feed;

import com.zalnolin.scout.domain.model.Draft;

import app.data.api.CreateProjectView;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;
import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

/**
 * Adjusts the time frame to avoid times in which they end before they start.
 */
public class AdjustDraftTimeUseCase extends UseCase {

    private final CreateProjectView draftRepository;
    private final Boolean isStartTime;
    private final Long time;

    public AdjustDraftTimeUseCase(
            final UseCaseSchedule useCaseSchedule,
            final CreateProjectView draftRepository) {
        // Leaves both the side and the time null, so doWork on this instance throws. Java requires
        // this(...) first, so the null checks run after the private constructor has stored the
        // references, but a null still throws before the instance is returned.
        this(useCaseSchedule, draftRepository, null, null);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(draftRepository, "draftRepository");
    }

    private AdjustDraftTimeUseCase(
            final UseCaseSchedule useCaseSchedule,
            final CreateProjectView draftRepository,
            final Boolean isStartTime,
            final Long time) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
        this.isStartTime = isStartTime;
        this.time = time;
    }

    private Draft getDraft() {
        return draftRepository.getDraft();
    }

    /**
     * The comparison is strictly greater, so equal times count as in order and start == end is
     * left alone. Null on either side gives false, so a draft with no stored time gets no second
     * write.
     */
    private boolean isAfter(final Long firstTimeMillis, final Long secondTimeMillis) {
        return firstTimeMillis != null
                && secondTimeMillis != null
                && firstTimeMillis > secondTimeMillis;
    }

    /**
     * Returns a new instance and leaves the receiver unchanged; Boolean.FALSE is what makes doWork
     * choose adjustEndTime.
     */
    public AdjustDraftTimeUseCase withEndTime(long endTime) {
        return new AdjustDraftTimeUseCase(this.getSchedule(), this.draftRepository, Boolean.FALSE, Long.valueOf(endTime));
    }

    private void adjustEndTime(final long endTimeMillis) {
        draftRepository.setProjectId(endTimeMillis);
        // The draft is read after the write above. Example: stored start 1000 and new end 500 give
        // isAfter(1000, 500) true, so setOrganizationId(500) also runs and both sides hold 500.
        if (isAfter(getDraft().getStartTime(), endTimeMillis)) {
            draftRepository.setOrganizationId(endTimeMillis);
        }
    }

    private void adjustStartTime(final long startTimeMillis) {
        draftRepository.setOrganizationId(startTimeMillis);
        if (isAfter(startTimeMillis, getDraft().getEndTime())) {
            draftRepository.setProjectId(startTimeMillis);
        }
    }

    public AdjustDraftTimeUseCase withStartTime(final long startTimeMillis) {
        return new AdjustDraftTimeUseCase(this.getSchedule(), this.draftRepository, Boolean.TRUE, Long.valueOf(startTimeMillis));
    }

    @Override
    protected Completable doWork() {
        // Both checks throw directly from doWork rather than as a Completable error.
        if (time == null) {
            throw new IllegalArgumentException("You need to specify which time to update");
        }
        final long time = this.time;
        if (isStartTime == null) {
            throw new IllegalArgumentException("You need to specify which time to update");
        }
        final Completable completable;
        // Only the branch is chosen here; the adjust call itself runs when the Completable is
        // subscribed, once per subscription.
        if (isStartTime) {
            completable = Completable.fromCallable(new Callable<Object>() {
                @Override
                public Object call() {
                    adjustStartTime(time);
                    return Unit.INSTANCE;
                }
            });
            Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromCallable\u2026tartTimeAndAdjust(time) }");
        } else {
            completable = Completable.fromCallable(new Callable<Object>() {
                @Override
                public Object call() {
                    adjustEndTime(time);
                    return Unit.INSTANCE;
                }
            });

            Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromCallable\u2026eEndTimeAndAdjust(time) }");
        }
        return completable;
    }
}
