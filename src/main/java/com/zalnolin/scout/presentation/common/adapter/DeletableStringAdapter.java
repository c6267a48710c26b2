/*
 * ClickableAdapter of strings, each shown in the single_deletable_framed_item layout with its text
 * and a delete button. Tapping the delete button, not the row, calls the adapter's item click
 * callback with that string. The holder reaches its two views through ViewBinder and the KProperty
 * array at its end.
 */
package com.zalnolin.scout.presentation.common.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.scout.android.R;

import lib.binding.ViewBinder;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public class DeletableStringAdapter extends ClickableAdapter<String> {
    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.single_deletable_framed_item;
    }

    @Override
    @NonNull
    public DeletableStringViewHolder createHolder(@NonNull View view, int viewType) {
        DeletableStringViewHolder holder = new DeletableStringViewHolder(view);
        // The callback object is copied into the holder when the holder is created, so
        // setOnItemClick must be called before holders are created to reach them. The long-click
        // predicate is not handed over.
        holder.setOnClick(getOnItemClick());
        return holder;
    }

    public static final class DeletableStringViewHolder extends ClickableItemViewHolder<String> {

        private final ReadOnlyProperty itemTextView = ViewBinder.bindView(this, R.id.itemText);
        private final ReadOnlyProperty deleteButtonView = ViewBinder.bindView(this, R.id.delete);

        public DeletableStringViewHolder(@NonNull View view) {
            super(view);
        }

        @Override
        public void bind(@NonNull String item) {
            // Overrides bind without calling super, so the row itself gets no click listeners and
            // only the delete button reacts.
            TextView textView = getItemText();
            textView.setText(item);
            textView.requestLayout();
            textView.invalidate();
            getDeleteButton().setOnClickListener(v -> getOnItemClick().invoke(item));
        }

        public final TextView getItemText() {
            // Index 0 of properties belongs to itemText and index 1 to deleteButton.
            return (TextView) itemTextView.getValue(this, properties[0]);
        }

        public final View getDeleteButton() {
            return (View) deleteButtonView.getValue(this, properties[1]);
        }

        // Property references passed to the view bindings.
        static final KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
                DeletableStringViewHolder.class, "itemText", "getItemText()Landroid/widget/TextView;", 0)
        ), Reflection.property1(new PropertyReference1Impl(
                DeletableStringViewHolder.class, "deleteButton", "getDeleteButton()Landroid/view/View;", 0))};
    }
}
