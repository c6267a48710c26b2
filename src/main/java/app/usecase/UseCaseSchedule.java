/*
 * Supplies the RxJava scheduler the use case base classes subscribe work on.
 */
package app.usecase;

import io.reactivex.Scheduler;

public interface UseCaseSchedule {

    Scheduler getScheduler();
}
