/*
 * Holds one country row: a name text, a divider and a selection tick. Each view is found lazily
 * through a ViewBinder delegate, which the matching getter reads with its KProperty entry. bind
 * writes the name, and the adapter then drives setDividerVisible and setSelected for the same row.
 */
package com.zalnolin.scout.presentation.select_country;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.register.Country;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import lib.binding.ViewBinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class CountryViewHolder extends ClickableItemViewHolder<Country> {

  /**
   * The order of these entries must match the indices 0, 1 and 2 used in the getters. A wrong
   * index would pass the wrong property to a delegate.
   */
  static final KProperty[] propertyDelegates = {
      Reflection.property1(new PropertyReference1Impl(
          CountryViewHolder.class,
          "countryName",
          "getCountryName()Landroid/widget/TextView;",
          0)),
      Reflection.property1(new PropertyReference1Impl(
          CountryViewHolder.class,
          "divider",
          "getDivider()Landroid/view/View;",
          0)),
      Reflection.property1(new PropertyReference1Impl(
          CountryViewHolder.class,
          "tick",
          "getTick()Landroid/widget/ImageView;",
          0))
  };

  /**
   * Each delegate is bound to this holder and an id. The view is resolved only when its getter is
   * first called.
   */
  private final ReadOnlyProperty nameView = ViewBinder.bindView(this, R.id.singleListItemName);
  private final ReadOnlyProperty dividerView = ViewBinder.bindView(this, R.id.singleListItemDivider);
  private final ReadOnlyProperty tickView = ViewBinder.bindView(this, R.id.singleListItemTick);

  public CountryViewHolder(View itemView) {
    super(itemView);
    Intrinsics.checkNotNullParameter(itemView, "itemView");
  }

  @Override
  public void bind(Country item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // The base class handles the item before the name text is set.
    super.bind(item);
    getCountryName().setText(item.getName());
  }

  public final TextView getCountryName() {
    return (TextView) this.nameView.getValue(this, propertyDelegates[0]);
  }

  public final View getDivider() {
    return (View) this.dividerView.getValue(this, propertyDelegates[1]);
  }

  public final ImageView getTick() {
    return (ImageView) this.tickView.getValue(this, propertyDelegates[2]);
  }

  /**
   * Shows or hides the tick and switches between the selected and normal text styles. Because the
   * adapter calls it on every bind, recycled rows always get restyled.
   */
  public final void setSelected(boolean isSelected) {
    ViewExtensionsKt.setVisible(getTick(), isSelected);
    int textAppearance = isSelected ? R.style.SingleClickableListItem_TextSelected : R.style.SingleClickableListItem_Text;
    // The overload that takes a Context, with the context taken from the text view itself.
    getCountryName().setTextAppearance(getCountryName().getContext(), textAppearance);
  }

  public void setDividerVisible(boolean visible) {
    ViewExtensionsKt.setVisible(getDivider(), visible);
  }
}
