/*
 * Shows a fixed list of three placeholder updates. It uses the same layout and UpdateViewHolder as
 * UpdateAdapter but sets no click handler. The constructor builds the items once and passes them
 * to setItems, so the list is filled as soon as the adapter exists.
 */
package com.zalnolin.scout.presentation.details_views.updates;

import android.view.View;

import com.zalnolin.scout.domain.model.feed.Image;
import com.zalnolin.scout.domain.model.feed.Update;
import com.zalnolin.scout.presentation.common.adapter.SimpleDiffAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.LongIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.LongRange;

import java.util.ArrayList;
import java.util.Iterator;

import org.scout.android.R;

public final class SampleUpdateAdapter extends SimpleDiffAdapter<Update> {
    // Fills the adapter with placeholder updates numbered 1 to 3.
    public SampleUpdateAdapter() {
        // LongRange includes both ends, so this yields 1, 2 and 3, which gives three items.
        LongRange range = new LongRange(1L, 3L);
        // A LongRange is not a Collection, so collectionSizeOrDefault falls back to 10. The
        // initial capacity is 10, which is more than the three items need.
        ArrayList<Update> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator<Long> iterator = range.iterator();

        while (iterator.hasNext()) {
            long it = ((LongIterator) iterator).nextLong();
            // For id 2, this gives an update titled "Update title" with the text "Update for #2".
            Update update = this.createSampleUpdate(it);
            items.add(update);
        }

        this.setItems(items);
    }

    private Update createSampleUpdate(long id) {
        return new Update(new Image("", ""), "Update title", "Update for #" + id, "");
    }

    public int getLayoutRes(int viewType) {
        return R.layout.single_event_update;
    }

    /**
     * No click handler is given, unlike UpdateAdapter.createHolder.
     */
    public UpdateViewHolder createHolder(View view, int viewType) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new UpdateViewHolder(view);
    }
}
