/*
 * Sends a password change through ScoutApi. Instances are immutable, and each with-method returns
 * a new instance that copies the schedule, the repository and the other password. The two setters
 * can therefore be chained in either order, and doWork needs both to be set.
 */
package app.usecase.password;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.change_password.ChangePasswordResponse;

import io.reactivex.Single;

public class ChangePassword extends SingleUseCase<ChangePasswordResponse> {

    private final ScoutApi repository;
    private final String oldPassword;
    private final String newPassword;

    public ChangePassword(UseCaseSchedule useCaseSchedule, ScoutApi repository) {
        this(useCaseSchedule, repository, null, null);
    }

    public ChangePassword(UseCaseSchedule useCaseSchedule, ScoutApi repository, String oldPassword, String newPassword) {
        super(useCaseSchedule);
        this.repository = repository;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    protected Single<ChangePasswordResponse> doWork() {
        // These checks run when doWork is called. An instance from the short constructor fails
        // here until both with-methods have been applied, while an empty string passes.
        if (oldPassword == null) throw new IllegalStateException("Old password must be provided");
        if (newPassword == null) throw new IllegalStateException("New password must be provided");

        return repository.changePassword(oldPassword, newPassword);
    }

    public ChangePassword withOldPassword(String oldPassword) {
        return new ChangePassword(getSchedule(), repository, oldPassword, newPassword);
    }

    public ChangePassword withNewPassword(String newPassword) {
        return new ChangePassword(getSchedule(), repository, oldPassword, newPassword);
    }
}
