/*
 * Loads the user's notification settings from the API as a single value and passes the API's
 * Single through unchanged.
 */
package app.usecase.notificationsettings;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.notifications_settings.NotificationsSettings;

import io.reactivex.Single;

public class NotificationsSettingsUseCase extends SingleUseCase<NotificationsSettings> {

    private final ScoutApi repository;

    public NotificationsSettingsUseCase(UseCaseSchedule useCaseSchedule, ScoutApi repository) {
        super(useCaseSchedule);

        this.repository = repository;
    }

    @Override
    protected Single<NotificationsSettings> doWork() {
        // Each doWork call asks the API for a new Single.
        return repository.getNotificationsSettings();
    }
}
