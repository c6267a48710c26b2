/*
 * Assembles the details presenter: each get() resolves the model, navigator, error handler,
 * gallery packer, actions receiver, share helper and view from providers and passes them to
 * provideView. Both the error handler provider and this class ask for a view, so when the error
 * handler comes from NewsDelegateFactory, one presenter request triggers at least two view
 * lookups.
 */
package com.zalnolin.scout.presentation.details_scout_news.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.details_scout_news.DetailsScoutNewsModel;
import com.zalnolin.scout.presentation.details_scout_news.DetailsScoutNewsPresenter;
import com.zalnolin.scout.presentation.details_scout_news.DetailsScoutNewsView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.share.ShareHelper;

public final class ScoutNewsViewFactory implements Factory<DetailsScoutNewsPresenter> {
  private final DetailsScoutNewsModule module;

  /**
   * Carries the model, not a presenter, and its value is the first argument to provideView.
   */
  private final Provider<DetailsScoutNewsModel> presenter;

  private final Provider<ScoutNavigator> dataSource;

  private final Provider<ErrorHandler> delegate;

  private final Provider<GalleryDetailsPacker> galleryState;

  private final Provider<DetailsActionsReceiver> backgroundState;

  private final Provider<ShareHelper> shareHelper;

  /**
   * Resolved last, after the error handler, so the view it returns comes from a separate request
   * from the one the error handler made.
   */
  private final Provider<DetailsScoutNewsView> views;

  public ScoutNewsViewFactory(DetailsScoutNewsModule module, Provider<DetailsScoutNewsModel> presenter, Provider<ScoutNavigator> dataSource, Provider<ErrorHandler> delegate, Provider<GalleryDetailsPacker> galleryState, Provider<DetailsActionsReceiver> backgroundState, Provider<ShareHelper> shareHelper, Provider<DetailsScoutNewsView> views) {
    this.module = module;
    this.presenter = presenter;
    this.dataSource = dataSource;
    this.delegate = delegate;
    this.galleryState = galleryState;
    this.backgroundState = backgroundState;
    this.shareHelper = shareHelper;
    this.views = views;
  }

  @Override
  public DetailsScoutNewsPresenter get() {
    // provideView constructs with new, so a null here would surface as a failure at this point
    // rather than as a null presenter downstream.
    return Preconditions.checkNotNull(module.provideView(presenter.get(), dataSource.get(), delegate.get(), galleryState.get(), backgroundState.get(), shareHelper.get(), views.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailsScoutNewsPresenter> create(DetailsScoutNewsModule module, Provider<DetailsScoutNewsModel> presenter, Provider<ScoutNavigator> dataSource, Provider<ErrorHandler> delegate, Provider<GalleryDetailsPacker> galleryState, Provider<DetailsActionsReceiver> backgroundState, Provider<ShareHelper> shareHelper, Provider<DetailsScoutNewsView> views) {
    return new ScoutNewsViewFactory(module, presenter, dataSource, delegate, galleryState, backgroundState, shareHelper, views);
  }
}
