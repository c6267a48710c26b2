/*
 * Shows a section title in one text view, which is found lazily through a ViewBinder delegate. The
 * adapter's bindHeader calls setHeaderText with the section name. No click handling is set up in
 * this class.
 */
package com.zalnolin.scout.presentation.select_country;

import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.register.Country;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;

import lib.binding.ViewBinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class HeaderViewHolder extends ClickableItemViewHolder<Country> {

  /**
   * A single entry, read at index 0 by getHeader.
   */
  static final KProperty[] propertyDelegates = {
      Reflection.property1(new PropertyReference1Impl(
          HeaderViewHolder.class,
          "header",
          "getHeader()Landroid/widget/TextView;",
          0))
  };

  private final ReadOnlyProperty headerView = ViewBinder.bindView(this, R.id.singleListItemHeader);

  public HeaderViewHolder(View itemView) {
    super(itemView);

    Intrinsics.checkNotNullParameter(itemView, "itemView");
  }

  /**
   * Throws on a null title. Otherwise the text view shows it as it is.
   */
  public final void setHeaderText(String headerText) {
    Intrinsics.checkNotNullParameter(headerText, "headerText");
    getHeader().setText(headerText);
  }

  public final TextView getHeader() {
    return (TextView) this.headerView.getValue(this, propertyDelegates[0]);
  }

}
