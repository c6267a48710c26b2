/*
 * Entry point for injecting a DonationsActivity. The constructor starts a component builder with a
 * DonationsModule wrapping the activity. inject() adds the application's component, builds the
 * graph and injects the activity.
 */
package com.zalnolin.scout.presentation.donations.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.donations.DonationsActivity;

public class DonationsInjector {

  private final DaggerDonationsComponent.Builder component;

  public DonationsInjector(DonationsActivity activity) {
    component = DaggerDonationsComponent.builder().donationsModule(new DonationsModule(activity));
  }

  /**
   * Each call builds a new component, so repeated calls create fresh presenters and views rather
   * than reusing earlier ones. The ApplicationComponent is looked up from the activity's
   * Application.
   */
  public void inject(DonationsActivity activity) {
    component
        .applicationComponent(
            ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
        .build()
        .inject(activity);
  }

  public interface Component {
    void inject(DonationsActivity activity);
  }
}
