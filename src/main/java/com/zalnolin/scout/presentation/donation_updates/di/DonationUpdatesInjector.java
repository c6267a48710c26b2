/*
 * Entry point in two steps. The constructor prepares a component builder holding a module bound to
 * the activity. inject then adds the application component, builds the graph and injects the
 * activity.
 */
package com.zalnolin.scout.presentation.donation_updates.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesActivity;

public class DonationUpdatesInjector {

  private final DaggerDonationUpdatesComponent.Builder builder;

  public DonationUpdatesInjector(DonationUpdatesActivity activity) {
    this.builder = DaggerDonationUpdatesComponent.builder()
        .donationUpdatesModule(new DonationUpdatesModule(activity));
  }

  public void inject(DonationUpdatesActivity activity) {
    // Each call builds a fresh component, so memoized objects are not shared between calls.
    this.builder.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
        .build()
        .inject(activity);
  }

  public interface Injector {
    void inject(DonationUpdatesActivity activity);
  }
}
