/*
 * Fetches one page of the notifications feed from the API. The public constructor leaves the page
 * unset, so a caller must derive a configured copy with withPage before executing. Each copy
 * shares the schedule and the API.
 */
package app.usecase.notifications;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.notifications.NotificationsFeed;

import io.reactivex.Single;

public class NotificationsFeedUseCase extends SingleUseCase<NotificationsFeed> {

    private final ScoutApi scoutRepository;
    private final Integer page;

    public NotificationsFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        this(useCaseSchedule, scoutRepository, null);
    }

    private NotificationsFeedUseCase(UseCaseSchedule schedule, ScoutApi scoutRepository, Integer page) {
        super(schedule);

        this.scoutRepository = scoutRepository;
        this.page = page;
    }

    @Override
    protected Single<NotificationsFeed> doWork() {
        // A null page means this instance was not built through withPage. The check fires when
        // doWork runs, not at construction.
        if (page == null) {
            throw new IllegalArgumentException("page has to be provided");
        }
        page.intValue();
        return scoutRepository.getNotifications(page);
    }

    public NotificationsFeedUseCase withPage(int page) {
        return new NotificationsFeedUseCase(getSchedule(), scoutRepository, page);
    }
}
