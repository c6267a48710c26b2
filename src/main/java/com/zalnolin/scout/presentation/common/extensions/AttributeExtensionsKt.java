package com.zalnolin.scout.presentation.common.extensions;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import g.s;
import g.y.c.l_2;
import g.y.d.k_2;

public final class AttributeExtensionsKt {
    /**
     * Obtains a TypedArray for the given attributes with no default style, passes it to
     * applyAttributes and recycles it afterwards.
     */
    public static final void extractAttributes(AttributeSet $this$extractAttributes, Context context, int[] attributes, l_2<? super TypedArray, s> applyAttributes) {
        k_2.e($this$extractAttributes, "$this$extractAttributes");
        k_2.e(context, "context");
        k_2.e(attributes, "attributes");
        k_2.e(applyAttributes, "applyAttributes");
        TypedArray typedArray = context.obtainStyledAttributes($this$extractAttributes, attributes, 0, 0);
        try {
            k_2.d(typedArray, "typedArray");
            applyAttributes.invoke(typedArray);
        } finally {
            // This runs in finally, so the array is released even if applyAttributes throws. The
            // callback must not keep the array.
            typedArray.recycle();
        }
    }
}
