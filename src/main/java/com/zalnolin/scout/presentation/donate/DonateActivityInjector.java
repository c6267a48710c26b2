/*
 * Static setters that assign DonateActivity's public presenter and view fields directly.
 */
package com.zalnolin.scout.presentation.donate;

public final class DonateActivityInjector {
    public static void setPresenter(DonateActivity activity, DonatePresenter presenter) {
        activity.donatePresenter = presenter;
    }

    public static void setDonateView(DonateActivity activity, DonateActivity2 donateView) {
        activity.donateView = donateView;
    }
}
