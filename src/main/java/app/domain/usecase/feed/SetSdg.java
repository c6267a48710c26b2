/*
 * Marks a goal as selected or unselected on the draft of a CreateProjectView by passing a
 * goal-and-flag pair to selectSdgs. Callers either pass the pair straight to the public
 * three-argument constructor or start from the two-argument one and call withSdg. Unlike the other
 * setters in this package, doWork checks for a missing pair before it builds the Completable.
 */
package app.domain.usecase.feed;

import app.data.api.CreateProjectView;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;
import com.zalnolin.scout.domain.model.feed.SDG;
import io.reactivex.Completable;
import kotlin.Pair;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public class SetSdg extends UseCase {

    private final CreateProjectView draftRepository;
    // The goal together with whether it is selected
    private final Pair<SDG, Boolean> sdg;

    public SetSdg(@NotNull UseCaseSchedule useCaseSchedule,
                   @NotNull CreateProjectView draftRepository) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
        // With no pair, doWork throws straight away instead of returning a Completable.
        this.sdg = null;
    }

    public SetSdg(@NotNull UseCaseSchedule schedule, @NotNull CreateProjectView draftRepository,
                  Pair<SDG,Boolean> sdg) {
        super(schedule);
        this.draftRepository = draftRepository;
        this.sdg = sdg;
    }

    @Override
    protected Completable doWork() {
        // Because this check runs when doWork is called, a missing pair throws to the caller of
        // doWork and never becomes an onError signal.
        if (sdg == null) {
            throw new IllegalStateException("sdg value should be set");
        }
        return Completable.fromCallable(() -> {
            // The pair goes to selectSdgs whole, so the repository receives the goal and its flag
            // together.
            draftRepository.selectSdgs(sdg);
            return Unit.INSTANCE;
        });
    }

    /**
     * Boxes the flag into a new pair, for example a goal with false, to request deselection, and
     * returns a fresh instance.
     */
    public SetSdg withSdg(@NotNull SDG sdg, boolean selected) {
        return new SetSdg(getSchedule(), draftRepository, new Pair<>(sdg, selected));
    }
}
