/*
 * Hosts the country filter screen, with a CountryFilterFragment as its view. initialize runs the
 * injector to fill the public presenter and view fields. The getters return those fields, or throw
 * if injection has not happened yet. The companion builds the intent that opens the screen for a
 * filtered screen id.
 */
package com.zalnolin.scout.presentation.filter_country;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.filter_country.di.FilterCountryInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen for choosing the country one filtered screen is filtered by. The presenter and view fields
 * are filled by the injector during initialize.
 */
public final class FilterCountryActivity extends BaseActivity<FilterCountryPresenter, CountryFilterFragment> {
    public static final Companion Companion = new Companion(null);
    /**
     * Created with the activity so the injector holds it from the start; the injection itself
     * waits until initialize.
     */
    private final FilterCountryInjector injector = new FilterCountryInjector(this);
    public FilterCountryPresenter presenter;
    public CountryFilterFragment view;

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public CountryFilterFragment getView() {
        CountryFilterFragment countryFilterView = this.view;
        // Returns only a value that is set; otherwise the helper throws, and the trailing throw
        // null marks that path as ending.
        if (countryFilterView != null) {
            return countryFilterView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("countryFilterView");
        throw null;
    }

    @Override
    public FilterCountryPresenter getPresenter() {
        FilterCountryPresenter filterCountryPresenter = this.presenter;
        if (filterCountryPresenter != null) {
            return filterCountryPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filterCountryPresenter");
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Kotlin's synthetic constructor, used to build the static Companion field; the marker is
         * ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The screen id goes under "filtered_screen_id", the key FilterCountryPresenter.onCreate
         * reads.
         */
        public final Intent createIntent(Context context, int filteredScreenId) {
            Intrinsics.checkNotNullParameter(context, "context");
            // putExtra returns the same intent, so the chained call gives the intent to return,
            // and the not-null check that follows only guards that value.
            Intent intent = new Intent(context, FilterCountryActivity.class).putExtra("filtered_screen_id", filteredScreenId);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, FilterCo…ID_KEY, filteredScreenId)");
            return intent;
        }
    }
}
