/*
 * One language row with a name, a divider and a selection tick. Each view is resolved through a
 * ViewBinder delegate, and each getter passes the KProperty at the index where the static block
 * stored it (0 name, 1 divider, 2 tick). bind sets the text and a click listener that first calls
 * getOnItemClick with the item and then flips the tick and the text style. isSelected just reads
 * tick visibility, so that flip lives only in the view until LanguageAdapter.bindItem resets it
 * from its selected list.
 */
package com.zalnolin.scout.presentation.language.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lib.binding.ViewBinder;

import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class LanguageViewHolder extends ClickableItemViewHolder<Language> {

    // Property metadata handed to the view delegates
    static final KProperty[] delegatedProperties;

    private final ReadOnlyProperty languageName = ViewBinder.bindView(this, R.id.singleListItemName);

    private final ReadOnlyProperty divider = ViewBinder.bindView(this, R.id.singleListItemDivider);

    private final ReadOnlyProperty tick = ViewBinder.bindView(this, R.id.singleListItemTick);

    static {
        // The array order fixes the indexes the getters below use; reordering entries without
        // updating the getters hands the wrong metadata to a delegate.
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl languageNameProperty = new PropertyReference1Impl(LanguageViewHolder.class, "languageName", "getLanguageName()Landroid/widget/TextView;", 0);
        Reflection.property1(languageNameProperty);
        properties[0] = languageNameProperty;
        PropertyReference1Impl dividerProperty = new PropertyReference1Impl(LanguageViewHolder.class, "divider", "getDivider()Landroid/view/View;", 0);
        Reflection.property1(dividerProperty);
        properties[1] = dividerProperty;
        PropertyReference1Impl tickProperty = new PropertyReference1Impl(LanguageViewHolder.class, "tick", "getTick()Landroid/widget/ImageView;", 0);
        Reflection.property1(tickProperty);
        properties[2] = tickProperty;
        delegatedProperties = properties;
    }

    public LanguageViewHolder(final View itemView) {
        super(itemView);
    }

    public final TextView getLanguageName() {
        return (TextView) languageName.getValue(this, delegatedProperties[0]);
    }

    public final ImageView getTick() {
        return (ImageView) tick.getValue(this, delegatedProperties[2]);
    }

    public final View getDivider() {
        return (View) divider.getValue(this, delegatedProperties[1]);
    }

    public void setDividerVisible(boolean visible) {
        ViewExtensionsKt.setVisible(getDivider(), visible);
    }

    /**
     * Selected rows show the tick and use the selected text style; otherwise the tick is hidden
     * and the plain style applies.
     */
    public final void setSelectedState(boolean selected) {
        ViewExtensionsKt.setVisible(getTick(), selected);
        getLanguageName().setTextAppearance(
                getLanguageName().getContext(),
                selected ? R.style.SingleClickableListItem_TextSelected : R.style.SingleClickableListItem_Text
        );
    }

    public final boolean isSelected() {
        return ViewExtensionsKt.isVisible(getTick());
    }

    @Override
    public void bind(final Language item) {
        super.bind(item);
        // Replaced on every bind, so a recycled holder's listener captures the item it currently
        // shows.
        itemView.setOnClickListener(
                v -> {
                    getOnItemClick().invoke(item);
                    setSelectedState(!isSelected());
                }
        );
        getLanguageName().setText(item.getName());
    }
}
