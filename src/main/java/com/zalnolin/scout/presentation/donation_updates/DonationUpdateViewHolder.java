/*
 * RecyclerView view holder for one Update row. bind() runs the base class's binding, then writes
 * the update's title into a TextView. That TextView is reached through a delegate keyed by
 * property metadata.
 */
package com.zalnolin.scout.presentation.donation_updates;

import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.feed.Update;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;

import lib.binding.ViewBinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.scout.android.R;

public class DonationUpdateViewHolder extends ClickableItemViewHolder<Update> {
    /**
     * Property metadata passed to delegate lookups. Index 0 describes the title property that
     * getTitle() reads, so the array and getTitle() must agree on that index.
     */
    static final kotlin.reflect.KProperty[] delegatedProperties;
    /**
     * bindView returns a read-only delegate for the view with id updatesText. The TextView is
     * obtained through getValue when getTitle() runs.
     */
    private final kotlin.properties.ReadOnlyProperty titleDelegate = ViewBinder.bindView(this, R.id.updatesText);

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        PropertyReference1Impl titleProperty = new PropertyReference1Impl(DonationUpdateViewHolder.class, "title",
                "getTitle()Landroid/widget/TextView;", 0);
        Reflection.property1(titleProperty);
        properties[0] = titleProperty;
        delegatedProperties = properties;
    }

    public DonationUpdateViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void bind(Update item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item);
        // Only the title is rendered; no other Update field is shown by this holder.
        getTitle().setText(item.getTitle());
    }

    public final TextView getTitle() {
        return (TextView) titleDelegate.getValue(this, delegatedProperties[0]);
    }
}
