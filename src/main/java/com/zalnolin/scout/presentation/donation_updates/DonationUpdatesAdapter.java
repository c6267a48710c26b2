/*
 * Adapter for the donation updates list. Every row uses the single_donation_update layout whatever
 * its view type, and each new holder receives the adapter's current item click callback.
 */
package com.zalnolin.scout.presentation.donation_updates;

import android.view.View;

import com.zalnolin.scout.domain.model.feed.Update;
import com.zalnolin.scout.presentation.common.adapter.ClickableAdapter;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

import org.scout.android.R;

public class DonationUpdatesAdapter extends ClickableAdapter<Update> {

    @Override
    public int getLayoutRes(int type) {
        return R.layout.single_donation_update;
    }

    @Override
    public ClickableItemViewHolder<Update> createHolder(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        ClickableItemViewHolder<Update> viewHolder = new DonationUpdateViewHolder(view);
        // The callback is read when the holder is created. setOnItemClick must therefore happen
        // before rows are built for their clicks to reach it.
        viewHolder.setOnClick(getOnItemClick());
        return viewHolder;
    }
}
