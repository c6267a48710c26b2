/*
 * Reads the current draft from the draft repository inside Single.fromCallable, so the read
 * happens on subscription, not at construction.
 */
package app.domain.usecase.feed;

import app.data.api.CreateProjectView;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.Draft;

import io.reactivex.Single;

public class GetDraftUseCase extends SingleUseCase<Draft> {

    private final CreateProjectView draftRepository;

    public GetDraftUseCase(UseCaseSchedule useCaseSchedule, CreateProjectView draftRepository) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
    }

    @Override
    protected Single<Draft> doWork() {
        // Each subscription reads the draft again. A null draft becomes an error, because an
        // RxJava Single cannot emit null.
        Single single = Single.fromCallable(() -> draftRepository.getDraft());
        return single;
    }
}
