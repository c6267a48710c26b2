/*
 * Static setters that write a presenter and a view into the activity's public fields, which the
 * activity's getters then return.
 */
package com.zalnolin.scout.presentation.donation_details;

public final class DonationDetailsMembersInjector {
   public static void setPresenter(DonationDetailsActivity activity, DonationDetailsPresenter presenter) {
      activity.presenter = presenter;
   }

   public static void setView(DonationDetailsActivity activity, DonationDetailsView view) {
      activity.view = view;
   }
}
