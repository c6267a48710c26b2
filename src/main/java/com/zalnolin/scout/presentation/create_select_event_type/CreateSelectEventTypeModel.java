/*
 * Supplies the rows for the event-type picker and stores the chosen type on the draft. getItems
 * zips a fixed list of every known event type with the draft fetched through the draft use case,
 * and the shared combine function flags the row that matches the draft. setEventTypeForDraft
 * writes a type back through the update use case.
 */
package com.zalnolin.scout.presentation.create_select_event_type;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.presentation.filter_event_type.EventTypeListItem;
import com.zalnolin.scout.presentation.list2.ItemsSource;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CreateSelectEventTypeModel implements ItemsSource<EventTypeListItem> {
    private final GetDraftUseCase getAvailableDraftUseCase;
    private final UpdateDraftUseCase updateDraftUseCase;

    public CreateSelectEventTypeModel(GetDraftUseCase getAvailableDraftUseCase, UpdateDraftUseCase updateDraftUseCase) {
        Intrinsics.checkNotNullParameter(getAvailableDraftUseCase, "getAvailableDraftUseCase");
        Intrinsics.checkNotNullParameter(updateDraftUseCase, "updateDraftUseCase");
        this.getAvailableDraftUseCase = getAvailableDraftUseCase;
        this.updateDraftUseCase = updateDraftUseCase;
    }

    // Every event type except UNKNOWN, none of them selected yet
    private final List<EventTypeListItem> getAllKnownEventTypeItems() {
        Collection arrayList = new ArrayList();
        for (Object obj : EventType.values()) {
            // Enum constants are compared by identity, and the result keeps the order of
            // EventType.values().
            if (obj != EventType.UNKNOWN) {
                arrayList.add(obj);
            }
        }
        Iterable<EventType> iterable = (List) arrayList;
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (EventType eventType : iterable) {
            arrayList2.add(new EventTypeListItem(eventType, false, 2, null));
        }
        return (List) arrayList2;
    }

    private final Single<Draft> getAvailableDraft() {
        Single execute = this.getAvailableDraftUseCase.execute();
        return execute;
    }

    private final BiFunction<List<EventTypeListItem>, Draft, List<EventTypeListItem>> combineWithDraft() {
        return CombineWithDraftFunction.INSTANCE;
    }

    @Override
    public Single<List<EventTypeListItem>> getItems() {
        // The list is built at once, when getItems is called, while the draft comes from the use
        // case's Single. If that Single fails, the zipped Single fails with the same error and
        // emits no list. For example, with values X, UNKNOWN, Y and a draft holding Y, the result
        // is X unflagged and Y flagged.
        Single items = Single.just(getAllKnownEventTypeItems()).zipWith(getAvailableDraft(), combineWithDraft());
        Intrinsics.checkNotNullExpressionValue(items, "Single.just(getAllKnownE\u2026ft(), combineWithDraft())");
        return items;
    }

    public Completable setEventTypeForDraft(EventType eventType) {
        Intrinsics.checkNotNullParameter(eventType, "type");
        // Returns the use case's Completable as is. The presenter subscribes to it and leaves the
        // screen once it completes.
        return this.updateDraftUseCase.withEventType(eventType).execute();
    }
}
