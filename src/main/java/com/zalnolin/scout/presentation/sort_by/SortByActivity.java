/*
 * Hosts the sort-by screen. At construction it creates a SortByInjector bound to itself, and
 * initialize runs the injection that fills the public presenter and view fields. getView and
 * getPresenter return those fields, and they throw UninitializedPropertyAccessException until
 * initialize has run. The Companion builds the launch Intent, which carries the screen id that the
 * presenter reads in onCreate.
 */
package com.zalnolin.scout.presentation.sort_by;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.sort_by.di.SortByInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen for choosing how one filtered screen sorts its feed. The presenter and view fields are
 * filled by the injector during initialize.
 */
public final class SortByActivity extends BaseActivity<SortByPresenter, SortByView> {
    public static final Companion Companion = new Companion(null);
    /**
     * Created as a field initializer, before the activity has its application; the application
     * component is attached only when initialize calls inject.
     */
    private final SortByInjector injector = new SortByInjector(this);
    public SortByPresenter presenter;
    public SortByView view;

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public SortByView getView() {
        SortByView sortByView = this.view;
        if (sortByView != null) {
            return sortByView;
        }
        // The helper always throws, so the following throw null is never reached; it only lets the
        // method end without a return.
        Intrinsics.throwUninitializedPropertyAccessException("sortByView");
        throw null;
    }

    @Override
    public SortByPresenter getPresenter() {
        SortByPresenter sortByPresenter = this.presenter;
        if (sortByPresenter != null) {
            return sortByPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sortByPresenter");
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The screen id goes under "filtered_screen_id", the key SortByPresenter.onCreate reads.
         */
        public final Intent createIntent(Context context, int filteredScreenId) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The id is stored as an int extra; when it is absent, the presenter reads -1 instead.
            Intent intent = new Intent(context, SortByActivity.class).putExtra("filtered_screen_id", filteredScreenId);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, SortByAc…ID_KEY, filteredScreenId)");
            return intent;
        }
    }
}
