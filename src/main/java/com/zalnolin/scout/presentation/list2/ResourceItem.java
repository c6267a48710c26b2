/*
 * List item whose value is an Android string resource id. The label is resolved through the given
 * Context on the first request and then cached.
 */
package com.zalnolin.scout.presentation.list2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public class ResourceItem extends ListItem<Integer> {
    private boolean selected;
    private final int resId;
    private String cachedLabel;

    public ResourceItem(int resId, boolean selected) {
        super(null);
        this.resId = resId;
        this.selected = selected;
    }

    @Override public boolean isSelected() {
        return selected;
    }

    @Override public String getLabel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // After the first call, the cached text is returned for any later Context, so a label that
        // has been resolved once is not re-read if resources change.
        String label = cachedLabel;
        if (label != null) return label;
        String extractedValue = context.getString(getValue());
        cachedLabel = extractedValue;
        Intrinsics.checkNotNullExpressionValue(extractedValue, "context.getString(value)\u2026gValue = extractedValue }");
        return extractedValue;
    }

    @Override public void setSelected(boolean newValue) {
        this.selected = newValue;
    }

    @Override public Integer getValue() {
        return resId;
    }
}
