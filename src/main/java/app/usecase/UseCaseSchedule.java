package app.usecase;

import e.b.l_2;

/**
 * Lets the use case bases take their scheduler from outside, so an implementation such as
 * IoSchedule can be swapped for another.
 */
public interface UseCaseSchedule {

    l_2 getScheduler();
}
