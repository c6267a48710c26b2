package com.zalnolin.scout.presentation.reading_list;

import androidx.appcompat.widget.Toolbar;

import app.presentation.base.BaseView;

import g.b0.f_2;
import g.y.d.o;
import g.y.d.q;
import g.z.a_2;

public class ReadingListView extends BaseView<ReadingListPresenter> {

  private final int layoutResId = org.scout.android.R.layout.activity_reading_list;
  private final a_2 toolbarProperty = bindView(org.scout.android.R.id.toolbar);

  @Override
  public int getLayoutId() {
    return layoutResId;
  }

  @Override
  public void setupToolbar() {
    // The toolbar must be installed before getSupportActionBar() can return it. A null action bar
    // is skipped below.
    setSupportActionBar(getToolbar());
    androidx.appcompat.app.a_2 actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.s(true);
    }
  }

  public final Toolbar getToolbar() {
    // properties[0] is the toolbar entry built in the static block. The cast assumes R.id.toolbar
    // is a Toolbar.
    return (Toolbar) toolbarProperty.a(this, properties[0]);
  }

  static final f_2[] properties;

  // Property metadata handed to the delegate when the toolbar is read
  static {
    o reference1Impl = new o(ReadingListView.class,
      "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0
    );
    q.d(reference1Impl);
    properties = new f_2[] {
      reference1Impl
    };
  }
}
