/*
 * A RecyclerView adapter that shows each CheckableItem as a checkbox row. When the user toggles a
 * box, the holder's listener calls setItemChecked. That applies the new state to every item whose
 * text matches, then reports the toggled item to the check listener. getCheckedItems reads the
 * current flags, so it reflects both user toggles and the initial states.
 */
package com.zalnolin.scout.presentation.common.checkable;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import lib.binding.ViewBinder;
import com.zalnolin.scout.presentation.common.adapter.ItemViewHolder;
import com.zalnolin.scout.presentation.common.adapter.SimpleDiffAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.scout.android.R;

public class CheckableList<ListItemType extends CheckableItem> extends SimpleDiffAdapter<ListItemType> {
    /**
     * Starts as a no-op listener, so setCheckedByText can call it before any listener is set.
     */
    private Function1<? super ListItemType, Unit> checkListener = DefaultCheckListener.INSTANCE;

    /**
     * A static bridge used by the holder's change listener to reach the private setCheckedByText.
     */
    public static final void setItemChecked(CheckableList checkableList, CheckableItem item, boolean z) {
        checkableList.setCheckedByText(item, z);
    }

    // Items are matched by text, so every entry with the same text gets the new state.
    private final void setCheckedByText(ListItemType listitemtype, boolean z) {
        Iterator it = getItems().iterator();
        while (it.hasNext()) {
            CheckableItem checkableItem = (CheckableItem) it.next();
            if (Intrinsics.areEqual(checkableItem.getText(), listitemtype.getText())) {
                checkableItem.setChecked(z);
            }
        }
        // Called once per toggle, with the item that was toggled, after all items with matching
        // text have been updated.
        this.checkListener.invoke(listitemtype);
    }

    /**
     * Replaces the previous listener; only one is kept at a time.
     */
    public final void setCheckListener(Function1<? super ListItemType, Unit> checkListener) {
        Intrinsics.checkNotNullParameter(checkListener, "<set-?>");
        this.checkListener = checkListener;
    }

    @Override
    public ItemViewHolder<ListItemType> createHolder(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new CheckBoxViewHolder(view);
    }

    @Override
    public int getLayoutRes(int i) {
        return R.layout.vh_text_with_checkbox_view;
    }

    /**
     * Returns a new list of the items checked at call time, in adapter order; it is empty when
     * none are checked.
     */
    public List<ListItemType> getCheckedItems() {
        Iterable<Object> iterable = (List) getItems();
        ArrayList arrayList = new ArrayList();
        for (Object r0 : iterable) {
            if (((CheckableItem) r0).getChecked()) {
                arrayList.add(r0);
            }
        }
        return arrayList;
    }


    /**
     * Binds one item to the checkbox found under R.id.checkBox in the row layout.
     */
    public final class CheckBoxViewHolder extends ItemViewHolder<ListItemType> {
        /**
         * Property metadata passed to the delegate's getValue to resolve the checkbox.
         */
        static final KProperty[] checkBoxProperties;
        private final ReadOnlyProperty checkBoxDelegate = ViewBinder.bindView(this, R.id.checkBox);

        static {
            KProperty[] kPropertyArr = new KProperty[1];
            PropertyReference1Impl propertyReference = new PropertyReference1Impl(CheckableList.CheckBoxViewHolder.class, "checkBox", "getCheckBox()Landroid/widget/CheckBox;", 0);
            Reflection.property1(propertyReference);
            kPropertyArr[0] = propertyReference;
            checkBoxProperties = kPropertyArr;
        }

        public CheckBoxViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }

        public final CheckBox getCheckBox() {
            return (CheckBox) this.checkBoxDelegate.getValue(this, checkBoxProperties[0]);
        }

        @Override
        public void bind(ListItemType listitemtype) {
            Intrinsics.checkNotNullParameter(listitemtype, "item");
            CheckBox checkBox = getCheckBox();
            // Removing the old listener first matters for recycled holders. Otherwise setChecked
            // below would fire it and write this item's state into the item the holder showed
            // before.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setText(listitemtype.getText());
            checkBox.setChecked(listitemtype.getChecked());
            // The new listener captures this bind's item, so later toggles update the item now on
            // screen.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton button, boolean z) {
                    CheckableList.setItemChecked(CheckableList.this, listitemtype, z);
                }
            });
        }
    }
}
