/*
 * Creates the DetailsProjectView for the project details screen from eleven collaborators. There
 * are eight adapters (GalleryAdapter, VideoAdapter, TagAdapter, SdgAdapter, TopicAdapter,
 * AttachmentAdapter, LinkedAdapter, DetailsAdapter), plus a TimeFormatter, a FragmentManager and a
 * DialogAndSnackbarHelper. Each is held as a Provider, resolved inside get() and passed to
 * DetailsProjectModule.provideDetailsProjectView. The FragmentManager and DialogAndSnackbarHelper
 * inputs have the same types that FragmentManagerFactory and NavigatorFactory supply. A null view
 * is rejected with a NullPointerException.
 */
package com.zalnolin.scout.presentation.details_project.injection;

import androidx.fragment.app.FragmentManager;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.details_project.DetailsProjectView;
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

public final class ProjectViewFactory implements Factory<DetailsProjectView> {

    private final DetailsProjectModule module;

    /**
     * The field names describe views, but each holds a provider of its declared type: detailsView
     * gives GalleryAdapter, mediaContentView VideoAdapter, imageContentView TagAdapter,
     * videoContentView SdgAdapter, audioContentView TopicAdapter and documentContentView
     * AttachmentAdapter.
     */
    private final Provider<GalleryAdapter> detailsView;
    private final Provider<VideoAdapter> mediaContentView;

    private final Provider<TagAdapter> imageContentView;

    private final Provider<SdgAdapter> videoContentView;

    private final Provider<TopicAdapter> audioContentView;

    private final Provider<AttachmentAdapter> documentContentView;

    /**
     * cardView supplies the LinkedAdapter, commonView the TimeFormatter and dialogView the
     * DetailsAdapter, while navigator below supplies the DialogAndSnackbarHelper.
     */
    private final Provider<LinkedAdapter> cardView;

    private final Provider<TimeFormatter> commonView;

    private final Provider<DetailsAdapter> dialogView;

    private final Provider<FragmentManager> fragmentManager;

    private final Provider<DialogAndSnackbarHelper> navigator;

    /**
     * Takes the module first and then the eleven providers in the order the module method receives
     * them. When a dependency is added or removed, the constructor, create and get() must be
     * changed together.
     */
    public ProjectViewFactory(DetailsProjectModule module,
                              Provider<GalleryAdapter> detailsView,
                              Provider<VideoAdapter> mediaContentView,
                              Provider<TagAdapter> imageContentView,
                              Provider<SdgAdapter> videoContentView,
                              Provider<TopicAdapter> audioContentView,
                              Provider<AttachmentAdapter> documentContentView,
                              Provider<LinkedAdapter> cardView,
                              Provider<TimeFormatter> commonView,
                              Provider<DetailsAdapter> dialogView,
                              Provider<FragmentManager> fragmentManager,
                              Provider<DialogAndSnackbarHelper> navigator) {
        this.module = module;
        this.detailsView = detailsView;
        this.mediaContentView = mediaContentView;
        this.imageContentView = imageContentView;
        this.videoContentView = videoContentView;
        this.audioContentView = audioContentView;
        this.documentContentView = documentContentView;
        this.cardView = cardView;
        this.commonView = commonView;
        this.dialogView = dialogView;
        this.fragmentManager = fragmentManager;
        this.navigator = navigator;
    }

    public static Factory<DetailsProjectView> create(DetailsProjectModule module,
            Provider<GalleryAdapter> detailsView,
                                                     Provider<VideoAdapter> mediaContentView,
                                                     Provider<TagAdapter> imageContentView,
                                                     Provider<SdgAdapter> videoContentView,
                                                     Provider<TopicAdapter> audioContentView,
                                                     Provider<AttachmentAdapter> documentContentView,
                                                     Provider<LinkedAdapter> cardView,
                                                     Provider<TimeFormatter> commonView,
                                                     Provider<DetailsAdapter> dialogView,
                                                     Provider<FragmentManager> fragmentManager,
                                                     Provider<DialogAndSnackbarHelper> navigator) {
        // All eleven providers have distinct type arguments, so a provider passed in the wrong
        // position is a compile error rather than a silent swap.
        return new ProjectViewFactory(module, detailsView, mediaContentView, imageContentView, videoContentView, audioContentView, documentContentView, cardView, commonView, dialogView, fragmentManager, navigator);
    }

    @Override
    public DetailsProjectView get() {
        // Every provider is queried on each get() call, left to right. An exception from one stops
        // the later ones from being called, and no view is returned.
        DetailsProjectView result = module.provideDetailsProjectView(detailsView.get(), mediaContentView.get(),
                imageContentView.get(),videoContentView.get(), audioContentView.get(), documentContentView.get(),
                cardView.get(), commonView.get(), dialogView.get(), fragmentManager.get(), navigator.get());
        // checkNotNull returns the view unchanged when it is non-null.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
