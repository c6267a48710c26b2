package com.zalnolin.scout.presentation.create_select_event_sdg;

import app.domain.usecase.feed.GetSdgCheckableItemsUseCase;
import app.domain.usecase.feed.SetSdg;

import com.zalnolin.scout.domain.model.feed.SDG;
import com.zalnolin.scout.domain.model.select_event_sdg.SDGCheckableItem;
import com.zalnolin.scout.presentation.multiselect.MultiSelectModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Loads the goals with the draft's goals already checked, and writes single changes back to the
 * draft.
 */
public class SelectEventSdgModel extends MultiSelectModel<SDGCheckableItem> {
    private final GetSdgCheckableItemsUseCase getSdgCheckableItemsUseCase;
    private final SetSdg setSdg;

    public SelectEventSdgModel(GetSdgCheckableItemsUseCase getSdgCheckableItemsUseCase, SetSdg setSdg) {
        super();
        Intrinsics.checkNotNullParameter(getSdgCheckableItemsUseCase, "getSdgCheckableItemsUseCase");
        Intrinsics.checkNotNullParameter(setSdg, "setSdg");
        this.getSdgCheckableItemsUseCase = getSdgCheckableItemsUseCase;
        this.setSdg = setSdg;
    }

    @Override
    public Single<List<SDGCheckableItem>> getContent() {
        return this.getSdgCheckableItemsUseCase.execute();
    }

    /**
     * Changes the draft for one goal at a time, with the wanted selected state. The caller
     * subscribes to the result.
     */
    public Completable updateSdg(SDG sdg, boolean selected) {
        Intrinsics.checkNotNullParameter(sdg, "sdg");
        return this.setSdg.withSdg(sdg, selected).execute();
    }
}
