package com.zalnolin.scout.presentation.donation_updates;

import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.feed.Update;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;

import core.scout.views.binding.ViewBinder;

import g.y.d.k_2;
import g.y.d.o;
import g.y.d.q;

import org.scout.android.R;

public class DonationUpdateViewHolder extends ClickableItemViewHolder<Update> {
    /**
     * Holds one entry per delegated view. Index 0 is the title, and getTitle must keep reading
     * that index.
     */
    static final g.b0.f_2[] delegatedProperties;
    /**
     * Bound to R.id.updatesText, so the row layout needs a TextView with that id or the cast in
     * getTitle fails.
     */
    private final g.z.a_2 titleDelegate = ViewBinder.bindView(this, R.id.updatesText);

    static {
        g.b0.f_2[] properties = new g.b0.f_2[1];
        o titleProperty = new o(DonationUpdateViewHolder.class, "title",
                "getTitle()Landroid/widget/TextView;", 0);
        q.d(titleProperty);
        properties[0] = titleProperty;
        delegatedProperties = properties;
    }

    public DonationUpdateViewHolder(View view) {
        super(view);
        k_2.e(view, "view");
    }

    @Override
    public void bind(Update item) {
        k_2.e(item, "item");
        super.bind(item);
        // Only the title of the Update is displayed.
        getTitle().setText(item.getTitle());
    }

    public final TextView getTitle() {
        return (TextView) titleDelegate.a(this, delegatedProperties[0]);
    }
}
