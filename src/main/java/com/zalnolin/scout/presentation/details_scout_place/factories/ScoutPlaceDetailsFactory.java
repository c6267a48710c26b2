/*
 * Dagger factory that supplies a DetailsScoutPlaceView by asking six providers for a topic
 * adapter, a details adapter, a linked adapter, a FragmentManager, a time formatter and a dialog
 * helper, then passing them to the module's provideDetailsPresenter. The constructor only stores
 * the providers, and they are read only inside get(), so no dependency is resolved until a view is
 * requested. Nothing is cached: every get() calls each provider and the module again.
 */
package com.zalnolin.scout.presentation.details_scout_place.factories;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.details_scout_place.DetailsScoutPlaceView;
import com.zalnolin.scout.presentation.details_views.detail.DetailsAdapter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScoutPlaceDetailsFactory implements Factory<DetailsScoutPlaceView> {
  private final DetailsScoutPlaceModule module;

  private final Provider<TopicAdapter> topicAdapterProvider;

  private final Provider<DetailsAdapter> detailsAdapterProvider;

  private final Provider<LinkedAdapter> linkedAdapterProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<DialogAndSnackbarHelper> dialogHelperProvider;

  /**
   * The constructor and createFactory take the same arguments in the same order, and get() passes
   * the provider values in that order; keep all three in step with provideDetailsPresenter's
   * parameter list when adding a dependency.
   */
  public ScoutPlaceDetailsFactory(DetailsScoutPlaceModule module,
      Provider<TopicAdapter> topicAdapterProvider, Provider<DetailsAdapter> detailsAdapterProvider,
      Provider<LinkedAdapter> linkedAdapterProvider, Provider<FragmentManager> fragmentManagerProvider,
      Provider<TimeFormatter> timeFormatterProvider, Provider<DialogAndSnackbarHelper> dialogHelperProvider) {
    this.module = module;
    this.topicAdapterProvider = topicAdapterProvider;
    this.detailsAdapterProvider = detailsAdapterProvider;
    this.linkedAdapterProvider = linkedAdapterProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  /**
   * Static entry point that returns the same kind of object as the public constructor, built from
   * the same arguments.
   */
  public static Factory<DetailsScoutPlaceView> createFactory(DetailsScoutPlaceModule module,
      Provider<TopicAdapter> topicAdapterProvider, Provider<DetailsAdapter> detailsAdapterProvider,
      Provider<LinkedAdapter> linkedAdapterProvider, Provider<FragmentManager> fragmentManagerProvider,
      Provider<TimeFormatter> timeFormatterProvider, Provider<DialogAndSnackbarHelper> dialogHelperProvider) {
    return new ScoutPlaceDetailsFactory(module, topicAdapterProvider, detailsAdapterProvider, linkedAdapterProvider, fragmentManagerProvider, timeFormatterProvider, dialogHelperProvider);
  }

  @Override
  public DetailsScoutPlaceView get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, topic
    // adapter first and dialog helper last, before the module runs; a null result throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideDetailsPresenter(topicAdapterProvider.get(), detailsAdapterProvider.get(), linkedAdapterProvider.get(), fragmentManagerProvider.get(), timeFormatterProvider.get(), dialogHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
