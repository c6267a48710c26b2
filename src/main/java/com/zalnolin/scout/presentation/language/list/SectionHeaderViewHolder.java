/*
 * Header row for a language section: LanguageAdapter.bindHeader calls setHeaderText with the
 * section name, which is written into a TextView resolved through a ViewBinder delegate. No click
 * handling is set up here.
 */
package com.zalnolin.scout.presentation.language.list;

import android.view.View;
import android.widget.TextView;

import lib.binding.ViewBinder;

import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class SectionHeaderViewHolder extends ClickableItemViewHolder<Language> {

    // Property metadata handed to the view delegates
    static final KProperty[] delegatedProperties;

    private final ReadOnlyProperty headerText = ViewBinder.bindView(this, R.id.singleListItemHeader);

    static {
        // Single entry; getHeader passes index 0 to the delegate, so the array must keep this
        // property in that slot.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl headerProperty = new PropertyReference1Impl(SectionHeaderViewHolder.class, "header", "getHeader()Landroid/widget/TextView;", 0);
        Reflection.property1(headerProperty);
        properties[0] = headerProperty;
        delegatedProperties = properties;
    }

    public SectionHeaderViewHolder(final View itemView) {
        super(itemView);
    }

    public final void setHeaderText(final String headerText) {
        getHeader().setText(headerText);
    }

    /**
     * Asks the delegate for the view on every call.
     */
    public final TextView getHeader() {
        return (TextView) headerText.getValue(this, delegatedProperties[0]);
    }

}
