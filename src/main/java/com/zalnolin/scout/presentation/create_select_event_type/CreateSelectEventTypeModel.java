package com.zalnolin.scout.presentation.create_select_event_type;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.presentation.filter_event_type.EventTypeListItem;
import com.zalnolin.scout.presentation.list2.ItemsSource;

import e.b.b_2;
import e.b.m;
import e.b.s.c_2;

import g.u.h_2;
import g.y.d.k_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Supplies the list of choosable types and writes the chosen type back to the draft.
 */
public class CreateSelectEventTypeModel implements ItemsSource<EventTypeListItem> {
    private final GetDraftUseCase getAvailableDraftUseCase;
    private final UpdateDraftUseCase updateDraftUseCase;

    public CreateSelectEventTypeModel(GetDraftUseCase getAvailableDraftUseCase, UpdateDraftUseCase updateDraftUseCase) {
        k_2.e(getAvailableDraftUseCase, "getAvailableDraftUseCase");
        k_2.e(updateDraftUseCase, "updateDraftUseCase");
        this.getAvailableDraftUseCase = getAvailableDraftUseCase;
        this.updateDraftUseCase = updateDraftUseCase;
    }

    // Every event type except UNKNOWN, none of them selected yet
    private final List<EventTypeListItem> getAllKnownEventTypeItems() {
        // Items follow EventType.values() order, so reordering the enum reorders the list.
        Collection arrayList = new ArrayList();
        for (Object obj : EventType.values()) {
            if (obj != EventType.UNKNOWN) {
                arrayList.add(obj);
            }
        }
        Iterable<EventType> iterable = (List) arrayList;
        Collection arrayList2 = new ArrayList(h_2.k(iterable, 10));
        for (EventType eventType : iterable) {
            arrayList2.add(new EventTypeListItem(eventType, false, 2, null));
        }
        return (List) arrayList2;
    }

    private final m<Draft> getAvailableDraft() {
        m execute = this.getAvailableDraftUseCase.execute();
        return execute;
    }

    private final c_2<List<EventTypeListItem>, Draft, List<EventTypeListItem>> combineWithDraft() {
        return CombineWithDraftFunction.INSTANCE;
    }

    @Override
    public m<List<EventTypeListItem>> getItems() {
        // The fixed list is paired with the current draft so that the type already on the draft
        // shows as selected. A draft whose type is UNKNOWN gets no selected item, because UNKNOWN
        // is filtered out above.
        m items = m.y(getAllKnownEventTypeItems()).M(getAvailableDraft(), combineWithDraft());
        k_2.d(items, "Single.just(getAllKnownE\u2026ft(), combineWithDraft())");
        return items;
    }

    public b_2 setEventTypeForDraft(EventType eventType) {
        k_2.e(eventType, "type");
        // The type goes to the update use case unchanged; UNKNOWN is not rejected here.
        return this.updateDraftUseCase.withEventType(eventType).execute();
    }
}
