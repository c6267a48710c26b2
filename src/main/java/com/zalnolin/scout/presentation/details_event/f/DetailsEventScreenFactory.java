/*
 * Creates the EventDetailsFragment from eleven dependencies through the module's
 * provideDetailsViews. Eight are adapters: gallery, video, tag, sdg, topic, attachment, linked and
 * details. The other three are a TimeFormatter, a FragmentManager and a DialogAndSnackbarHelper.
 * The FragmentManager and DialogAndSnackbarHelper types are produced by FragmentManagerFactory and
 * CommonRouterFactory. The fragment type produced here is in turn an input to
 * NavigationPresenterFactory and DetailsEventCoordinatorFactory. Every input is resolved lazily
 * inside get().
 */
package com.zalnolin.scout.presentation.details_event.f;

import androidx.fragment.app.FragmentManager;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.details_event.EventDetailsFragment;
import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.detail.DetailsAdapter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.VideoAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailsEventScreenFactory implements Factory<EventDetailsFragment> {
  private final DetailsEventModule module;

  /**
   * First of eleven provider fields. Together they match provideDetailsViews' parameters one for
   * one, in order.
   */
  private final Provider<GalleryAdapter> galleryAdapterProvider;

  private final Provider<VideoAdapter> videoAdapterProvider;

  private final Provider<TagAdapter> tagAdapterProvider;

  private final Provider<SdgAdapter> sdgAdapterProvider;

  private final Provider<TopicAdapter> topicAdapterProvider;

  private final Provider<AttachmentAdapter> attachmentAdapterProvider;

  private final Provider<LinkedAdapter> linkedAdapterProvider;

  private final Provider<DetailsAdapter> detailsAdapterProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider;

  /**
   * Stores references only. No adapter or manager is created until get() is called.
   */
  public DetailsEventScreenFactory(
      DetailsEventModule module,
      Provider<GalleryAdapter> galleryAdapterProvider,
      Provider<VideoAdapter> videoAdapterProvider,
      Provider<TagAdapter> tagAdapterProvider,
      Provider<SdgAdapter> sdgAdapterProvider,
      Provider<TopicAdapter> topicAdapterProvider,
      Provider<AttachmentAdapter> attachmentAdapterProvider,
      Provider<LinkedAdapter> linkedAdapterProvider,
      Provider<DetailsAdapter> detailsAdapterProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider) {
    this.module = module;
    this.galleryAdapterProvider = galleryAdapterProvider;
    this.videoAdapterProvider = videoAdapterProvider;
    this.tagAdapterProvider = tagAdapterProvider;
    this.sdgAdapterProvider = sdgAdapterProvider;
    this.topicAdapterProvider = topicAdapterProvider;
    this.attachmentAdapterProvider = attachmentAdapterProvider;
    this.linkedAdapterProvider = linkedAdapterProvider;
    this.detailsAdapterProvider = detailsAdapterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.dialogAndSnackbarHelperProvider = dialogAndSnackbarHelperProvider;
  }

  /**
   * Equivalent to the constructor. It returns the factory as Factory<EventDetailsFragment>.
   */
  public static Factory<EventDetailsFragment> create(
      DetailsEventModule module,
      Provider<GalleryAdapter> galleryAdapterProvider,
      Provider<VideoAdapter> videoAdapterProvider,
      Provider<TagAdapter> tagAdapterProvider,
      Provider<SdgAdapter> sdgAdapterProvider,
      Provider<TopicAdapter> topicAdapterProvider,
      Provider<AttachmentAdapter> attachmentAdapterProvider,
      Provider<LinkedAdapter> linkedAdapterProvider,
      Provider<DetailsAdapter> detailsAdapterProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider) {
    return new DetailsEventScreenFactory(module, galleryAdapterProvider, videoAdapterProvider, tagAdapterProvider, sdgAdapterProvider, topicAdapterProvider, attachmentAdapterProvider, linkedAdapterProvider, detailsAdapterProvider, timeFormatterProvider, fragmentManagerProvider, dialogAndSnackbarHelperProvider);
  }

  @Override
  public EventDetailsFragment get() {
    // The arguments run left to right: the eight adapters first, then the time formatter, the
    // fragment manager and the dialog helper. If an earlier provider throws, the later ones are
    // never asked. This class keeps no fragment, so each get() calls provideDetailsViews again.
    // Whether the presenter and error-handler factories see the same fragment depends on how the
    // Provider handed to them is wrapped, not on this class.
    EventDetailsFragment result = module.provideDetailsViews(galleryAdapterProvider.get(), videoAdapterProvider.get(), tagAdapterProvider.get(), sdgAdapterProvider.get(), topicAdapterProvider.get(), attachmentAdapterProvider.get(), linkedAdapterProvider.get(), detailsAdapterProvider.get(), timeFormatterProvider.get(), fragmentManagerProvider.get(), dialogAndSnackbarHelperProvider.get());
    // A null fragment from provideDetailsViews throws NullPointerException here.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
