/*
 * Writes a video URL into the draft of a CreateProjectView by calling setShortName. The public
 * constructor leaves the URL null, and withVideoUrl returns a new instance carrying a value.
 * Calling doWork builds a Completable that checks the URL and performs the write only when
 * subscribed.
 */
package app.domain.usecase.feed;

import app.data.api.CreateProjectView;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;
import io.reactivex.Completable;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public class SetVideoUrl extends UseCase {

    private final CreateProjectView draftRepository;
    private final String videoUrl;

    public SetVideoUrl(@NotNull UseCaseSchedule useCaseSchedule,
                       @NotNull CreateProjectView draftRepository) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
        // An instance built by this constructor emits an IllegalStateException if it is run before
        // a URL is supplied.
        this.videoUrl = null;
    }

    private SetVideoUrl(UseCaseSchedule useCaseSchedule,
                        CreateProjectView draftRepository, String videoUrl) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
        this.videoUrl = videoUrl;
    }

    @Override
    protected Completable doWork() {
        // The null check runs on every subscription, before setShortName, so nothing is written
        // when the URL is missing.
        return Completable.fromCallable(() -> {
            if (videoUrl == null) {
                throw new IllegalStateException("You must provide video url");
            }
            draftRepository.setShortName(videoUrl);
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns a copy that shares this instance's schedule and repository; this instance keeps its
     * null URL.
     */
    public SetVideoUrl withVideoUrl(String url) {
        return new SetVideoUrl(getSchedule(), draftRepository, url);
    }
}
