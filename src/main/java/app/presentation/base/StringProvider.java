/*
 * Looks up a string resource by id through the BoundView's context, serving as the shared string
 * binder that ResourceBinding returns.
 */
package app.presentation.base;

import android.content.res.Resources;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StringProvider extends Lambda implements Function2 {
    public static final StringProvider INSTANCE = new StringProvider();

    StringProvider() {
        // Arity 2 matches Function2: receiver view plus resource id.
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the id and delegates to resolveString.
        return resolveString((BoundView) obj, ((Number) obj2).intValue());
    }

    public final String resolveString(BoundView boundView, int resId) {
        Intrinsics.checkNotNullParameter(boundView, "$receiver");
        Resources resources = boundView.getContext().getResources();
        // Null is returned instead of a string when the context provides no Resources.
        if (resources != null) {
            return resources.getString(resId);
        }
        return null;
    }
}
