/*
 * Fetches the about-scouting pages from ScoutApi in a language picked from the UserSession. It
 * uses the user's own language code when they are signed in and that code is in the supported set,
 * and "en" otherwise.
 */
package app.usecase.aboutscouting;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.about_scouting.AboutScoutingPage;
import com.zalnolin.scout.domain.model.translate.Language;

import io.reactivex.Single;

import kotlin.collections.SetsKt;

import java.util.List;
import java.util.Set;

public class GetAboutScoutingPages extends SingleUseCase<List<AboutScoutingPage>> {
    private final ScoutApi repository;
    private final UserSession userRepository;

    private static final Set<String> supportedLanguages = SetsKt.setOf("en");

    public GetAboutScoutingPages(UseCaseSchedule useCaseSchedule, ScoutApi repository, UserSession userRepository) {
        super(useCaseSchedule);
        this.repository = repository;
        this.userRepository = userRepository;
    }

    @Override
    protected Single<List<AboutScoutingPage>> doWork() {
        return repository.getAboutPages(currentLanguage());
    }

    /**
     * Both checks must pass for the user's code to be used. A signed-out user, or a signed-in user
     * with "de", gets "en". Since the set holds only "en", either branch yields "en" as the code
     * stands.
     */
    private String currentLanguage() {
        final Language userLanguage = userRepository.getLanguage();
        final boolean languageSupported = userRepository.getUserStatus().getSignedIn() && supportedLanguages.contains(userLanguage.getIsoCode());
        return languageSupported ? userLanguage.getIsoCode() : "en";
    }
}
