/*
 * Hands RxJava's shared io() scheduler to use cases, checking through the Kotlin runtime that it
 * is non-null first.
 */
package app.usecase;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

public final class IoSchedule implements UseCaseSchedule {

    @Override
    public Scheduler getScheduler() {
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(scheduler, "Schedulers.io()");
        return scheduler;
    }
}
