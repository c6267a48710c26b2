/*
 * Assembles a MainFeedAdapter for Dagger from five dependencies: a TimeFormatter, a
 * LocationFormatter, a GeneralCellControl, a ScoutNavigator and a ShareHelper. Each one is fetched
 * from its own provider when get() runs and passed to the module's provideFeedModel, and the
 * result is returned only if it is not null. The constructor only stores the providers, so
 * building this factory creates none of the dependencies.
 */
package com.zalnolin.scout.presentation.scouting_around_me.injection;

import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.feed3.MainFeedAdapter;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.share.ShareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapPresenterFactory implements Factory<MainFeedAdapter> {
  private final ScoutingAroundMeModule module;

  /**
   * The provider fields match provideFeedModel parameters by type, not by name: viewProvider gives
   * the TimeFormatter, messageProvider the LocationFormatter, fragmentManagerProvider the
   * GeneralCellControl, screenProvider the ScoutNavigator and settingsProvider the ShareHelper.
   */
  private final Provider<TimeFormatter> viewProvider;

  private final Provider<LocationFormatter> messageProvider;

  private final Provider<GeneralCellControl> fragmentManagerProvider;

  private final Provider<ScoutNavigator> screenProvider;

  private final Provider<ShareHelper> settingsProvider;

  public MapPresenterFactory(
      ScoutingAroundMeModule module,
      Provider<TimeFormatter> viewProvider,
      Provider<LocationFormatter> messageProvider,
      Provider<GeneralCellControl> fragmentManagerProvider,
      Provider<ScoutNavigator> screenProvider,
      Provider<ShareHelper> settingsProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.messageProvider = messageProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.screenProvider = screenProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MainFeedAdapter get() {
    return Preconditions.checkNotNull(
        module.provideFeedModel(
            viewProvider.get(),
            messageProvider.get(),
            fragmentManagerProvider.get(),
            screenProvider.get(),
            settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call and checks none of its arguments; a null provider fails
   * only when get() calls it.
   */
  public static Factory<MainFeedAdapter> create(
      ScoutingAroundMeModule module,
      Provider<TimeFormatter> viewProvider,
      Provider<LocationFormatter> messageProvider,
      Provider<GeneralCellControl> fragmentManagerProvider,
      Provider<ScoutNavigator> screenProvider,
      Provider<ShareHelper> settingsProvider) {
    return new MapPresenterFactory(
        module,
        viewProvider,
        messageProvider,
        fragmentManagerProvider,
        screenProvider,
        settingsProvider);
  }
}
