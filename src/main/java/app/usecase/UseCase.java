/*
 * Base for use cases that only signal completion or error: subclasses provide a Completable in
 * doWork, and execute subscribes it on the schedule's scheduler and reports on the Android main
 * thread.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;

public abstract class UseCase {

    private final UseCaseSchedule schedule;

    public UseCase(UseCaseSchedule useCaseSchedule) {
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");

        this.schedule = useCaseSchedule;
    }

    protected abstract io.reactivex.Completable doWork();

    protected final UseCaseSchedule getSchedule() {
        return schedule;
    }

    public io.reactivex.Completable execute() {
        io.reactivex.Completable result = doWork()
                .subscribeOn(schedule.getScheduler())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        Intrinsics.checkNotNullExpressionValue(result, "doWork()\n               \u2026dSchedulers.mainThread())");

        return result;
    }

    /**
     * Returns doWork as is, with no subscribeOn or observeOn applied.
     */
    public io.reactivex.Completable doWorkUnscheduled() {
        return doWork();
    }
}
