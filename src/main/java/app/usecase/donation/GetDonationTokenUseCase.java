/*
 * Supplies the current access token from the user session as a Single, with no input to configure.
 */
package app.usecase.donation;

import app.data.api.UserSession;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * {@link GetDonationTokenUseCase} represents use case for retrieving the user's token.
 *
 * @property userRepository used for retrieving data
 * */
public class GetDonationTokenUseCase extends SingleUseCase<String> {
    private final UserSession userRepository;

    public GetDonationTokenUseCase(UseCaseSchedule useCaseSchedule, UserSession userRepository) {
        super(useCaseSchedule);

        this.userRepository = userRepository;
    }

    @Override
    protected Single<String> doWork() {
        // fromCallable defers the read until subscription, so each subscription reads the token
        // the session holds at that moment. In RxJava 2 a null token arrives as a
        // NullPointerException error.
        return Single.fromCallable(new Callable<String>() {
            @Override
            public final String call() {
                return userRepository.getAccessToken();
            }
        });
    }
}
