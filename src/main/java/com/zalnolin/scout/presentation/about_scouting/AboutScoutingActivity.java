/*
 * Activity for the about-scouting screen. It builds an AboutScoutingInjector around itself, and
 * initialize() hands the activity to that injector. The presenter and view are public fields that
 * AboutScoutingActivityMembersInjector assigns, and getPresenter and getView read them.
 * Companion.createIntent builds the explicit Intent that opens this screen.
 */
package com.zalnolin.scout.presentation.about_scouting;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.about_scouting.di.AboutScoutingInjector;
import com.zalnolin.scout.presentation.base.BaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AboutScoutingActivity extends BaseActivity<AboutScoutingPresenter, AboutScoutingView>
{
    public static final AboutScoutingActivity.Companion COMPANION = new AboutScoutingActivity.Companion(null);

    /**
     * Created during field initialization, so it exists before initialize() can run.
     */
    private final AboutScoutingInjector injector = new AboutScoutingInjector(this);

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public AboutScoutingView getView() {
        AboutScoutingView aboutScoutingView = this.aboutScoutingView;
        if (aboutScoutingView != null) {
            return aboutScoutingView;
        }
        // This call always throws UninitializedPropertyAccessException, so the return after it is
        // never reached; reading the view before it is assigned fails here.
        Intrinsics.throwUninitializedPropertyAccessException("aboutScoutingView");
        return null;
    }

    @Override
    public AboutScoutingPresenter getPresenter() {
        AboutScoutingPresenter aboutScoutingPresenter = this.aboutScoutingPresenter;
        if (aboutScoutingPresenter != null) {
            return aboutScoutingPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("aboutScoutingPresenter");
        return null;
    }

    /**
     * Public so that AboutScoutingActivityMembersInjector can assign both fields directly.
     */
    public AboutScoutingPresenter aboutScoutingPresenter;
    public AboutScoutingView aboutScoutingView;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The static COMPANION field uses this constructor, passing null as the marker.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, AboutScoutingActivity.class);
        }
    }

}
