/*
 * Turns the full event-type list and the current draft into a new list in which only the entry
 * matching the draft's event type is flagged. One shared instance serves as the zip function for
 * the picker model.
 */
package com.zalnolin.scout.presentation.create_select_event_type;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.presentation.filter_event_type.EventTypeListItem;

import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CombineWithDraftFunction<T1, T2, R> implements BiFunction {
    public static final CombineWithDraftFunction INSTANCE = new CombineWithDraftFunction();

    @Override
    public Object apply(Object eventTypeListItems, Object draft) {
        // The casts are unchecked: the first argument must be a list of event-type items and the
        // second a draft, or a ClassCastException is thrown.
        return combine((List) eventTypeListItems, (Draft) draft);
    }

    // Marks the item whose event type matches the one already set on the draft
    public final List<EventTypeListItem> combine(List<EventTypeListItem> eventTypeListItems, Draft draft) {
        Intrinsics.checkNotNullParameter(eventTypeListItems, "eventTypeListItems");
        Intrinsics.checkNotNullParameter(draft, "draft");
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(eventTypeListItems, 10));
        for (EventTypeListItem eventTypeListItem : eventTypeListItems) {
            // Each item is rebuilt rather than changed. The flag is set by enum identity, so a
            // draft whose event type is null or UNKNOWN flags nothing, because the model's list
            // never contains UNKNOWN.
            arrayList.add(new EventTypeListItem(eventTypeListItem.getEventType(), draft.getEventType() == eventTypeListItem.getEventType()));
        }
        return CollectionsKt.toList(arrayList);
    }
}
