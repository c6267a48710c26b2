/*
 * Screen that lists the updates of one donation. initialize() has DonationUpdatesInjector fill the
 * public view and presenter fields, and the getters hand those to BaseActivity. Reading either
 * field before injection throws. The companion's createIntent builds the launch Intent with the
 * donation id and title extras, which the presenter reads back under the same keys.
 */
package com.zalnolin.scout.presentation.donation_updates;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.donation_updates.di.DonationUpdatesInjector;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DonationUpdatesActivity
        extends BaseActivity<DonationUpdatesPresenter, DonationUpdatesView> {

    public static final Companion Companion = new Companion(null);
    /**
     * Built with the activity itself so it can assign fields on this instance. It is created at
     * construction but injects only when initialize() runs.
     */
    private final DonationUpdatesInjector injector = new DonationUpdatesInjector(this);
    /**
     * Public and mutable so DonationUpdatesActivityInjector can assign it directly.
     */
    public DonationUpdatesView view;
    public DonationUpdatesPresenter presenter;

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public DonationUpdatesView getView() {
        DonationUpdatesView donationUpdatesView = view;
        if (donationUpdatesView == null) {
            // Throws Kotlin's UninitializedPropertyAccessException naming the property. A missing
            // initialize() call therefore fails loudly instead of returning null.
            Intrinsics.throwUninitializedPropertyAccessException("donationUpdatesView");
            throw null;
        }
        return donationUpdatesView;
    }

    @Override
    public DonationUpdatesPresenter getPresenter() {
        DonationUpdatesPresenter donationUpdatesPresenter = presenter;
        if (donationUpdatesPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("donationUpdatesPresenter");
            throw null;
        }
        return donationUpdatesPresenter;
    }

    public static final class Companion {
        private Companion() {
        }

        /** Synthetic constructor */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The extra keys must match donationIdKey and donationTitleKey in
         * DonationUpdatesPresenter.readIntentExtras. An empty id or title there throws
         * IllegalStateException, so callers must pass non-empty strings.
         */
        public final Intent createIntent(Context context, String donationId,
                                         String donationTitle) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(donationId, "donationId");
            Intrinsics.checkNotNullParameter(donationTitle, "donationTitle");
            Intent putExtra = new Intent(context, DonationUpdatesActivity.class)
                    .putExtra("donationIdKey", donationId)
                    .putExtra("donationTitleKey", donationTitle);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, Donation\u2026TITLE_KEY, donationTitle)");
            return putExtra;
        }
    }
}
