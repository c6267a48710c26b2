/*
 * Emits the boolean yielded by the API's isLoggedIn call each time the use case executes.
 */
package app.usecase.notifications;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import io.reactivex.Single;

public class UnreadNotificationsUseCase extends SingleUseCase<Boolean> {

    private final ScoutApi repository;

    public UnreadNotificationsUseCase(UseCaseSchedule useCaseSchedule, ScoutApi repository) {
        super(useCaseSchedule);

        this.repository = repository;
    }

    @Override
    protected Single<Boolean> doWork() {
        // The API's Single is returned with no mapping, so its errors pass through unchanged.
        return repository.isLoggedIn();
    }
}
