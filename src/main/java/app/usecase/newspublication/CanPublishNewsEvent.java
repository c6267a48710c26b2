package app.usecase.newspublication;

import app.data.api.UserSession;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.role.Role;

import e.b.m;

import g.u.h_2;

import java.util.concurrent.Callable;

public class CanPublishNewsEvent extends SingleUseCase<Boolean> {
    private final UserSession userRepository;

    public CanPublishNewsEvent(UseCaseSchedule useCaseSchedule, UserSession userRepository) {
        super(useCaseSchedule);
        this.userRepository = userRepository;
    }

    /**
     * The permissions are read inside call(), not when the use case is constructed, so the result
     * reflects the session when the callable runs.
     */
    @Override
    protected m<Boolean> doWork() {
        return m.x(new Callable<Boolean>() {
            @Override
            public final Boolean call() {
                return !h_2.A( userRepository.getPermissions(), Role.INSTANCE.getNEWS_EVENT_PUBLICATION_AUTHORIZED_ROLES()).isEmpty();
            }
        });
    }
}
