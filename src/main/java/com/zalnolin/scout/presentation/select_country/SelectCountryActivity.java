/*
 * Hosts the country picker screen. BaseActivity reads the presenter and view through the getters.
 * initialize runs the injector, which fills the public presenter and view fields, and
 * SelectCountryBinder has setters that write those same fields. Each getter throws Kotlin's
 * uninitialized-property exception if it is read before injection. IntentFactory builds the launch
 * intent and stores the profile country under the key the presenter reads.
 */
package com.zalnolin.scout.presentation.select_country;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.select_country.di.SelectCountryInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectCountryActivity
        extends BaseActivity<SelectCountryPresenter, SelectCountryView> {

    /**
     * A shared factory. The null argument fills the Kotlin marker parameter of the public
     * constructor.
     */
    public static final IntentFactory intentFactory = new IntentFactory(null);

    /**
     * Public so that injection can write it directly. It stays null until initialize runs.
     */
    public SelectCountryPresenter presenter;

    public SelectCountryView view;

    private final SelectCountryInjector injector = new SelectCountryInjector(this);

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public SelectCountryView getView() {
        SelectCountryView selectCountryView = view;
        if (selectCountryView != null) {
            return selectCountryView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectCountryView");
        // Never reached, because the call above always throws. It only satisfies the compiler's
        // return rule.
        throw null;
    }

    @Override
    public SelectCountryPresenter getPresenter() {
        SelectCountryPresenter selectCountryPresenter = presenter;
        if (selectCountryPresenter != null) {
            return selectCountryPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectCountryPresenter");
        throw null;
    }

    public static final class IntentFactory {

        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, String userProfileCountry) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(userProfileCountry, "userProfileCountry");
            // The key must match the one in the presenter's readIntentExtras. An empty or blank
            // value makes the presenter load the saved country instead.
            Intent intent = new Intent(context, SelectCountryActivity.class)
                    .putExtra("countryFromUserProfileKey", userProfileCountry);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, SelectCo\u2026_KEY, userProfileCountry)");
            return intent;
        }
    }
}
