package app.main.core.domain.usecase.draft;

import app.data.api.CreateProjectView;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;
import io.reactivex.Completable;
import kotlin.Unit;

/**
 * Sets the draft's cover image. The path arrives only through withImageUrl, which returns a copy;
 * the base instance, with a null path, errors when subscribed.
 */
public class SetImageOverlay extends UseCase {

    private final CreateProjectView draftRepository;
    private final String imageUrl;

    public SetImageOverlay(UseCaseSchedule useCaseSchedule, CreateProjectView draftRepository) {
        this(useCaseSchedule, draftRepository, null);
    }

    private SetImageOverlay(UseCaseSchedule useCaseSchedule, CreateProjectView draftRepository, String imageUrl) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
        this.imageUrl = imageUrl;
    }

    @Override
    protected Completable doWork() {
        return Completable.fromCallable(() -> {
            if (imageUrl == null) {
                throw new IllegalStateException("You must provide image url");
            }
            draftRepository.setImageUrl(imageUrl);
            return Unit.INSTANCE;
        });
    }

    public SetImageOverlay withImageUrl(String imageUrl) {
        return new SetImageOverlay(getSchedule(), draftRepository, imageUrl);
    }
}
