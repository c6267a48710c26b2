package app.usecase.language;

import app.data.api.RegistrationOptions;
import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.translate.Language;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * {@link GetLanguagesUseCase} represents use case for retrieving all available languages.
 *
 * @property remoteOnly inform that we only want to consider remote languages. Default: false
 * @property constantTerminologyRepository used for retrieving local languages
 * @property scoutRepository used for retrieving remote languages
 * */
public class GetLanguagesUseCase extends SingleUseCase<List<Language>> {

    /**
     * remoteOnly is final, so switching needs a new instance from withRemoteOnly or the
     * four-argument constructor.
     */
    private final boolean remoteOnly;
    private final RegistrationOptions constantTerminologyRepository;
    private final ScoutApi scoutRepository;

    public GetLanguagesUseCase(UseCaseSchedule useCaseSchedule,
                               RegistrationOptions constantTerminologyRepository,
                               ScoutApi scoutRepository) {
        this(useCaseSchedule, constantTerminologyRepository, scoutRepository, false);
    }

    public GetLanguagesUseCase(UseCaseSchedule useCaseSchedule,
                               RegistrationOptions constantTerminologyRepository,
                               ScoutApi scoutRepository,
                               boolean remoteOnly) {
        super(useCaseSchedule);

        this.constantTerminologyRepository = constantTerminologyRepository;
        this.scoutRepository = scoutRepository;
        this.remoteOnly = remoteOnly;
    }

    /**
     * Remote languages come back as the repository's Single, unchanged. Local languages are read
     * on subscription, and a null list arrives as an error.
     */
    @Override
    protected Single<List<Language>> doWork() {
        if (remoteOnly) {
            return scoutRepository.getLanguageList();
        } else {
            return Single.fromCallable(new Callable<List<Language>>() {
                @Override
                public final List<Language> call() {
                    return constantTerminologyRepository.getLanguages();
                }
            });
        }
    }

    /**
     * Returns GetLanguagesUseCase instance responsible for retrieving remote Scout languages.
     * */
    public GetLanguagesUseCase withRemoteOnly() {
        // Keeps the schedule and both repositories. The receiver is unchanged and still reads
        // local languages unless it was already remote-only.
        return new GetLanguagesUseCase(getSchedule(), constantTerminologyRepository, scoutRepository, true);
    }
}
