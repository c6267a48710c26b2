/*
 * Writes a homepage URL into the draft of a CreateProjectView through setSubtitle. Callers start
 * from the public constructor, which stores no URL, and call withHomepageUrl to get a copy holding
 * the value. The Completable returned by doWork checks for a null URL and writes it only when it
 * is subscribed.
 */
package app.domain.usecase.feed;

import app.data.api.CreateProjectView;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;
import io.reactivex.Completable;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public class SetHomepage extends UseCase {

    private final CreateProjectView draftRepository;
    private final String homepageUrl;

    public SetHomepage(@NotNull UseCaseSchedule useCaseSchedule,
                       @NotNull CreateProjectView draftRepository) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
        // Without a URL, running this instance emits an IllegalStateException as an error.
        this.homepageUrl = null;
    }

    private SetHomepage(UseCaseSchedule useCaseSchedule,
                        CreateProjectView draftRepository, String homepageUrl) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
        this.homepageUrl = homepageUrl;
    }

    @Override
    protected Completable doWork() {
        // The lambda's Unit result is discarded by fromCallable and only marks completion. Each
        // subscription writes the URL again.
        return Completable.fromCallable(() -> {
            if (homepageUrl == null) {
                throw new IllegalStateException("You must provide homepage url");
            }
            draftRepository.setSubtitle(homepageUrl);
            return Unit.INSTANCE;
        });
    }

    /**
     * Creates a new instance with the same schedule and repository, so a base instance can be
     * reused for many URLs.
     */
    public SetHomepage withHomepageUrl(String homepageUrl) {
        return new SetHomepage(getSchedule(), draftRepository, homepageUrl);
    }
}
