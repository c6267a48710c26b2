/*
 * View for the reading list screen. It supplies the layout resource and sets the bound toolbar as
 * the support action bar. The toolbar is resolved through a read-only property delegate keyed by
 * the static properties array.
 */
package com.zalnolin.scout.presentation.reading_list;

import androidx.appcompat.widget.Toolbar;

import app.presentation.base.BaseView;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

public class ReadingListView extends BaseView<ReadingListPresenter> {

  private final int layoutResId = org.scout.android.R.layout.activity_reading_list;
  /**
   * bindView returns a delegate, so the toolbar is looked up on getValue rather than when the
   * field is set.
   */
  private final ReadOnlyProperty toolbarProperty = bindView(org.scout.android.R.id.toolbar);

  @Override
  public int getLayoutId() {
    return layoutResId;
  }

  @Override
  public void setupToolbar() {
    setSupportActionBar(getToolbar());
    androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
    // getSupportActionBar can return null, in which case the up button is simply not shown.
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  public final Toolbar getToolbar() {
    return (Toolbar) toolbarProperty.getValue(this, properties[0]);
  }

  /**
   * Index 0 holds the toolbar property reference that getToolbar passes to the delegate.
   */
  static final KProperty[] properties;

  // Property metadata handed to the delegate when the toolbar is read
  static {
    PropertyReference1Impl reference1Impl = new PropertyReference1Impl(ReadingListView.class,
      "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0
    );
    Reflection.property1(reference1Impl);
    properties = new KProperty[] {
      reference1Impl
    };
  }
}
