/*
 * Assembles a NewsDetailsView from ten collaborators: seven adapters for gallery, video, tag, sdg,
 * topic, attachment and linked content, plus a TimeFormatter, a FragmentManager and a
 * DialogAndSnackbarHelper. Each get reads every provider and passes the values by position to the
 * module's provideDetailsNewsDependencies, then rejects a null result. The constructor and create
 * take the providers in the same order as that call, so adding or reordering a dependency means
 * changing all three places together.
 */
package com.zalnolin.scout.presentation.details_news.di;

import androidx.fragment.app.FragmentManager;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.details_news.NewsDetailsView;
import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.VideoAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideNewsPageFactory implements Factory<NewsDetailsView> {
  private final DetailsNewsModule module;

  private final Provider<GalleryAdapter> galleryAdapter;

  private final Provider<VideoAdapter> videoAdapter;

  private final Provider<TagAdapter> tagAdapter;

  private final Provider<SdgAdapter> sdgAdapter;

  private final Provider<TopicAdapter> topicAdapter;

  private final Provider<AttachmentAdapter> attachmentAdapter;

  private final Provider<LinkedAdapter> linkedAdapter;

  private final Provider<TimeFormatter> timeFormatter;

  /**
   * These two providers match the types that ProvideFragmentManagerFactory and
   * ProvideCommonViewFactory return, but which provider is actually used is decided by whoever
   * calls the constructor or create.
   */
  private final Provider<FragmentManager> fragmentManager;

  private final Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelper;

  public ProvideNewsPageFactory(DetailsNewsModule module, Provider<GalleryAdapter> galleryAdapter,
      Provider<VideoAdapter> videoAdapter, Provider<TagAdapter> tagAdapter,
      Provider<SdgAdapter> sdgAdapter, Provider<TopicAdapter> topicAdapter,
      Provider<AttachmentAdapter> attachmentAdapter, Provider<LinkedAdapter> linkedAdapter,
      Provider<TimeFormatter> timeFormatter, Provider<FragmentManager> fragmentManager,
      Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelper) {
    this.module = module;
    this.galleryAdapter = galleryAdapter;
    this.videoAdapter = videoAdapter;
    this.tagAdapter = tagAdapter;
    this.sdgAdapter = sdgAdapter;
    this.topicAdapter = topicAdapter;
    this.attachmentAdapter = attachmentAdapter;
    this.linkedAdapter = linkedAdapter;
    this.timeFormatter = timeFormatter;
    this.fragmentManager = fragmentManager;
    this.dialogAndSnackbarHelper = dialogAndSnackbarHelper;
  }

  @Override
  public NewsDetailsView get() {
    // Providers are read left to right, galleryAdapter first and dialogAndSnackbarHelper last, and
    // each get reads them again. Whether the adapters are shared or new for each view therefore
    // depends on the providers passed in, not on this factory. A null from the module throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideDetailsNewsDependencies(galleryAdapter.get(), videoAdapter.get(), tagAdapter.get(), sdgAdapter.get(), topicAdapter.get(), attachmentAdapter.get(), linkedAdapter.get(), timeFormatter.get(), fragmentManager.get(), dialogAndSnackbarHelper.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsDetailsView> create(DetailsNewsModule module,
      Provider<GalleryAdapter> galleryAdapter, Provider<VideoAdapter> videoAdapter,
      Provider<TagAdapter> tagAdapter, Provider<SdgAdapter> sdgAdapter,
      Provider<TopicAdapter> topicAdapter, Provider<AttachmentAdapter> attachmentAdapter,
      Provider<LinkedAdapter> linkedAdapter, Provider<TimeFormatter> timeFormatter,
      Provider<FragmentManager> fragmentManager,
      Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelper) {
    // Static shorthand for the constructor, with the arguments in the same order.
    return new ProvideNewsPageFactory(module, galleryAdapter, videoAdapter, tagAdapter, sdgAdapter, topicAdapter, attachmentAdapter, linkedAdapter, timeFormatter, fragmentManager, dialogAndSnackbarHelper);
  }
}
