/*
 * Saves an event type filter for one filtered screen into the FilterStore through a Completable
 * that does the write when subscribed. The public constructor leaves screen and event type null.
 * withFilteredScreen and withEventType each return a new instance that copies the other field, so
 * they can be chained in either order. doWork runs only once both are set, and each subscription
 * to its Completable repeats the write.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;
import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public class SetEventType extends UseCase {

    /**
     * Fields never change after construction; each with* call copies them into a new instance.
     */
    private final FilterStore filtersRepository;
    private final FilteredScreen filteredScreen;
    private final EventType eventType;

    public SetEventType(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository) {
        // The checks come after delegation because the private constructor does no null checks of
        // its own; a null still throws here, just after the fields are assigned.
        this(useCaseSchedule, filtersRepository, null, null);
        Intrinsics.checkParameterIsNotNull(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkParameterIsNotNull(filtersRepository, "filtersRepository");
    }

    /**
     * Private, so screen and event type can be set only through the with* methods, which reject
     * null arguments.
     */
    private SetEventType(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository, final FilteredScreen filteredScreen, final EventType eventType) {
        super(useCaseSchedule);
        this.filtersRepository = filtersRepository;
        this.filteredScreen = filteredScreen;
        this.eventType = eventType;
    }

    @Override
    protected Completable doWork() {
        // Screen is checked before event type; both throw from doWork rather than as an error on
        // the Completable.
        if ((this.filteredScreen == null)) {
            throw new IllegalStateException("You must provide filteredScreen");
        } else if ((this.eventType == null)) {
            throw new IllegalStateException("You must provide eventType");
        } else {
            // The callable returns Unit only because Callable needs a value;
            // Completable.fromCallable ignores it and signals completion, or an error if the store
            // throws.
            Completable completable = Completable.fromCallable(new Callable() {
                            public final void store() {
                                filtersRepository.setEventTypeFilter(filteredScreen, eventType);
                    }

                    @Override
                    public Object call() throws Exception {
                                        store();
                    return Unit.INSTANCE;
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromCallable\u2026een, eventType)\n        }");
            return completable;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public SetEventType withEventType(EventType eventType) {
                Intrinsics.checkParameterIsNotNull(eventType, "eventType");
        // Keeps the current screen, which may still be null.
        return new SetEventType(getSchedule(), this.filtersRepository, this.filteredScreen, eventType);
    }

    @SuppressWarnings("WeakerAccess")
    public SetEventType withFilteredScreen(FilteredScreen filteredScreen) {
                Intrinsics.checkParameterIsNotNull(filteredScreen, "filteredScreen");
        // Keeps the current event type, which may still be null.
        return new SetEventType(getSchedule(), this.filtersRepository, filteredScreen, this.eventType);
    }
}
