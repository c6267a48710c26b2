/*
 * Supplies a BoundView with Android-resource binders: each takes the view and a resource id and
 * yields a pixel dimension, a drawable or a string. All three are shared singleton instances, so
 * no per-view objects are created.
 */
package app.presentation.base;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function2;

public abstract class ResourceBinding<PresenterType, PresentedViewType> extends BoundView<PresenterType, PresentedViewType> {

    @Override
    public Function2<BoundView<PresenterType, ?>, Integer, Integer> getIntBinder() {
        // Dimensions come back in pixels, or null when the context has no Resources.
        return DimensionProvider.INSTANCE;
    }

    @Override
    public Function2<BoundView<PresenterType, ?>, Integer, Drawable> getDrawableBinder() {
        return DrawableProvider.INSTANCE;
    }

    @Override
    public Function2<BoundView<PresenterType, ?>, Integer, String> getStringBinder() {
        return StringProvider.INSTANCE;
    }

}
