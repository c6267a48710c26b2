/*
 * Recycler adapter for list elements: every row uses the same element layout and the view type
 * chosen at construction. Each holder's click is routed to the adapter's shared item-click
 * callback.
 */
package com.zalnolin.scout.presentation.list;

import com.zalnolin.scout.domain.model.create.ListElement;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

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
    // The position is ignored, so all rows report the same type and share one holder pool.
    return viewType;
  }

  @java.lang.Override()
  public int getLayoutRes(int viewType) {
    return org.scout.android.R.layout.vh_element_list;
  }

  @java.lang.Override()
  public com.zalnolin.scout.presentation.list.ListElementViewHolder createHolder(@org.jetbrains.annotations.NotNull()
  android.view.View view, int viewType) {
    Intrinsics.checkNotNullParameter(view, "view");
    com.zalnolin.scout.presentation.list.ListElementViewHolder holder = new com.zalnolin.scout.presentation.list.ListElementViewHolder(view, viewType);
    // The callback is fetched at click time rather than when the holder is created, so replacing
    // the adapter's onItemClick later also affects existing holders.
    holder.setOnClick(new kotlin.jvm.functions.Function1<ListElement, Unit>() {
          @java.lang.Override()
          public Unit invoke(@org.jetbrains.annotations.NotNull()
          ListElement listElement) {
            Intrinsics.checkNotNullParameter(listElement, "listElement");
            getOnItemClick().invoke(listElement);
            return Unit.INSTANCE;
          }
        });
    return holder;
  }
}
