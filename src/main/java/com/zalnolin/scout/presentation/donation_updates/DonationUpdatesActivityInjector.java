/*
 * Static setters that place an injected view and presenter into DonationUpdatesActivity's public
 * fields, doing no null checks of their own.
 */
package com.zalnolin.scout.presentation.donation_updates;

public final class DonationUpdatesActivityInjector {
  public static void init_view(
      DonationUpdatesActivity injectInstance,
      DonationUpdatesView view) {
    injectInstance.view = view;
  }

  public static void presenter(
      DonationUpdatesActivity injectInstance,
      DonationUpdatesPresenter presenter) {
    injectInstance.presenter = presenter;
  }
}
