package app.user;

import app.data.api.ScoutApi;
import app.data.api.TextSource;
import app.data.api.UserSession;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.push_notifications.RegisterTokenRequest;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public class RegisterPushTokenUseCase extends UseCase {

    private final UserSession userRepository;
    private final ScoutApi scoutRepository;
    private final TextSource deviceTokenRepository;

    public RegisterPushTokenUseCase(UseCaseSchedule useCaseSchedule, UserSession userRepository,
                                    ScoutApi scoutRepository, TextSource deviceTokenRepository) {
        super(useCaseSchedule);
        this.userRepository = userRepository;
        this.scoutRepository = scoutRepository;
        this.deviceTokenRepository = deviceTokenRepository;
    }

    /**
     * User id, sign-in state and token are all read when doWork runs, not at
     * subscription time.
     */
    @Override
    protected Completable doWork() {
        String userId = userRepository.getUserId();
        boolean pushResolved = userRepository.isSignedIn();
        String storedToken = deviceTokenRepository.getText();
        Completable completable;
        // Nothing is sent when the user id is the literal "-1", when the stored token is empty,
        // or when isSignedIn is true. All three cases complete at once.
        if (Intrinsics.areEqual(userId, "-1") || storedToken.length() == 0 || pushResolved) {
            completable = Completable.complete();
        } else {
            // The action handed to g calls userRepository.clearSession.
            completable = scoutRepository.registerPushToken(new RegisterTokenRequest(storedToken))
                    .doOnComplete(new Action() {
                        @Override
                        public final void run() {
                            userRepository.clearSession();
                        }
                    });
        }
        return completable;
    }
}
