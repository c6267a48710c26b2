/*
 * Creates a DonationsAdapter from a ShareHelper and a ScoutNavigator. Both are drawn from
 * providers on each get() and handed to DonationsModule.provideDonationsHelper. In the component
 * both providers are DoubleCheck-cached, so any adapter built here uses the one ShareHelper and
 * the one navigator held there.
 */
package com.zalnolin.scout.presentation.donations.di;

import app.share.ShareHelper;

import com.zalnolin.scout.presentation.donations.DonationsAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DonationsBuilderFactory implements Factory<DonationsAdapter> {
  private final DonationsModule module;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<ScoutNavigator> navigatorProvider;

  public DonationsBuilderFactory(
      DonationsModule module,
      Provider<ShareHelper> shareHelperProvider,
      Provider<ScoutNavigator> navigatorProvider) {
    this.module = module;
    this.shareHelperProvider = shareHelperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DonationsAdapter get() {
    // A null adapter from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDonationsHelper(
            shareHelperProvider.get(), navigatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DonationsAdapter> create(
      DonationsModule module,
      Provider<ShareHelper> shareHelperProvider,
      Provider<ScoutNavigator> navigatorProvider) {
    return new DonationsBuilderFactory(
        module, shareHelperProvider, navigatorProvider);
  }
}
