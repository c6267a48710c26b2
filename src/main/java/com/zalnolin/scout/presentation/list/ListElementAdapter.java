package com.zalnolin.scout.presentation.list;

import com.zalnolin.scout.domain.model.create.ListElement;

import g.s;
import g.y.d.k_2;

/**
 * Every item uses the constructor's viewType (0 by default) and the same layout, whatever viewType
 * is passed in.
 */
public class ListElementAdapter extends com.zalnolin.scout.presentation.common.adapter.ClickableAdapter<com.zalnolin.scout.domain.model.create.ListElement> {
  private final int viewType;

  public ListElementAdapter() {
    this(0);
  }

  public ListElementAdapter(int viewType) {
    this.viewType = viewType;
  }

  @java.lang.Override()
  public int getItemViewType(int position) {
    return viewType;
  }

  @java.lang.Override()
  public int getLayoutRes(int viewType) {
    return org.scout.android.R.layout.vh_element_list;
  }

  @java.lang.Override()
  public com.zalnolin.scout.presentation.list.ListElementViewHolder createHolder(@org.jetbrains.annotations.NotNull()
  android.view.View view, int viewType) {
    k_2.e(view, "view");
    com.zalnolin.scout.presentation.list.ListElementViewHolder holder = new com.zalnolin.scout.presentation.list.ListElementViewHolder(view, viewType);
    // A context-menu request on an element goes to getOnItemClick(), so the callback set on the
    // adapter handles both cases.
    holder.setContextMenuListener(new g.y.c.l_2<ListElement, s>() {
          @java.lang.Override()
          public s invoke(@org.jetbrains.annotations.NotNull()
          ListElement listElement) {
            k_2.e(listElement, "listElement");
            getOnItemClick().invoke(listElement);
            return s.a;
          }
        });
    return holder;
  }
}
