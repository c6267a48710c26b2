package app.usecase;

import e.b.m;

import g.y.d.k_2;

/**
 * Three entry points: execute applies both schedulers, executeSubscribedOn applies only the
 * schedule's, and doWorkUnscheduled applies none.
 */
public abstract class SingleUseCase<T> {
    private final UseCaseSchedule schedule;

    public SingleUseCase(UseCaseSchedule useCaseSchedule) {
        k_2.e(useCaseSchedule, "useCaseSchedule");

        this.schedule = useCaseSchedule;
    }

    protected abstract m<T> doWork();

    protected final UseCaseSchedule getSchedule() {
        return schedule;
    }

    public m<T> execute() {
        m<T> result = doWork()
                .H(schedule.getScheduler())
                .A(e.b.p.b.a_2.a());

        k_2.d(result, "doWork()\n               \u2026dSchedulers.mainThread())");
        return result;
    }

    public m<T> doWorkUnscheduled() {
        return doWork();
    }

    /**
     * Leaves out the second scheduler that execute adds, so results arrive on whatever thread the
     * schedule's scheduler uses.
     */
    public m<T> executeSubscribedOn() {
        m<T> result = doWork()
                .H(schedule.getScheduler());

        k_2.d(result, "doWork()\n               \u2026seCaseSchedule.scheduler)");
        return result;
    }

}
