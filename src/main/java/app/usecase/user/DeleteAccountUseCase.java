/*
 * Clears the signed-in account on the device when subscribed. In order, it resets the user session
 * data, clears the record store, calls save on the draft store and signs out of the OAuth manager.
 * It takes no input, so one instance can be run again as it is.
 */
package app.usecase.user;

import app.data.api.CreateProjectView;
import app.data.api.RecordStore;
import app.data.api.UserSession;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;
import app.auth.OAuthManager;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public class DeleteAccountUseCase extends UseCase {

    private final UserSession userRepository;
    private final RecordStore scoutPersistableData;
    private final CreateProjectView draftRepository;
    private final OAuthManager keycloakHelper;

    public DeleteAccountUseCase(UseCaseSchedule useCaseSchedule, UserSession userRepository, RecordStore scoutPersistableData, CreateProjectView draftRepository,
            OAuthManager keycloakHelper) {
        super(useCaseSchedule);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(scoutPersistableData, "scoutPersistableData");
        Intrinsics.checkNotNullParameter(draftRepository, "draftRepository");
        Intrinsics.checkNotNullParameter(keycloakHelper, "keycloakHelper");
        this.userRepository = userRepository;
        this.scoutPersistableData = scoutPersistableData;
        this.draftRepository = draftRepository;
        this.keycloakHelper = keycloakHelper;
    }

    @Override
    protected io.reactivex.Completable doWork() {
        // fromCallable defers all four steps until subscription. If one of them throws, the later
        // steps are skipped and the Completable ends with that error.
        io.reactivex.Completable completable = io.reactivex.Completable.fromCallable(new Callable<Object>() {
            public final void clearAccountData() {
                userRepository.resetUserData();
                scoutPersistableData.clear();
                draftRepository.save();
                keycloakHelper.signOut();
            }

            @Override
            public Object call() {
                clearAccountData();
                // The Unit value only satisfies Callable; the Completable discards it and just
                // completes.
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromCallable\u2026deleteAccount()\n        }");
        return completable;
    }

}
