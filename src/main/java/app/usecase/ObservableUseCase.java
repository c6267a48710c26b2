/*
 * Base for use cases producing a Flowable: subclasses supply doWork, execute subscribes it on the
 * schedule's scheduler and delivers on the Android main thread, and executeSubscribedOn leaves the
 * delivery thread to the caller. delayErrors, true unless given, controls error ordering at the
 * main-thread hop.
 */
package app.usecase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableUseCase<T> {
    private final UseCaseSchedule schedule;
    private final boolean delayErrors;

    public ObservableUseCase(UseCaseSchedule useCaseSchedule, boolean delayErrors) {
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");

        this.schedule = useCaseSchedule;
        this.delayErrors = delayErrors;
    }

    public ObservableUseCase(UseCaseSchedule useCaseSchedule) {
        this(useCaseSchedule, true);
    }

    protected abstract io.reactivex.Flowable<T> doWork();

    protected final UseCaseSchedule getSchedule() {
        return schedule;
    }

    public io.reactivex.Flowable<T> execute() {
        // With delayErrors false, an upstream error can reach the subscriber ahead of items still
        // buffered for the main thread, and those items are dropped.
        io.reactivex.Flowable<T> result = doWork()
                .subscribeOn(schedule.getScheduler())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), delayErrors);

        Intrinsics.checkNotNullExpressionValue(result, "doWork()\n               \u2026ayError\n                )");
        return result;
    }

    public io.reactivex.Flowable<T> executeSubscribedOn() {
        io.reactivex.Flowable<T> result = doWork()
                .subscribeOn(schedule.getScheduler());

        Intrinsics.checkNotNullExpressionValue(result, "doWork()\n               \u2026seCaseSchedule.scheduler)");
        return result;
    }

    // Default-argument constructor: bit 2 of the mask makes delayErrors default to true
    public ObservableUseCase(UseCaseSchedule useCaseSchedule, boolean delayErrors, int mask, DefaultConstructorMarker marker) {
        // Mask 2 gives true whatever is passed; mask 0 keeps the given delayErrors.
        this(useCaseSchedule, (mask & 2) != 0 ? true : delayErrors);
    }


}
