/*
 * Builds the details view from seven content adapters, a fragment manager, a date formatter and
 * the dialog-and-snackbar helper. get() resolves each provider and calls provideViews, which moves
 * the SDG adapter ahead of the topic adapter before constructing DetailsScoutNewsView. The field
 * names do not match their types, so the generic type of each Provider is the reliable guide to
 * what it supplies. Every get() builds a new view with a fresh set of dependency lookups.
 */
package com.zalnolin.scout.presentation.details_scout_news.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.details_scout_news.DetailsScoutNewsView;
import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.detail.DateFormatter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.VideoAdapter;

public final class ScoutNewsViewsFactory implements Factory<DetailsScoutNewsView> {
  private final DetailsScoutNewsModule module;

  /**
   * Supplies the gallery adapter, the first argument to provideViews.
   */
  private final Provider<GalleryAdapter> detailsView;

  private final Provider<VideoAdapter> mediaContentProvider;

  private final Provider<TagAdapter> mediaContentLoader;

  /**
   * Supplies the topic adapter. It is passed fourth here to match provideViews, which then places
   * it after the SDG adapter.
   */
  private final Provider<TopicAdapter> mediaContentRenderer;

  /**
   * Supplies the SDG adapter, passed fifth here and placed fourth in the view's constructor by
   * provideViews.
   */
  private final Provider<SdgAdapter> mediaContentTracker;

  private final Provider<AttachmentAdapter> mediaContentView;

  private final Provider<LinkedAdapter> viewActions;

  private final Provider<FragmentManager> fragmentManager;

  /**
   * Must be wired to the DateFormatter qualified by the name date, since provideViews declares
   * that qualifier; an unqualified formatter would be the wrong binding.
   */
  private final Provider<DateFormatter> viewListener;

  /**
   * Each lookup through provideCommonNavigator yields a new helper, so every view gets its own
   * unless this provider shares instances.
   */
  private final Provider<DialogAndSnackbarHelper> navigator;

  public ScoutNewsViewsFactory(DetailsScoutNewsModule module, Provider<GalleryAdapter> detailsView, Provider<VideoAdapter> mediaContentProvider, Provider<TagAdapter> mediaContentLoader, Provider<TopicAdapter> mediaContentRenderer, Provider<SdgAdapter> mediaContentTracker, Provider<AttachmentAdapter> mediaContentView, Provider<LinkedAdapter> viewActions, Provider<FragmentManager> fragmentManager, Provider<DateFormatter> viewListener, Provider<DialogAndSnackbarHelper> navigator) {
    this.module = module;
    this.detailsView = detailsView;
    this.mediaContentProvider = mediaContentProvider;
    this.mediaContentLoader = mediaContentLoader;
    this.mediaContentRenderer = mediaContentRenderer;
    this.mediaContentTracker = mediaContentTracker;
    this.mediaContentView = mediaContentView;
    this.viewActions = viewActions;
    this.fragmentManager = fragmentManager;
    this.viewListener = viewListener;
    this.navigator = navigator;
  }

  @Override
  public DetailsScoutNewsView get() {
    return Preconditions.checkNotNull(module.provideViews(detailsView.get(), mediaContentProvider.get(), mediaContentLoader.get(), mediaContentRenderer.get(), mediaContentTracker.get(), mediaContentView.get(), viewActions.get(), fragmentManager.get(), viewListener.get(), navigator.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailsScoutNewsView> create(DetailsScoutNewsModule module, Provider<GalleryAdapter> detailsView, Provider<VideoAdapter> mediaContentProvider, Provider<TagAdapter> mediaContentLoader, Provider<TopicAdapter> mediaContentRenderer, Provider<SdgAdapter> mediaContentTracker, Provider<AttachmentAdapter> mediaContentView, Provider<LinkedAdapter> viewActions, Provider<FragmentManager> fragmentManager, Provider<DateFormatter> viewListener, Provider<DialogAndSnackbarHelper> navigator) {
    return new ScoutNewsViewsFactory(module, detailsView, mediaContentProvider, mediaContentLoader, mediaContentRenderer, mediaContentTracker, mediaContentView, viewActions, fragmentManager, viewListener, navigator);
  }
}
