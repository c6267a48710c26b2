/*
 * Stores a location on the draft repository when its Completable is subscribed. Constructing the
 * use case does nothing. withLocation yields the copy that can actually run.
 */
package app.main.core.domain.usecase.location;

import app.data.api.CreateProjectView;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;
import com.zalnolin.scout.domain.model.create.Location;
import io.reactivex.Completable;
import kotlin.Unit;

/**
 * Sets the draft's location. The location arrives only through withLocation, which returns a
 * copy; the base instance, with a null location, errors when subscribed.
 */
public class SetLocationUseCase extends UseCase {

    private final CreateProjectView draftRepository;
    private final Location location;

    public SetLocationUseCase(UseCaseSchedule useCaseSchedule, CreateProjectView draftRepository) {
        this(useCaseSchedule, draftRepository, null);
    }

    private SetLocationUseCase(UseCaseSchedule useCaseSchedule, CreateProjectView draftRepository, Location location) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
        this.location = location;
    }

    @Override
    protected Completable doWork() {
        // The null check sits inside fromCallable, so a missing location reaches the subscriber as
        // onError at subscription, not as an exception from doWork.
        return Completable.fromCallable(() -> {
            if (location == null) {
                throw new IllegalStateException("You must provide location");
            }
            draftRepository.setLocation(location);
            return Unit.INSTANCE;
        });
    }

    /**
     * The copy reuses this instance's schedule and repository. Passing null here gives a copy that
     * errors just as the base instance does.
     */
    public SetLocationUseCase withLocation(Location location) {
        return new SetLocationUseCase(getSchedule(), draftRepository, location);
    }
}
