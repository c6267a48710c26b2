/*
 * Resolves the given attribute ids against an AttributeSet and lets a caller-supplied block read
 * the resulting TypedArray, releasing the array once the block returns or throws.
 */
package com.zalnolin.scout.presentation.common.extensions;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AttributeExtensionsKt {
    /**
     * The block may use the TypedArray only while it runs and must not keep it, since the array is
     * recycled before this method returns.
     */
    public static final void extractAttributes(AttributeSet $this$extractAttributes, Context context, int[] attributes, Function1<? super TypedArray, Unit> applyAttributes) {
        Intrinsics.checkNotNullParameter($this$extractAttributes, "$this$extractAttributes");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Intrinsics.checkNotNullParameter(applyAttributes, "applyAttributes");
        // The default style attribute and default style resource are both 0, so values come only
        // from the AttributeSet and the current theme.
        TypedArray typedArray = context.obtainStyledAttributes($this$extractAttributes, attributes, 0, 0);
        try {
            Intrinsics.checkNotNullExpressionValue(typedArray, "typedArray");
            applyAttributes.invoke(typedArray);
        } finally {
            // Placed in finally so the array is recycled even when applyAttributes throws.
            typedArray.recycle();
        }
    }
}
