/*
 * Builds the GlobalSearchDelegates, the type the fragment factory takes, from a TimeFormatter, a
 * LocationFormatter, two cell controls, a ScoutNavigator and a ShareHelper. get() resolves all six
 * providers, hands the values in that order to the module's provideGlobalSearchDelegates, and
 * throws NullPointerException rather than returning null. Nothing is cached, so each call asks
 * every provider and the module again.
 */
package com.zalnolin.scout.presentation.global_search.di;

import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.global_search.GlobalSearchDelegates;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import app.share.ShareHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GlobalSearchPresenterFactory implements Factory<GlobalSearchDelegates> {
  private final GlobalSearchModule module;

  private final Provider<TimeFormatter> viewProvider;

  private final Provider<LocationFormatter> errorReporterProvider;

  /**
   * Supplies the GeneralCellControl, the type LocalSearchIndexFactory builds from a Context.
   */
  private final Provider<GeneralCellControl> localSearchIndexProvider;

  /**
   * Supplies the PublicationCellControl, the type LocalSearchStoreFactory builds from a Context.
   */
  private final Provider<PublicationCellControl> localSearchStoreProvider;

  /**
   * Supplies the ScoutNavigator, the type SearchSettingsFactory returns.
   */
  private final Provider<ScoutNavigator> settingsRepositoryProvider;

  /**
   * Supplies the ShareHelper, the type AnalyticsLoggerFactory builds from a ShareMessageFormatter.
   */
  private final Provider<ShareHelper> googleClientProvider;

  public GlobalSearchPresenterFactory(GlobalSearchModule module,
      Provider<TimeFormatter> viewProvider, Provider<LocationFormatter> errorReporterProvider,
      Provider<GeneralCellControl> localSearchIndexProvider,
      Provider<PublicationCellControl> localSearchStoreProvider,
      Provider<ScoutNavigator> settingsRepositoryProvider,
      Provider<ShareHelper> googleClientProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.localSearchIndexProvider = localSearchIndexProvider;
    this.localSearchStoreProvider = localSearchStoreProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.googleClientProvider = googleClientProvider;
  }

  @Override
  public GlobalSearchDelegates get() {
    // Providers are queried left to right, formatters first and the ShareHelper last, so a failure
    // in an earlier provider stops the later ones from running.
    GlobalSearchDelegates result = module.provideGlobalSearchDelegates(viewProvider.get(), errorReporterProvider.get(), localSearchIndexProvider.get(), localSearchStoreProvider.get(), settingsRepositoryProvider.get(), googleClientProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<GlobalSearchDelegates> create(GlobalSearchModule module,
      Provider<TimeFormatter> viewProvider, Provider<LocationFormatter> errorReporterProvider,
      Provider<GeneralCellControl> localSearchIndexProvider,
      Provider<PublicationCellControl> localSearchStoreProvider,
      Provider<ScoutNavigator> settingsRepositoryProvider,
      Provider<ShareHelper> googleClientProvider) {
    return new GlobalSearchPresenterFactory(module, viewProvider, errorReporterProvider, localSearchIndexProvider, localSearchStoreProvider, settingsRepositoryProvider, googleClientProvider);
  }
}
