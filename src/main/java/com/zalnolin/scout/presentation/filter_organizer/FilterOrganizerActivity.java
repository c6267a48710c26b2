/*
 * Android screen for the organizer filter, built on BaseActivity. BaseActivity reads the presenter
 * and view through the two getters, and both fail until initialize() has handed the activity to
 * the injector. Companion.createIntent builds the Intent that opens this screen for one filtered
 * screen id.
 */
package com.zalnolin.scout.presentation.filter_organizer;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.filter_organizer.di.FilterOrganizerInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen for choosing the organizer one filtered screen is filtered by. The presenter and view
 * fields are filled by the injector during initialize.
 */
public final class FilterOrganizerActivity extends BaseActivity<FilterOrganizerPresenter, FilterOrganizerView> {
    /**
     * The marker argument is null. It only selects the public constructor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Created with the activity itself before any lifecycle call, and the injection waits until
     * initialize().
     */
    private final FilterOrganizerInjector injector = new FilterOrganizerInjector(this);
    public FilterOrganizerPresenter presenter;
    public FilterOrganizerView view;

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public FilterOrganizerView getView() {
        FilterOrganizerView filterOrganizerView = this.view;
        // Reading this before injection throws UninitializedPropertyAccessException. The trailing
        // throw null is never reached and only ends the method for Java's flow rules.
        if (filterOrganizerView != null) {
            return filterOrganizerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filterOrganizerView");
        throw null;
    }

    @Override
    public FilterOrganizerPresenter getPresenter() {
        // Same contract as getView: this is null until initialize() runs, and after that it
        // returns the injected presenter.
        FilterOrganizerPresenter filterOrganizerPresenter = this.presenter;
        if (filterOrganizerPresenter != null) {
            return filterOrganizerPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filterOrganizerPresenter");
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public entry that only runs the private constructor, so the singleton can be built with
         * a marker argument.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The screen id goes under "filtered_screen_id", the key FilterOrganizerPresenter.onCreate
         * reads.
         */
        public final Intent createIntent(Context context, int filteredScreenId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, FilterOrganizerActivity.class).putExtra("filtered_screen_id", filteredScreenId);
            // putExtra returns the same Intent, and this check requires that Intent to be
            // non-null.
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, FilterOr…ID_KEY, filteredScreenId)");
            return intent;
        }
    }
}
