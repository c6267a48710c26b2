/*
 * List item wrapping a non-null String that serves as both value and label, so getLabel ignores
 * the context apart from its null check. Selection is a mutable flag that the adapter flips.
 */
package com.zalnolin.scout.presentation.list2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public class StringItem extends ListItem<String> {
    private boolean selected;
    private final String text;

    public StringItem(String value, boolean selected) {
        super(null);
        Intrinsics.checkNotNullParameter(value, "value");
        this.text = value;
        this.selected = selected;
    }

    @Override public boolean isSelected() {
        return selected;
    }

    @Override public String getLabel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getValue();
    }

    @Override public void setSelected(boolean newValue) {
        this.selected = newValue;
    }

    @Override public String getValue() {
        return text;
    }
}
