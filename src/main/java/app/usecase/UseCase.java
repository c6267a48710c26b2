package app.usecase;

import g.y.d.k_2;

/**
 * Base for work that yields a b_2; subclasses supply only doWork.
 */
public abstract class UseCase {

    private final UseCaseSchedule schedule;

    public UseCase(UseCaseSchedule useCaseSchedule) {
        k_2.e(useCaseSchedule, "useCaseSchedule");

        this.schedule = useCaseSchedule;
    }

    protected abstract e.b.b_2 doWork();

    protected final UseCaseSchedule getSchedule() {
        return schedule;
    }

    /**
     * doWork runs again on each call, so each call builds a new chain.
     */
    public e.b.b_2 execute() {
        e.b.b_2 result = doWork()
                .q(schedule.getScheduler())
                .m(e.b.p.b.a_2.a());

        k_2.d(result, "doWork()\n               \u2026dSchedulers.mainThread())");

        return result;
    }

    /**
     * Skips both scheduler calls, leaving threading to the caller.
     */
    public e.b.b_2 doWorkUnscheduled() {
        return doWork();
    }
}
