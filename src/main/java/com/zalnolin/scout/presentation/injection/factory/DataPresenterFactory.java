/*
 * Builds the FeedAdapter from a TimeFormatter, a GeneralCellControl, a ShareHelper and a
 * ScoutNavigator using ProjectsModule.provideProjectsView. Apart from TimeFormatter, these are the
 * types that ContextFactory, AnalyticsFactory and PresenterFactory supply. The finished adapter is
 * then consumed by ControllerFactory.
 */
package com.zalnolin.scout.presentation.injection.factory;

import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import app.share.ShareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataPresenterFactory implements Factory<FeedAdapter> {
  private final ProjectsModule module;

  private final Provider<TimeFormatter> stateProvider;

  private final Provider<GeneralCellControl> presenterProvider;

  private final Provider<ShareHelper> analyticsProvider;

  private final Provider<ScoutNavigator> dataProvider;

  /**
   * The field names do not match the types they hold. What matters is that each provider is passed
   * to provideProjectsView in the position of its type.
   */
  public DataPresenterFactory(ProjectsModule module, Provider<TimeFormatter> stateProvider,
      Provider<GeneralCellControl> presenterProvider, Provider<ShareHelper> analyticsProvider,
      Provider<ScoutNavigator> dataProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public FeedAdapter get() {
    // Resolving the ShareHelper provider may in turn resolve a ShareMessageFormatter, so one get
    // call can build a small tree of objects before the null check runs.
    return Preconditions.checkNotNull(module.provideProjectsView(stateProvider.get(), presenterProvider.get(), analyticsProvider.get(), dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedAdapter> create(ProjectsModule module,
      Provider<TimeFormatter> stateProvider, Provider<GeneralCellControl> presenterProvider,
      Provider<ShareHelper> analyticsProvider, Provider<ScoutNavigator> dataProvider) {
    return new DataPresenterFactory(module, stateProvider, presenterProvider, analyticsProvider, dataProvider);
  }
}
