/*
 * Reports whether the current user may publish news events, checking lazily when the Single is
 * subscribed.
 */
package app.usecase.newspublication;

import app.data.api.UserSession;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.role.Role;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

import java.util.concurrent.Callable;

public class CanPublishNewsEvent extends SingleUseCase<Boolean> {
    private final UserSession userRepository;

    public CanPublishNewsEvent(UseCaseSchedule useCaseSchedule, UserSession userRepository) {
        super(useCaseSchedule);
        this.userRepository = userRepository;
    }

    @Override
    protected Single<Boolean> doWork() {
        return Single.fromCallable(new Callable<Boolean>() {
            @Override
            public final Boolean call() {
                // The result is true when at least one of the user's permissions also appears in
                // the authorized-roles collection. An empty permission collection gives false.
                return !CollectionsKt.intersect( userRepository.getPermissions(), Role.INSTANCE.getNEWS_EVENT_PUBLICATION_AUTHORIZED_ROLES()).isEmpty();
            }
        });
    }
}
