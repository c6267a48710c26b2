/*
 * Supplies one RxJava Completable through a single accessor.
 */
package app.data.api;

public interface CompletableProvider {
    io.reactivex.Completable getCompletable();
}
