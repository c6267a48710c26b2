/*
 * Prepares a component Builder with a module for the activity at construction. On inject, it
 * supplies the ApplicationComponent for the activity's Application, builds a new component, and
 * injects the activity's presenter and view.
 */
package com.zalnolin.scout.presentation.donation_details.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.donation_details.DonationDetailsActivity;

public class DonationDetailsInjector {

  private final DaggerDonationDetailsComponent.Builder component;

  public DonationDetailsInjector(DonationDetailsActivity activity) {
    this.component = DaggerDonationDetailsComponent.builder()
        .donationDetailsModule(new DonationDetailsModule(activity));
  }

  /**
   * Each call builds a new component, so cached bindings are never shared between calls.
   */
  public void inject(DonationDetailsActivity activity) {
    component.applicationComponent(
            ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
        .build()
        .inject(activity);
  }

  public interface Injector {

    void inject(DonationDetailsActivity activity);
  }
}
