/*
 * Builds the DetailsPublicationView by handing nine dependencies to
 * DetailsPublicationModule.provideDetailsViews: the gallery, tag, Sdg, attachment, topic and
 * audience adapters, a FragmentManager, a TimeFormatter and a DialogAndSnackbarHelper. Each
 * dependency sits behind its own Provider and is fetched only when get() runs, once per call, in
 * the order the module method takes them. The module must return a non-null view.
 */
package com.zalnolin.scout.presentation.details_publication.di;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.details_publication.DetailsPublicationView;
import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AudienceAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsPublicationViewFactory implements Factory<DetailsPublicationView> {
    /**
     * Go by each provider's type parameter, not its field name, to see what it supplies.
     * contentViewProvider yields the GalleryAdapter. mediaContentViewProvider,
     * mediaContentPresenterProvider, mediaItemViewProvider, mediaPlayerProvider and
     * mediaPagerProvider yield the Tag, Sdg, Attachment, Topic and Audience adapters.
     * commonViewProvider and commonNavigatorProvider yield the TimeFormatter and the
     * DialogAndSnackbarHelper.
     */
    private final Provider<GalleryAdapter> contentViewProvider;

    private final Provider<TagAdapter> mediaContentViewProvider;

    private final Provider<SdgAdapter> mediaContentPresenterProvider;

    private final Provider<AttachmentAdapter> mediaItemViewProvider;

    private final Provider<TopicAdapter> mediaPlayerProvider;

    private final Provider<AudienceAdapter> mediaPagerProvider;

    private final Provider<FragmentManager> fragmentManagerProvider;

    private final Provider<TimeFormatter> commonViewProvider;

    private final Provider<DialogAndSnackbarHelper> commonNavigatorProvider;

    /**
     * The constructor only stores its arguments, so no adapter, FragmentManager or helper is
     * created here.
     */
    public DetailsPublicationViewFactory(DetailsPublicationModule module, Provider<GalleryAdapter> contentViewProvider, Provider<TagAdapter> mediaContentViewProvider, Provider<SdgAdapter> mediaContentPresenterProvider, Provider<AttachmentAdapter> mediaItemViewProvider, Provider<TopicAdapter> mediaPlayerProvider, Provider<AudienceAdapter> mediaPagerProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<TimeFormatter> commonViewProvider, Provider<DialogAndSnackbarHelper> commonNavigatorProvider) {
        this.module = module;
        this.contentViewProvider = contentViewProvider;
        this.mediaContentViewProvider = mediaContentViewProvider;
        this.mediaContentPresenterProvider = mediaContentPresenterProvider;
        this.mediaItemViewProvider = mediaItemViewProvider;
        this.mediaPlayerProvider = mediaPlayerProvider;
        this.mediaPagerProvider = mediaPagerProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.commonViewProvider = commonViewProvider;
        this.commonNavigatorProvider = commonNavigatorProvider;
    }

    @Override
    public DetailsPublicationView get() {
        // Every call fetches a value from each of the nine providers and calls provideDetailsViews
        // again. Because the arguments are positional, their order must follow that method's
        // parameter list. A null result throws a NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.provideDetailsViews(contentViewProvider.get(), mediaContentViewProvider.get(), mediaContentPresenterProvider.get(), mediaItemViewProvider.get(), mediaPlayerProvider.get(), mediaPagerProvider.get(), fragmentManagerProvider.get(), commonViewProvider.get(), commonNavigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only forwards to the constructor. Like the constructor, it does no null checks, so a null
     * module or provider fails later inside get().
     */
    public static Factory<DetailsPublicationView> create(DetailsPublicationModule module, Provider<GalleryAdapter> contentViewProvider, Provider<TagAdapter> mediaContentViewProvider, Provider<SdgAdapter> mediaContentPresenterProvider, Provider<AttachmentAdapter> mediaItemViewProvider, Provider<TopicAdapter> mediaPlayerProvider, Provider<AudienceAdapter> mediaPagerProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<TimeFormatter> commonViewProvider, Provider<DialogAndSnackbarHelper> commonNavigatorProvider) { 
        return new DetailsPublicationViewFactory(module, contentViewProvider, mediaContentViewProvider, mediaContentPresenterProvider, mediaItemViewProvider, mediaPlayerProvider, mediaPagerProvider, fragmentManagerProvider, commonViewProvider, commonNavigatorProvider);
    }

    private final DetailsPublicationModule module;
}
