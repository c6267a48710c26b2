/*
 * Static setters that store a presenter or a view into the public fields of a DonationsActivity,
 * replacing whatever was there.
 */
package com.zalnolin.scout.presentation.donations;

public final class DonationsActivityInjector {

    public static void setPresenter(DonationsActivity donationsActivity, DonationsPresenter donationsPresenter) {
        donationsActivity.donationsPresenter = donationsPresenter;
    }

    public static void setView(DonationsActivity donationsActivity, DonationsView donationsView) {
        donationsActivity.donationsView = donationsView;
    }
}
