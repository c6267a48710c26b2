/*
 * Stores a chosen language in the user session and signals completion with kotlin's Unit. The
 * short constructor leaves the language null. withLanguage returns a new instance holding it, and
 * doWork succeeds only on such a copy.
 */
package app.usecase.language;

import app.data.api.UserSession;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.translate.Language;

import io.reactivex.Single;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * {@link SetUserLanguageUseCase} represents use case for setting user's language.
 *
 * @property language language to be set
 * @property userRepository used for setting user language.
 * */
public class SetUserLanguageUseCase extends SingleUseCase<Unit> {

    private final UserSession userRepository;
    private final Language language;

    public SetUserLanguageUseCase(UseCaseSchedule useCaseSchedule, UserSession userRepository) {
        this(useCaseSchedule, userRepository, null);
    }

    public SetUserLanguageUseCase(UseCaseSchedule useCaseSchedule, UserSession userRepository, Language language) {
        super(useCaseSchedule);

        this.userRepository = userRepository;
        this.language = language;
    }

    @Override
    protected Single<Unit> doWork() {
        // The null check runs when doWork builds the Single, so a missing language throws at once
        // rather than on subscription.
        if (language == null) {
            throw new IllegalStateException("You must provide language");
        }

        // fromCallable needs a return value, so call performs the write through setUserLanguage
        // and then returns Unit.INSTANCE. Nothing is written until the Single is subscribed, and
        // each subscription writes again.
        return Single.fromCallable(new Callable<Unit>() {
            public final void setUserLanguage() {
                userRepository.setLanguage(language);
            }
            @Override
            public Unit call() {
                setUserLanguage();
                return Unit.INSTANCE;
            }
        });
    }

    public SetUserLanguageUseCase withLanguage(Language language) {
        return new SetUserLanguageUseCase(getSchedule(), userRepository, language);
    }
}
