/*
 * Writes an organizer filter for one filtered screen to the FilterStore through a Completable that
 * does the write on subscription. Instances never change: the public constructor sets only
 * schedule and store. withFilteredScreen and withOrganizer each build a new instance that keeps
 * the other value. Both must be supplied, in either order, before doWork is called.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import com.zalnolin.scout.presentation.filter_organizer.Organizer;
import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public class SetFilterOrganizer extends UseCase {
    private final FilterStore filtersRepository;
    private final FilteredScreen filteredScreen;
    private final Organizer organizer;

    public SetFilterOrganizer(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository) {
        this(useCaseSchedule, filtersRepository, null, null);
        // The null checks follow the delegating call because this() must come first; the private
        // constructor checks nothing.
        Intrinsics.checkParameterIsNotNull(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkParameterIsNotNull(filtersRepository, "filtersRepository");
    }

    /**
     * Private; reached only from the public constructor with nulls and from the with* methods,
     * which reject null arguments before calling it.
     */
    private SetFilterOrganizer(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository,
                               FilteredScreen filteredScreen, Organizer organizer) {
        super(useCaseSchedule);
        this.filtersRepository = filtersRepository;
        this.filteredScreen = filteredScreen;
        this.organizer = organizer;
    }

    @Override
    protected Completable doWork() {
        // Both inputs are required; a missing one throws from doWork itself, and the screen is
        // checked first.
        if (this.filteredScreen == null) {
            throw new IllegalStateException("You must provide filteredScreen");
        } else if ((this.organizer == null)) {
            throw new IllegalStateException("You must provide organizer");
        } else {
            // Completable.fromCallable discards the returned Unit and completes once setOrganizer
            // returns; it repeats the write on each subscription.
            Completable completable = Completable.fromCallable(new Callable() {
                public final void store() {
                    filtersRepository.setOrganizer(filteredScreen, organizer);
                }

                @Override
                public Object call() throws Exception {
                    store();
                    return Unit.INSTANCE;
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromCallable\u2026een, organizer)\n        }");
            return completable;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public SetFilterOrganizer withOrganizer(Organizer organizer) {
        Intrinsics.checkParameterIsNotNull(organizer, "organizer");
        // Keeps the current screen, which may still be null.
        return new SetFilterOrganizer(getSchedule(), this.filtersRepository, this.filteredScreen, organizer);
    }

    @SuppressWarnings("WeakerAccess")
    public SetFilterOrganizer withFilteredScreen(FilteredScreen filteredScreen) {
        Intrinsics.checkParameterIsNotNull(filteredScreen, "filteredScreen");
        // Keeps the current organizer, which may still be null.
        return new SetFilterOrganizer(getSchedule(), this.filtersRepository, filteredScreen, this.organizer);
    }
}
