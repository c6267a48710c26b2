/*
 * Base for use cases yielding one value: subclasses define doWork, and callers pick execute (work
 * on the schedule's scheduler, result on the Android main thread), executeSubscribedOn (scheduler
 * only) or doWorkUnscheduled (no thread changes).
 */
package app.usecase;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public abstract class SingleUseCase<T> {
    private final UseCaseSchedule schedule;

    public SingleUseCase(UseCaseSchedule useCaseSchedule) {
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");

        this.schedule = useCaseSchedule;
    }

    protected abstract Single<T> doWork();

    protected final UseCaseSchedule getSchedule() {
        return schedule;
    }

    public Single<T> execute() {
        Single<T> result = doWork()
                .subscribeOn(schedule.getScheduler())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        Intrinsics.checkNotNullExpressionValue(result, "doWork()\n               \u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * Applies no scheduler, so the work runs on the subscribing thread unless doWork itself
     * switches.
     */
    public Single<T> doWorkUnscheduled() {
        return doWork();
    }

    public Single<T> executeSubscribedOn() {
        Single<T> result = doWork()
                .subscribeOn(schedule.getScheduler());

        Intrinsics.checkNotNullExpressionValue(result, "doWork()\n               \u2026seCaseSchedule.scheduler)");
        return result;
    }

}
