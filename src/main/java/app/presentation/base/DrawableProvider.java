/*
 * Resolves a drawable resource id through the BoundView's context, as the shared drawable binder
 * that ResourceBinding returns.
 */
package app.presentation.base;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DrawableProvider extends Lambda implements Function2 {
    public static final DrawableProvider INSTANCE = new DrawableProvider();

    DrawableProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The generic entry point casts its arguments and forwards to resolveDrawable.
        return resolveDrawable((BoundView) obj, ((Number) obj2).intValue());
    }

    public final Drawable resolveDrawable(BoundView boundView, int resId) {
        Intrinsics.checkNotNullParameter(boundView, "$receiver");
        // ContextCompat resolves the drawable against this context and may return null.
        return ContextCompat.getDrawable(boundView.getContext(), resId);
    }
}
