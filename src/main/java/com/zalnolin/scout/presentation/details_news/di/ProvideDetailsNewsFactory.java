/*
 * Builds a DetailsNewsPresenter from seven providers by passing their current values, in a fixed
 * order by position, to the module's provideDetailsNewsView. The providers are stored at
 * construction and read again on every get, so whether each call gets a new presenter depends on
 * what the providers and the module return. create is a static equivalent of the constructor and
 * takes the same arguments in the same order.
 */
package com.zalnolin.scout.presentation.details_news.di;

import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.details_news.DetailsNewsModel;
import com.zalnolin.scout.presentation.details_news.DetailsNewsPresenter;
import com.zalnolin.scout.presentation.details_news.NewsDetailsView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import app.share.ShareHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideDetailsNewsFactory implements Factory<DetailsNewsPresenter> {
  private final DetailsNewsModule module;

  /**
   * Holds the ScoutNavigator provider, whose value is the first argument given to
   * provideDetailsNewsView; go by the type, not the field name, when rewiring.
   */
  private final Provider<ScoutNavigator> presenter;

  private final Provider<GalleryDetailsPacker> gallery;

  private final Provider<ErrorHandler> navigator;

  private final Provider<DetailsNewsModel> newsView;

  private final Provider<DetailsActionsReceiver> background;

  private final Provider<ShareHelper> analytics;

  private final Provider<NewsDetailsView> newsModel;

  public ProvideDetailsNewsFactory(DetailsNewsModule module, Provider<ScoutNavigator> presenter,
      Provider<GalleryDetailsPacker> gallery, Provider<ErrorHandler> navigator,
      Provider<DetailsNewsModel> newsView, Provider<DetailsActionsReceiver> background,
      Provider<ShareHelper> analytics, Provider<NewsDetailsView> newsModel) {
    this.module = module;
    this.presenter = presenter;
    this.gallery = gallery;
    this.navigator = navigator;
    this.newsView = newsView;
    this.background = background;
    this.analytics = analytics;
    this.newsModel = newsModel;
  }

  @Override
  public DetailsNewsPresenter get() {
    // Java evaluates arguments left to right, so the seven providers are read in field order
    // before the module method runs, and an exception from any of them stops the call. A null
    // result makes checkNotNull throw a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideDetailsNewsView(presenter.get(), gallery.get(), navigator.get(), newsView.get(), background.get(), analytics.get(), newsModel.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailsNewsPresenter> create(DetailsNewsModule module,
      Provider<ScoutNavigator> presenter, Provider<GalleryDetailsPacker> gallery,
      Provider<ErrorHandler> navigator, Provider<DetailsNewsModel> newsView,
      Provider<DetailsActionsReceiver> background, Provider<ShareHelper> analytics,
      Provider<NewsDetailsView> newsModel) {
    return new ProvideDetailsNewsFactory(module, presenter, gallery, navigator, newsView, background, analytics, newsModel);
  }
}
