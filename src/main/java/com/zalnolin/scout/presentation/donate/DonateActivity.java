/*
 * An activity for the donation screen. It gets its presenter and view by injection and gives them
 * to BaseActivity through getPresenter and getView. The companion builds the launching Intent. It
 * puts the project id, title and image URL under the keys that DonatePresenter.readIntentExtras
 * reads back, so changing a key in one place needs the same change in the other.
 */
package com.zalnolin.scout.presentation.donate;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.donate.inject.DonateActivityInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DonateActivity extends BaseActivity<DonatePresenter, DonateActivity2> {

    /**
     * The injector is built with the activity itself when the activity is constructed. initialize
     * is where its inject call fills the fields below.
     */
    private final DonateActivityInjector injector = new DonateActivityInjector(this);

    /**
     * These fields are public so injection code can assign them. They are null until then, and
     * reading either getter before injection throws UninitializedPropertyAccessException.
     */
    public DonatePresenter donatePresenter;
    public DonateActivity2 donateView;

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public DonatePresenter getPresenter() {
        DonatePresenter donatePresenter = this.donatePresenter;
        if (donatePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("donatePresenter");
        }
        return donatePresenter;
    }

    @Override
    public DonateActivity2 getView() {
        DonateActivity2 donateView = this.donateView;
        if (donateView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("donateView");
        }
        return donateView;
    }

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * All four arguments must be non-null. None of the three strings may equal the presenter's
         * "Illegal…" default for its key, or DonatePresenter.onCreate throws
         * IllegalStateException.
         */
        public final Intent createIntent(
                Context context, String projectId, String donationTitle, String donationImageUrl
        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(projectId, "projectId");
            Intrinsics.checkNotNullParameter(donationTitle, "donationTitle");
            Intrinsics.checkNotNullParameter(donationImageUrl, "donationImageUrl");
            Intent intent = (new Intent(context, DonateActivity.class))
                    .putExtra("donationIdKey", projectId)
                    .putExtra("donationTitle", donationTitle)
                    .putExtra("imageUrl", donationImageUrl);

            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, DonateAc…RL_KEY, donationImageUrl)");
            return intent;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
