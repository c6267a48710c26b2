/*
 * Merges the full SDG list with the draft's SDGs into checkable items. It is a stateless
 * BiFunction that GetSdgCheckableItemsUseCase passes to zipWith.
 */
package app.domain.usecase.feed;

import com.zalnolin.scout.domain.model.feed.SDG;
import com.zalnolin.scout.domain.model.select_event_sdg.SDGCheckableItem;

import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class SdgMergeCombiner<T1, T2, R> implements BiFunction<List<SDG>, List<SDG>, List<SDGCheckableItem>> {
    public static final SdgMergeCombiner INSTANCE = new SdgMergeCombiner<>();

    // Each online SDG is checked when the local draft already contains it.
    @Override
    public final List<SDGCheckableItem> apply(List<SDG> onlineSdgs, List<SDG> localSdgs) {
        Iterable<SDG> sdgs = onlineSdgs;
        // Presized to the first list's size. The output holds exactly one item per element of
        // onlineSdgs, in the same order.
        Collection<SDGCheckableItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sdgs, 10));
        Iterator<SDG> iterator = sdgs.iterator();

        while(iterator.hasNext()) {
            SDG it = iterator.next();
            // contains relies on SDG equality and scans localSdgs for each item. Example: online
            // [A, B, C] and local [B, D] give A unchecked, B checked and C unchecked; D is
            // dropped.
            items.add(new SDGCheckableItem(it, localSdgs.contains(it)));
        }

        return (List<SDGCheckableItem>) items;
    }

}
