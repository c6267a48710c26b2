/*
 * Translates text between two languages through the scout repository's translateText, returning
 * the translated String. The public constructor leaves from, to and text null, and the full
 * constructor is private, so withFrom, withTo and withText are the only way to set them. Each
 * returns a new instance copying the other two fields, so they chain in any order.
 */
package app.usecase.language;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import io.reactivex.Single;

/**
 * {@link TranslateUseCase} represents use case for retrieving translated text.
 *
 * @property from language to translate from
 * @property to language to translate to
 * @property text to be translated
 * @property scoutRepository used for retrieving data
 * */
public class TranslateUseCase extends SingleUseCase<String> {

    private final ScoutApi scoutRepository;
    private final String from;
    private final String to;
    private final String text;

    public TranslateUseCase(UseCaseSchedule useCaseSchedule, ScoutApi repository) {
        this(useCaseSchedule, repository, null, null, null);
    }

    private TranslateUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository,
                             String from, String to , String text) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
        this.from = from;
        this.to = to;
        this.text = text;
    }

    @Override
    protected Single<String> doWork() {
        // Java evaluates the arguments left to right, so the checks run as from, to, then text.
        // The first missing value decides which IllegalStateException is thrown; for example, with
        // only text set, the message names from.
        return scoutRepository.translateText(isFromNotNull(), isToNotNull(), isTextNotNull());
    }

    private String isFromNotNull() {
        if (from == null) {
            throw new IllegalStateException("from needs to be provided");
        }

        return from;
    }

    private String isToNotNull() {
        if (to == null) {
            throw new IllegalStateException("to needs to be provided");
        }

        return to;
    }

    private String isTextNotNull() {
        if (text == null) {
            throw new IllegalStateException("text needs to be provided");
        }
        return text;
    }

    /**
     * Leaves this instance unchanged; calling it again on the result replaces the earlier value.
     */
    public TranslateUseCase withFrom(String from) {
        return new TranslateUseCase(getSchedule(), scoutRepository, from, to, text);
    }

    public TranslateUseCase withText(String text) {
        return new TranslateUseCase(getSchedule(), scoutRepository, from, to, text);
    }

    public TranslateUseCase withTo(String to) {
        return new TranslateUseCase(getSchedule(), scoutRepository, from, to, text);
    }
}
