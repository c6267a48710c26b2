/*
 * Row holder for one about-scouting page. The name TextView and the divider View are looked up
 * through ViewBinder delegates, each read with its entry in PROPERTIES. bind runs the base
 * holder's binding and then shows the page name. getView returns the divider, so visibility set
 * through Selectable applies to the divider rather than the whole row.
 */
package com.zalnolin.scout.presentation.about_scouting;

import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.about_scouting.AboutScoutingPage;
import com.zalnolin.scout.presentation.common.Selectable;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;

import lib.binding.ViewBinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class AboutScoutingItemViewHolder extends ClickableItemViewHolder<AboutScoutingPage> implements Selectable {

    /**
     * Delegates keyed by view id; the getters read them with the matching KProperty.
     */
    private final ReadOnlyProperty nameProperty = ViewBinder.bindView(this, R.id.aboutScoutingItemName);
    private final ReadOnlyProperty dividerProperty = ViewBinder.bindView(this, R.id.aboutScoutingItemDivider);

    /**
     * Index order: 0 name, 1 divider. getName() and getView() rely on it.
     */
    static final KProperty[] PROPERTIES;

    static {
        KProperty[] propertiesObj = new KProperty[2];
        // Both references describe the getters by name and JVM signature; the array slots must
        // keep matching getName and getView.
        PropertyReference1Impl nameRef = new PropertyReference1Impl(AboutScoutingItemViewHolder.class, "name", "getName()Landroid/widget/TextView;", 0);
        Reflection.property1(nameRef);
        propertiesObj[0] = nameRef;
        PropertyReference1Impl dividerRef = new PropertyReference1Impl(AboutScoutingItemViewHolder.class, "divider", "getDivider()Landroid/view/View;", 0);
        Reflection.property1(dividerRef);
        propertiesObj[1] = dividerRef;
        PROPERTIES = propertiesObj;
    }

    public AboutScoutingItemViewHolder(View itemView) {
        super(itemView);
        // The null check can only come after super(itemView), which must be the first statement.
        Intrinsics.checkNotNullParameter(itemView, "view");
    }

    @Override
    public View getView() {
        // Returns the divider, not the row's root view.
        return (View) this.dividerProperty.getValue(this, PROPERTIES[1]);
    }

    /**
     * Delegates to Selectable's default, which works on getView().
     */
    @Override
    public void setVisible(boolean visible) {
        Selectable.VisibilityHelper.applyVisibility(this, visible);
    }

    @Override
    public void bind(AboutScoutingPage page) {
        Intrinsics.checkNotNullParameter(page, "item");
        // The base binding runs before the name is written into the row's text view.
        super.bind(page);
        this.getName().setText(page.getName());
    }




    public final TextView getName() {
        return (TextView) this.nameProperty.getValue(this, PROPERTIES[0]);
    }
}
