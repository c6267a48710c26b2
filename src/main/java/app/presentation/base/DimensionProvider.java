/*
 * Resolves a dimension resource id to a pixel size for a BoundView, as one shared two-argument
 * function that ResourceBinding hands out as its int binder.
 */
package app.presentation.base;

import android.content.res.Resources;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DimensionProvider extends Lambda implements Function2 {
    public static final DimensionProvider INSTANCE = new DimensionProvider();

    DimensionProvider() {
        // Arity 2: the receiver view and the resource id.
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the boxed id and delegates, so callers through Function2 and direct callers get
        // the same result.
        return resolveDimension((BoundView) obj, ((Number) obj2).intValue());
    }

    public final Integer resolveDimension(BoundView boundView, int resId) {
        Intrinsics.checkNotNullParameter(boundView, "$receiver");
        Resources resources = boundView.getContext().getResources();
        // Returns null rather than a size when the context yields no Resources.
        if (resources != null) {
            return Integer.valueOf(resources.getDimensionPixelSize(resId));
        }
        return null;
    }
}
