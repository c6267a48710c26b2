/*
 * Shows a homepage detail as a title plus a link line, and a click on the link opens the detail's
 * URL through ScoutNavigator's web view screen. Views are read through ViewBinder delegates keyed
 * by viewProperties, where index 0 is the title and index 1 is the URL. An item that is not a
 * HomepageDetail is left unbound, so the views keep their earlier text and click listener.
 */
package com.zalnolin.scout.presentation.details_views.detail;

import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.details.Detail;
import com.zalnolin.scout.domain.model.details.HomepageDetail;
import com.zalnolin.scout.presentation.common.adapter.ItemViewHolder;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import lib.binding.ViewBinder;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public final class HomepageViewHolder extends ItemViewHolder<Detail> {
    // Property references handed to the view-binding delegates.
    static final KProperty[] viewProperties;
    private final ReadOnlyProperty titleView;
    private final ReadOnlyProperty urlView;
    private final ScoutNavigator navigation;

    @Override
    public void bind(final Detail item) {
        if (item instanceof HomepageDetail) {
            TextView titleText = this.getTitleView();
            titleText.setText(item.getTitle());
            TextView urlText = this.getUrlView();
            // The link text comes from getValue, while the click target comes from getUrl, so the
            // two can differ.
            urlText.setText(item.getValue());
            // The listener is replaced on each bind, so a reused holder opens the URL of the item
            // it was last bound to.
            this.getUrlView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    navigation.webViewScreen(((HomepageDetail) item).getUrl()).navigate();
                }
            });
        }

    }

    public final TextView getTitleView() {
        return (TextView) this.titleView.getValue(this, viewProperties[0]);
    }

    public final TextView getUrlView() {
        return (TextView) this.urlView.getValue(this, viewProperties[1]);
    }

    static {
        // Index 0 is titleView and index 1 is urlView, matching the two getters.
        viewProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(HomepageViewHolder.class, "titleView", "getTitleView()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(HomepageViewHolder.class, "urlView", "getUrlView()Landroid/widget/TextView;", 0))};
    }

    public HomepageViewHolder(View view, ScoutNavigator navigation) {
        super(view);
        this.navigation = navigation;
        this.titleView = ViewBinder.bindView(this, R.id.detailTitle);
        this.urlView = ViewBinder.bindView(this, R.id.detailUrl);
    }
}
