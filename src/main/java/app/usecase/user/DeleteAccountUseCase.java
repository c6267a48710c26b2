package app.usecase.user;

import app.data.api.CreateProjectView;
import app.data.api.RecordStore;
import app.data.api.UserSession;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;
import app.auth.OAuthManager;

import g.s;
import g.y.d.k_2;

import java.util.concurrent.Callable;

/**
 * Clears local account state and signs out. It takes no parameters, so one instance can be run
 * repeatedly.
 */
public class DeleteAccountUseCase extends UseCase {

    private final UserSession userRepository;
    private final RecordStore scoutPersistableData;
    private final CreateProjectView draftRepository;
    private final OAuthManager keycloakHelper;

    public DeleteAccountUseCase(UseCaseSchedule useCaseSchedule, UserSession userRepository, RecordStore scoutPersistableData, CreateProjectView draftRepository,
            OAuthManager keycloakHelper) {
        super(useCaseSchedule);
        k_2.e(useCaseSchedule, "useCaseSchedule");
        k_2.e(userRepository, "userRepository");
        k_2.e(scoutPersistableData, "scoutPersistableData");
        k_2.e(draftRepository, "draftRepository");
        k_2.e(keycloakHelper, "keycloakHelper");
        this.userRepository = userRepository;
        this.scoutPersistableData = scoutPersistableData;
        this.draftRepository = draftRepository;
        this.keycloakHelper = keycloakHelper;
    }

    @Override
    protected e.b.b_2 doWork4() {
        e.b.b_2 completable = e.b.b_2.k(new Callable<Object>() {
            // The steps run in this order within one call(). If one throws, the later ones are
            // skipped; e.g. a failing clear() means signOut is never called.
            public final void clearAccountData() {
                userRepository.resetUserData();
                scoutPersistableData.clear();
                draftRepository.save();
                keycloakHelper.signOut();
            }

            @Override
            public Object call() {
                clearAccountData();
                return s.a;
            }
        });
        k_2.d(completable, "Completable.fromCallable\u2026deleteAccount()\n        }");
        return completable;
    }

}
