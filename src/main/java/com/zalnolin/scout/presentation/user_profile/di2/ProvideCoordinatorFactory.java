/*
 * Dagger factory that builds a UserFeedAdapter through the module's provideProfileViewModel
 * method. It holds the module and six providers. Each get() pulls a time formatter, a location
 * formatter, two cell controls, a navigator and a share helper, then passes them on in that order.
 */
package com.zalnolin.scout.presentation.user_profile.di2;

import app.share.ShareHelper;

import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.user_profile.ui.UserFeedAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCoordinatorFactory implements Factory<UserFeedAdapter> {
  private final UserProfileModule module;

  /**
   * None of the providers is read in the constructor; they are only queried inside get().
   */
  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<LocationFormatter> locationFormatterProvider;

  private final Provider<GeneralCellControl> generalCellControlProvider;

  private final Provider<PublicationCellControl> publicationCellControlProvider;

  private final Provider<ScoutNavigator> scoutNavigatorProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  public ProvideCoordinatorFactory(
      UserProfileModule module,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<LocationFormatter> locationFormatterProvider,
      Provider<GeneralCellControl> generalCellControlProvider,
      Provider<PublicationCellControl> publicationCellControlProvider,
      Provider<ScoutNavigator> scoutNavigatorProvider,
      Provider<ShareHelper> shareHelperProvider) {
    // The constructor stores its arguments without null checks, so a missing module or provider
    // only fails when get() is called.
    this.module = module;
    this.timeFormatterProvider = timeFormatterProvider;
    this.locationFormatterProvider = locationFormatterProvider;
    this.generalCellControlProvider = generalCellControlProvider;
    this.publicationCellControlProvider = publicationCellControlProvider;
    this.scoutNavigatorProvider = scoutNavigatorProvider;
    this.shareHelperProvider = shareHelperProvider;
  }

  @Override
  public UserFeedAdapter get() {
    // Each call asks every provider again and keeps nothing, so whether the adapter or its parts
    // are shared depends on the providers and the module. A null from the module makes
    // Preconditions throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideProfileViewModel(
            timeFormatterProvider.get(),
            locationFormatterProvider.get(),
            generalCellControlProvider.get(),
            publicationCellControlProvider.get(),
            scoutNavigatorProvider.get(),
            shareHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equal to calling the constructor; it returns the result typed as
   * Factory<UserFeedAdapter>.
   */
  public static Factory<UserFeedAdapter> create(
      UserProfileModule module,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<LocationFormatter> locationFormatterProvider,
      Provider<GeneralCellControl> generalCellControlProvider,
      Provider<PublicationCellControl> publicationCellControlProvider,
      Provider<ScoutNavigator> scoutNavigatorProvider,
      Provider<ShareHelper> shareHelperProvider) {
    return new ProvideCoordinatorFactory(
        module,
        timeFormatterProvider,
        locationFormatterProvider,
        generalCellControlProvider,
        publicationCellControlProvider,
        scoutNavigatorProvider,
        shareHelperProvider);
  }
}
