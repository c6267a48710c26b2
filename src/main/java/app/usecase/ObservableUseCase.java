package app.usecase;

import g.y.d.g_2;
import g.y.d.k_2;

/**
 * Same three-way split as SingleUseCase, plus a delayErrors flag that is fixed at construction.
 */
public abstract class ObservableUseCase<T> {
    private final UseCaseSchedule schedule;
    private final boolean delayErrors;

    public ObservableUseCase(UseCaseSchedule useCaseSchedule, boolean delayErrors) {
        k_2.e(useCaseSchedule, "useCaseSchedule");

        this.schedule = useCaseSchedule;
        this.delayErrors = delayErrors;
    }

    protected abstract e.b.e_2<T> doWork();

    protected final UseCaseSchedule getSchedule() {
        return schedule;
    }

    /**
     * delayErrors goes to w, alongside the second scheduler.
     */
    public e.b.e_2<T> execute() {
        e.b.e_2<T> result = doWork()
                .G(schedule.getScheduler())
                .w(e.b.p.b.a_2.a(), delayErrors);

        k_2.d(result, "doWork()\n               \u2026ayError\n                )");
        return result;
    }

    /**
     * Without the w call, delayErrors has no effect on this path.
     */
    public e.b.e_2<T> executeSubscribedOn() {
        e.b.e_2<T> result = doWork()
                .G(schedule.getScheduler());

        k_2.d(result, "doWork()\n               \u2026seCaseSchedule.scheduler)");
        return result;
    }

    // Default-argument constructor: bit 2 of the mask makes delayErrors default to true
    public ObservableUseCase(UseCaseSchedule useCaseSchedule, boolean delayErrors, int mask, g_2 marker) {
        // For example, mask 2 or 3 gives true whatever delayErrors is, and mask 0 or 1 keeps the
        // value passed in. marker is never read.
        this(useCaseSchedule, (mask & 2) != 0 ? true : delayErrors);
    }


}
