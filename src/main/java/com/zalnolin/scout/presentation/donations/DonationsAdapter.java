/*
 * Supplies rows for the donations list. Every item type uses the same row layout. Each holder gets
 * the adapter's share helper and navigator, plus the item-click callback the adapter holds at
 * creation time.
 */
package com.zalnolin.scout.presentation.donations;

import android.view.View;

import app.share.ShareHelper;

import com.zalnolin.scout.domain.model.donations.DonationsProject;
import com.zalnolin.scout.presentation.common.adapter.ClickableAdapter;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import org.scout.android.R;

public class DonationsAdapter extends ClickableAdapter<DonationsProject> {

    private final ShareHelper share;
    private final ScoutNavigator navigation;

    public DonationsAdapter(ShareHelper share, ScoutNavigator navigation) {
        super();
        this.share = share;
        this.navigation = navigation;
    }

    @Override
    public int getLayoutRes(int viewType) {
        // viewType is ignored, so every row inflates single_donation_project, whose ids
        // DonationViewHolder binds.
        return R.layout.single_donation_project;
    }

    @Override
    public ClickableItemViewHolder<DonationsProject> createHolder(View view, int viewType) {
        ClickableItemViewHolder<DonationsProject> holder = new DonationViewHolder(view, share, navigation);
        // The callback is read once per holder. A callback set on the adapter later reaches only
        // holders created after that.
        holder.setOnClick(getOnItemClick());
        return holder;
    }
}
