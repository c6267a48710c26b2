/*
 * RecyclerView adapter for a list whose items carry their own selected flag, built on
 * SimpleDiffAdapter's item list. Rows are created with an ItemViewHolder that receives the
 * adapter's current click listener. Binding shows the label, a tick and a highlight colour for
 * selected items, plus a divider under every row except the one at getLastIndex(). setItems
 * replaces the list and appendItems adds to it, while clearSelection and selectValue rewrite each
 * item's flag and then refresh every row.
 */
package com.zalnolin.scout.presentation.list2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import lib.binding.ViewBinder;

import com.zalnolin.scout.presentation.common.adapter.SimpleDiffAdapter;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import java.util.Iterator;
import java.util.List;

import org.scout.android.R;

public class SingleSelectAdapter<T, ListItemType extends ListItem<? extends T>> extends SimpleDiffAdapter<ListItemType> {
  /**
   * Copied into each holder when the holder is created, so replacing it later affects only holders
   * created afterwards. It defaults to the no-op function.
   */
  private Function1<? super ListItemType, Unit> itemClickListener = SingleSelectAdapter$NoOp.INSTANCE;

  @Override
  public void appendItems(List<? extends ListItemType> newData) {
    Intrinsics.checkNotNullParameter(newData, "newData");
    // Empty input returns before any list change or notification.
    if (newData.isEmpty()) return;
    getItems().addAll(newData);
    // Rebinds the row that was last before the append so its divider is recomputed. Example: 3
    // items plus 2 new ones gives size 5, so row 5-2-1 = 2 is marked changed and rows 3 and 4 are
    // reported as inserted.
    notifyItemChanged(getItems().size() - newData.size() - 1);
    notifyItemRangeInserted(getItems().size() - newData.size(), newData.size());
  }

  @Override
  public com.zalnolin.scout.presentation.common.adapter.ItemViewHolder<ListItemType> createHolder(View view, int viewType) {
    Intrinsics.checkNotNullParameter(view, "view");
    ItemViewHolder<T, ListItemType> itemViewHolder = new ItemViewHolder<>(view);
    // Each holder receives the listener held at this moment.
    itemViewHolder.setOnItemClick(itemClickListener);
    return itemViewHolder;
  }

  @Override
  public int getLayoutRes(int viewType) {
    return R.layout.list_with_header_single_item;
  }

  @Override
  public void onBindViewHolder(com.zalnolin.scout.presentation.common.adapter.ItemViewHolder<? super ListItemType> holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // super binds the item first. The divider is then made visible for every position other than
    // getLastIndex(); for example, with rows 0 to 3 and getLastIndex() returning 3, only row 3
    // lacks it.
    super.onBindViewHolder(holder, position);
    ((ItemViewHolder) holder).setMarked(position != getLastIndex());
  }

  @Override
  public void setItems(List<? extends ListItemType> newData) {
    Intrinsics.checkNotNullParameter(newData, "newData");
    // Equal content skips clearing and notifying. This check also covers newData being the very
    // list getItems() returns: without it, clear() would empty that list before addAll copied
    // anything.
    if (Intrinsics.areEqual(getItems(), newData)) return;
    getItems().clear();
    getItems().addAll(newData);
    // Refreshes the whole list; no per-item diff is computed here.
    notifyDataSetChanged();
  }

  public void clearSelection() {
    // Deselects every item, then redraws all rows so ticks and colours update.
    Iterator<ListItemType> it = getItems().iterator();
    while (it.hasNext()) { ListItemType next = it.next(); next.setSelected(false); }
    notifyDataSetChanged();
  }

  public void selectValue(T newValue) {
    for (ListItemType listItemType : getItems()) {
      // Selects each item whose value equals newValue and clears the rest, using null-safe
      // equality. Example: with values 1, 2 and 3 and newValue 2, only the middle item stays
      // selected. A value matching nothing deselects all items, and duplicate matches all become
      // selected.
      listItemType.setSelected(Intrinsics.areEqual(listItemType.getValue(), newValue));
    }
    notifyDataSetChanged();
  }

  public final void setItemClickListener(Function1<? super ListItemType, Unit> listener) {
    Intrinsics.checkNotNullParameter(listener, "<set-?>");
    this.itemClickListener = listener;
  }

  /**
   * Row holder that resolves its three child views lazily through ViewBinder delegates and
   * forwards clicks to onItemClick.
   */
  public final class ItemViewHolder<T, ListItemType extends ListItem<? extends T>> extends com.zalnolin.scout.presentation.common.adapter.ItemViewHolder<ListItemType> {
    static final KProperty[] $$delegatedProperties;
    private final ReadOnlyProperty nameView = ViewBinder.bindView(this, R.id.singleListItemName);
    private final ReadOnlyProperty markView = ViewBinder.bindView(this, R.id.singleListItemTick);
    private final ReadOnlyProperty dividerView = ViewBinder.bindView(this, R.id.singleListItemDivider);
    private Function1<? super ListItemType, Unit> onItemClick = SingleSelectAdapter$ItemViewHolder$NoOp.INSTANCE;

    static {
      // Property descriptors passed to each delegate's getValue: index 0 is the name, 1 the tick
      // and 2 the divider. The getters below depend on this order.
      KProperty[] array = new KProperty[3];
      PropertyReference1Impl nameProperty = new PropertyReference1Impl(SingleSelectAdapter.ItemViewHolder.class, "textView", "getTextView()Landroid/widget/TextView;", 0);
      Reflection.property1(nameProperty);
      array[0] = nameProperty;
      PropertyReference1Impl markProperty = new PropertyReference1Impl(SingleSelectAdapter.ItemViewHolder.class, "mark", "getMark()Landroid/view/View;", 0);
      Reflection.property1(markProperty);
      array[1] = markProperty;
      PropertyReference1Impl dividerProperty = new PropertyReference1Impl(SingleSelectAdapter.ItemViewHolder.class, "divider", "getDivider()Landroid/view/View;", 0);
      Reflection.property1(dividerProperty);
      array[2] = dividerProperty;
      $$delegatedProperties = array;
    }

  public ItemViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
    }

    public final View getDividerView() {
      return (View) this.dividerView.getValue(this, $$delegatedProperties[2]);
    }

    @Override
    public void bind(final ListItemType item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // A new click listener is set on every bind and captures this item, so a recycled row
      // reports the item it currently shows.
      this.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          SingleSelectAdapter.ItemViewHolder.this.getOnItemClick().invoke(item);
        }
      });
      TextView nameView = getNameView();
      View itemView = this.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
      Context context = itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
      // The label may be resolved from a string resource through the row's context.
      nameView.setText(item.getLabel(context));
      ViewExtensionsKt.setVisible(getMarkView(), item.isSelected());
      TextView nameView2 = getNameView();
      View itemView2 = this.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
      // Selected rows get the app's primary colour and other rows black, matching the tick
      // visibility set just above.
      nameView2.setTextColor(ContextCompat.getColor(itemView2.getContext(), item.isSelected() ? R.color.scout_primary : android.R.color.black));
    }

    public final View getMarkView() {
      return (View) this.markView.getValue(this, $$delegatedProperties[1]);
    }

    public final Function1<ListItemType, Unit> getOnItemClick() {
      return (Function1<ListItemType, Unit>) this.onItemClick;
    }

    public final TextView getNameView() {
      return (TextView) this.nameView.getValue(this, $$delegatedProperties[0]);
    }

    public final void setMarked(boolean lastChild) {
      // Shows the divider when the argument is true and hides it when false.
      ViewExtensionsKt.setVisible(getDividerView(), lastChild);
    }

    public final void setOnItemClick(Function1<? super ListItemType, Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "<set-?>");
      this.onItemClick = listener;
    }
  }
}
