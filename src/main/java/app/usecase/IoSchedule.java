package app.usecase;

import e.b.l_2;

import g.y.d.k_2;

/**
 * Asks for the scheduler again on every call instead of caching it.
 */
public final class IoSchedule implements UseCaseSchedule {

    @Override
    public l_2 getScheduler() {
        l_2 scheduler = e.b.v.a_2.b();
        k_2.d(scheduler, "Schedulers.io()");
        return scheduler;
    }
}
