/*
 * Activity for the tutorial screen. initialize hands the activity to TutorialInjector. getView and
 * getPresenter return the public view and presenter fields, so both are null until those fields
 * are set, for example through TutorialActivityInjector. Companion.createIntent builds an explicit
 * intent that opens this activity.
 */
package com.zalnolin.scout.presentation.tutorial;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.tutorial.di.TutorialInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TutorialActivity extends BaseActivity<TutorialPresenter, TutorialView> {

    private final TutorialInjector injector = new TutorialInjector(this);

    public static final IntentFactory Companion = new IntentFactory(null);

    public TutorialView view;

    public TutorialPresenter presenter;

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public TutorialView getView() {
        return this.view;
    }

    @Override
    public TutorialPresenter getPresenter() {
        return this.presenter;
    }

    public static final class IntentFactory {

        public final Intent createIntent(Context context) {
            return new Intent(context, TutorialActivity.class);
        }

        private IntentFactory() {
        }

        /**
         * The marker is ignored; Companion is built by passing null.
         */
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

    }
}
