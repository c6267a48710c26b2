package com.zalnolin.scout.presentation.create_select_facilities;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.GetFacilitiesUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.facilities.Facility;
import com.zalnolin.scout.presentation.multiselect.MultiSelectModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the facilities of one category and marks those the draft already has. Single changes are
 * written back to the draft.
 */
public class CreateSelectFacilitiesModel extends MultiSelectModel<FacilityCheckableItem> {
    private final UpdateDraftUseCase updateDraftUseCase;
    private final GetFacilitiesUseCase getFacilitiesUseCase;
    private final GetDraftUseCase getDraftUseCase;
    /**
     * Set from the intent before the content is loaded.
     */
    private String categoryName;

    public CreateSelectFacilitiesModel(UpdateDraftUseCase updateDraftUseCase, GetFacilitiesUseCase getFacilitiesUseCase, GetDraftUseCase getDraftUseCase) {
        super();
        Intrinsics.checkNotNullParameter(updateDraftUseCase, "updateDraftUseCase");
        Intrinsics.checkNotNullParameter(getFacilitiesUseCase, "getFacilitiesUseCase");
        Intrinsics.checkNotNullParameter(getDraftUseCase, "getDraftUseCase");
        this.updateDraftUseCase = updateDraftUseCase;
        this.getFacilitiesUseCase = getFacilitiesUseCase;
        this.getDraftUseCase = getDraftUseCase;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public Single<List<FacilityCheckableItem>> getContent() {
        Single<List<FacilityCheckableItem>> content = this.getFacilitiesUseCase.withCategory(this.categoryName).execute()
                .zipWith(this.getDraftUseCase.execute().map(Draft::getFacilities), CreateSelectFacilitiesModel::toItems);
        Intrinsics.checkNotNullExpressionValue(content, "getFacilitiesUseCase.withCategory(categoryName)…");
        return content;
    }

    // Marks every facility of the category as checked when the draft already contains it.
    private static List<FacilityCheckableItem> toItems(List<Facility> facilities, List<Facility> selectedFacilities) {
        List<FacilityCheckableItem> items = new ArrayList<>(facilities.size());
        for (Facility facility : facilities) {
            items.add(new FacilityCheckableItem(facility, selectedFacilities.contains(facility)));
        }
        return items;
    }

    /**
     * Adds the facility to, or removes it from, the draft. The caller subscribes to the result.
     */
    public Completable updateFacility(Facility facility, boolean selected) {
        Intrinsics.checkNotNullParameter(facility, "facility");
        return this.updateDraftUseCase.withFacility(facility, selected).execute();
    }
}
