/*
 * Hosts the detail screen for one scout place. createIntent puts the place id in the extras under
 * "detailIdKey", and initialize has the injector fill the public view and presenter fields. The
 * base activity then reaches both through getView and getPresenter.
 */
package com.zalnolin.scout.presentation.details_scout_place;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.details_scout_place.factories.DetailsScoutPlaceInjector;

public final class DetailsScoutPlaceActivity extends BaseActivity<DetailsScoutPlacePresenter, DetailsScoutPlaceView> {

    public static final IntentBuilder Companion = new IntentBuilder();

    /**
     * Stays null until initialize runs the injector, and getView returns it as it is.
     */
    public DetailsScoutPlaceView detailsScoutPlaceView;

    public DetailsScoutPlacePresenter detailsScoutPlacePresenter;

    private final DetailsScoutPlaceInjector injector = new DetailsScoutPlaceInjector(this);

    public static final class IntentBuilder {

        private IntentBuilder() {
        }

        public final Intent createIntent(Context context, long id) {
            // This is the key that readIntentExtras in the presenter reads back.
            return new Intent(context, DetailsScoutPlaceActivity.class).putExtra("detailIdKey", id);
        }
    }

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public DetailsScoutPlaceView getView() {
        return detailsScoutPlaceView;
    }

    @Override
    public DetailsScoutPlacePresenter getPresenter() {
        return detailsScoutPlacePresenter;
    }
}
