/*
 * Hosts the filter screen and supplies its presenter and view through the base-class getters.
 * initialize hands the activity to FilterInjector, and until presenter and view have been
 * assigned, their getters throw. Other screens start it with Companion.createIntent. That method
 * stores the filtered screen id as an int extra, which FilterPresenter.onCreate reads back under
 * the same key.
 */
package com.zalnolin.scout.presentation.filter;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.filter.injection.FilterInjector;

import kotlin.jvm.internal.Intrinsics;

public final class FilterActivity extends BaseActivity<FilterPresenter, FilterView> {
    /** Intent extra key holding the id of the filtered screen. */
    private static final String FILTERED_SCREEN_ID_KEY = "filtered_screen_id";

    /**
     * Built with the activity itself and used only by initialize.
     */
    private final FilterInjector injector = new FilterInjector(this);

    /**
     * Companion-style holder: the null argument selects the public marker constructor, which just
     * delegates to the private one.
     */
    public static final IntentFactory Companion = new IntentFactory(null);

    /**
     * Public so FilterActivityBinder can assign it; it stays null until then.
     */
    public FilterPresenter presenter;

    public FilterView view;

    /**
     * Returns the assigned view, or throws UninitializedPropertyAccessException if none is set
     * yet; the trailing throw null never runs and only ends the path for the compiler.
     */
    @Override
    public FilterView getView() {
        FilterView filterView = this.view;

        if (filterView != null) return filterView;
        Intrinsics.throwUninitializedPropertyAccessException("filterView");
        throw null;
    }

    @Override
    public FilterPresenter getPresenter() {
        FilterPresenter filterPresenter = this.presenter;

        if (filterPresenter != null) return filterPresenter;
        Intrinsics.throwUninitializedPropertyAccessException("filterPresenter");
        throw null;
    }

    @Override
    public void initialize() {
        injector.inject(this);
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, int filteredScreenId) {
            Intrinsics.checkNotNullParameter(context, "context");

            // The extra key must match the literal read in FilterPresenter.onCreate, which falls
            // back to -1 when the extra is absent.
            Intent putExtra = new Intent(context, FilterActivity.class).putExtra(FILTERED_SCREEN_ID_KEY, filteredScreenId);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, FilterAc…ID_KEY, filteredScreenId)");
            return putExtra;
        }
    }
}
