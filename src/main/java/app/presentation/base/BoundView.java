/*
 * Base for views bound to a presenter. Subclasses supply the context, a layout resource id and
 * four binder functions. The protected bind helpers pass those binders to ViewBinderKt to build
 * property delegates keyed by resource id. The presenter lives in a late-set field:
 * setBoundPresenter must run before getBoundPresenter, which otherwise throws an
 * uninitialized-property exception.
 */
package app.presentation.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import lib.binding.ResourceStringProperty;
import lib.binding.ViewBinderKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;

public abstract class BoundView<PresenterType, PresentedViewType> {
    /**
     * Null until setBoundPresenter runs; subclasses reading the field directly skip the
     * uninitialized check that getBoundPresenter performs.
     */
    protected PresenterType boundPresenter;

    public abstract void bind();

    public abstract Context getContext();

    public abstract int getLayoutRes();

    public final PresenterType getBoundPresenter() {
        PresenterType presentertype = this.boundPresenter;
        if (presentertype != null) {
            return presentertype;
        }
        Intrinsics.throwUninitializedPropertyAccessException("boundPresenter");
        // Never reached, since the Kotlin call above always throws; the statement only gives the
        // compiler a terminating path.
        throw null;
    }

    public abstract Function2<BoundView<PresenterType, ?>, Integer, Drawable> getDrawableBinder();

    public abstract Function2<BoundView<PresenterType, ?>, Integer, Integer> getIntBinder();

    public abstract Function2<BoundView<PresenterType, ?>, Integer, String> getStringBinder();

    public abstract Function2<BoundView<PresenterType, ?>, Integer, View> getViewBinder();

    protected final void setBoundPresenter(PresenterType presentertype) {
        Intrinsics.checkNotNullParameter(presentertype, "<set-?>");
        this.boundPresenter = presentertype;
    }

    protected final ReadOnlyProperty<BoundView<PresenterType, ?>, Integer> bindInt(int resId) {
        return ViewBinderKt.bindInt(resId, getIntBinder());
    }

    /**
     * The drawable and string helpers return ResourceStringProperty, while the int and view
     * helpers return plain ReadOnlyProperty delegates.
     */
    protected final ResourceStringProperty<BoundView<PresenterType, ?>, Drawable> bindDrawable(int resId) {
        return ViewBinderKt.bindDrawable(resId, getDrawableBinder());
    }

    protected final ResourceStringProperty<BoundView<PresenterType, ?>, String> bindString(int resId) {
        return ViewBinderKt.bindString(resId, getStringBinder());
    }

    protected final <V2 extends View> ReadOnlyProperty<BoundView<PresenterType, ?>, V2> bindView(int resId) {
        // The extra lambda maps a BaseView to its root view and any other object to null, and is
        // passed to ViewBinderKt together with the view binder.
        return ViewBinderKt.bindView(resId, view -> view instanceof BaseView ? ((BaseView<?>) view).getRootView() : null, getViewBinder());
    }
}
