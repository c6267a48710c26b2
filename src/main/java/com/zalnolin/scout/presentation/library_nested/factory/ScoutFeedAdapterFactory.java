/*
 * Dagger factory for the feed adapter. It keeps the module and four providers, and on each get it
 * pulls one value from every provider and hands them to the module's adapter method. In this
 * component it is wrapped in DoubleCheck, so the adapter is built once.
 */
package com.zalnolin.scout.presentation.library_nested.factory;

import app.share.ShareHelper;

import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoutFeedAdapterFactory implements Factory<FeedAdapter> {
  private final LibraryNestedModule module;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<PublicationCellControl> inflaterControlProvider;

  private final Provider<ScoutNavigator> navigationProvider;

  private final Provider<ShareHelper> shareProvider;

  public ScoutFeedAdapterFactory(LibraryNestedModule module,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<PublicationCellControl> inflaterControlProvider,
      Provider<ScoutNavigator> navigationProvider, Provider<ShareHelper> shareProvider) {
    this.module = module;
    this.timeFormatterProvider = timeFormatterProvider;
    this.inflaterControlProvider = inflaterControlProvider;
    this.navigationProvider = navigationProvider;
    this.shareProvider = shareProvider;
  }

  @Override
  public FeedAdapter get() {
    // Provider values are taken in argument order: time formatter, cell control, navigator, share
    // helper. The first get of the share helper may build its formatter and context chain. A null
    // result throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.createScoutFeedAdapter(timeFormatterProvider.get(), inflaterControlProvider.get(), navigationProvider.get(), shareProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedAdapter> create(LibraryNestedModule module,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<PublicationCellControl> inflaterControlProvider,
      Provider<ScoutNavigator> navigationProvider, Provider<ShareHelper> shareProvider) {
    // Static entry used by the component; it only wraps the arguments and calls no provider.
    return new ScoutFeedAdapterFactory(module, timeFormatterProvider, inflaterControlProvider, navigationProvider, shareProvider);
  }
}
