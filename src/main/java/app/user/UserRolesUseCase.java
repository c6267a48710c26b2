/*
 * Emits the user's permission strings as one List. doWork passes the result of getPermissions
 * through Kotlin's toList. The emitted List is therefore a separate list from the collection
 * UserSession returned.
 */
package app.user;

import app.data.api.UserSession;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

import java.util.List;

public class UserRolesUseCase extends SingleUseCase<List<String>> {

    private final UserSession userRepository;

    public UserRolesUseCase(UseCaseSchedule useCaseSchedule, UserSession userRepository) {
        super(useCaseSchedule);
        this.userRepository = userRepository;
    }

    @Override
    protected Single<List<String>> doWork() {
        // Permissions are read when doWork runs, not when subscribed. Single.just then holds
        // that snapshot.
        Single<List<String>> roles = Single.just(CollectionsKt.toList(userRepository.getPermissions()));
        return roles;
    }

}
