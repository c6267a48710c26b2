package app.usecase.language;

import app.data.api.UserSession;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.translate.Language;

import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * {@link GetUserLanguageUseCase} represents use case for retrieving language of a user.
 *
 * @property userRepository used for retrieving said details
 * */
public class GetUserLanguageUseCase extends SingleUseCase<Language> {

    private final UserSession userRepository;

    public GetUserLanguageUseCase(UseCaseSchedule userCaseScheduler, UserSession userRepository) {
        super(userCaseScheduler);

        this.userRepository = userRepository;
    }

    /**
     * The language is read on each subscription, so each one sees the current value. A null
     * language or a thrown exception becomes an error.
     */
    @Override
    public Single<Language> doWork() {
        return Single.fromCallable(new Callable<Language>() {
            @Override
            public final Language call() {
                return userRepository.getLanguage();
            }
        });
    }
}
