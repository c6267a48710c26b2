/*
 * Joins the full SDG list from SdgListUseCase with the SDGs stored on the current draft. The
 * output has one checkable item per SDG in the full list, checked when the draft contains that
 * SDG. The two sources run through their own use cases and are zipped, so a result appears only
 * after both succeed, and an error from either one fails it.
 */
package app.domain.usecase.feed;

import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;
import app.usecase.event2.SdgListUseCase;

import com.zalnolin.scout.domain.model.feed.SDG;
import com.zalnolin.scout.domain.model.select_event_sdg.SDGCheckableItem;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

import java.util.List;

public class GetSdgCheckableItemsUseCase extends SingleUseCase<List<SDGCheckableItem>> {

    private final SdgListUseCase getSdgsUseCase;
    private final GetDraftUseCase getAvailableDraftUseCase;

    public GetSdgCheckableItemsUseCase(UseCaseSchedule schedule, SdgListUseCase getSdgsUseCase, GetDraftUseCase getAvailableDraftUseCase) {
        super(schedule);
        this.getSdgsUseCase = getSdgsUseCase;
        this.getAvailableDraftUseCase = getAvailableDraftUseCase;
    }

    private BiFunction<List<SDG>, List<SDG>, List<SDGCheckableItem>> mergeWith() {
        return SdgMergeCombiner.INSTANCE;
    }

    @Override
    protected Single<List<SDGCheckableItem>> doWork() {
        // zipWith pairs the single emission from each source; the combiner gets the full list
        // first and the draft's list second.
        Single single = getSdgsUseCase.execute().zipWith(getDraftSdgs(), mergeWith());
        return single;
    }

    private Single<List<SDG>> getDraftSdgs() {
        // The draft's list is flattened into single SDGs and collected again, which gives a list
        // of the same elements in the same order.
        Single single = getAvailableDraftUseCase
            .execute().map(DraftSdgsMapper.INSTANCE).flatMapObservable(SdgListToObservableMapper.INSTANCE).toList();
        return single;
    }
}
