/*
 * Sends notification settings to the API, wrapped in a NotificationsSettingsRequest, and emits the
 * NotificationsSettings the API returns. Instances are immutable. withSettings builds a configured
 * copy that keeps the schedule and the API, so one base instance can produce many independent
 * updates.
 */
package app.usecase.notificationsettings;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.notifications_settings.NotificationsSettings;
import com.zalnolin.scout.domain.model.notifications_settings.NotificationsSettingsRequest;

import io.reactivex.Single;

public class UpdateNotificationsSettingsUseCase extends SingleUseCase<NotificationsSettings> {

    private final ScoutApi repository;
    private final NotificationsSettings notificationsSettings;

    /**
     * Leaves the settings null, so doWork throws until withSettings is used.
     */
    public UpdateNotificationsSettingsUseCase(UseCaseSchedule useCaseSchedule, ScoutApi repository) {
        this(useCaseSchedule, repository, null);
    }

    public UpdateNotificationsSettingsUseCase(UseCaseSchedule useCaseSchedule, ScoutApi repository,
                                              NotificationsSettings notificationsSettings) {
        super(useCaseSchedule);

        this.repository = repository;
        this.notificationsSettings = notificationsSettings;
    }


    @Override
    protected Single<NotificationsSettings> doWork() {
        // The check sits in doWork rather than in the constructor, so building an unconfigured
        // instance is allowed and only executing it fails.
        if (notificationsSettings == null) {
            throw new IllegalStateException("Notifications settings must be provided");
        }

        return repository.updateNotificationsSettings(
                new NotificationsSettingsRequest(notificationsSettings));
    }

    /**
     * Passing null here yields a copy that still throws when executed.
     */
    public UpdateNotificationsSettingsUseCase withSettings(NotificationsSettings notificationsSettings) {
        return new UpdateNotificationsSettingsUseCase(getSchedule(), repository,
                notificationsSettings);
    }
}
