/*
 * Holds the details activity and builds the screen's objects from it and from the dependencies
 * that the component's factories pass in. The model is built from use cases, the view from
 * adapters and helpers, and the presenter from the model, the view and further helpers. Each
 * method is a plain constructor call with no caching, so whether a result is reused depends on how
 * the component wraps the factory that calls it. Several methods pass the activity itself as the
 * Context, the dialog host, the fragment manager source or the share host, which ties those
 * objects to the activity's lifetime.
 */
package com.zalnolin.scout.presentation.details_project.injection;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.logging.AlbumRepository;
import app.share.ShareHelper;

import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.details_project.DetailsProjectActivity;
import com.zalnolin.scout.presentation.details_project.DetailsProjectModel;
import com.zalnolin.scout.presentation.details_project.DetailsProjectPresenter;
import com.zalnolin.scout.presentation.details_project.DetailsProjectView;
import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.VideoAdapter;
import com.zalnolin.scout.presentation.details_views.detail.DetailsAdapter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import org.scout.android.R;

public class DetailsProjectModule {
    /**
     * The single activity reference from which every activity-bound object in this module is made.
     */
    private DetailsProjectActivity activity;

    public DetailsProjectModule(DetailsProjectActivity activity) {
        this.activity = activity;
    }

    /**
     * Package-private and read by ContextFactory, which rejects null. It returns the activity
     * itself rather than an application context.
     */
    Context getContext() {
        return activity;
    }

    /**
     * Builds a new model on every call. In the component this happens through PresenterFactory,
     * and the result is cached once per component.
     */
    public DetailsProjectModel provideDetailsProjectModel(FeedItemDetailsUseCase feedItemDetailsUseCase,
                                                          GetUserLanguageUseCase userLanguageUseCase,
                                                          TranslateUseCase translateUseCase,
                                                          UserStatusUseCase userStatusUseCase,
                                                          FollowUserUseCase followUserUseCase,
                                                          BlockUserUseCase blockUserUseCase,
                                                          GetUserIdUseCase getUserIdUseCase,
                                                          GetNodeIdUseCase getNodeIdUseCase,
                                                          ReadingListUpdateUseCase readingListUpdateUseCase) {
        // The arguments follow the model constructor's order, which places the user-status use
        // case before the translate use case, unlike this method's parameter list.
        return new DetailsProjectModel(
                feedItemDetailsUseCase,
                userLanguageUseCase,
                userStatusUseCase,
                translateUseCase,
                followUserUseCase,
                blockUserUseCase,
                getUserIdUseCase,
                getNodeIdUseCase,
                readingListUpdateUseCase
        );
    }

    /**
     * Public builder of the presenter. The component calls it through its presenter factory and
     * caches the result.
     */
    public DetailsProjectPresenter provideDetailsProjectPresenter(ErrorHandler errorHandler, ScoutNavigator navigator,
                                                                  DetailsProjectModel detailsModel,
                                                                  GalleryDetailsPacker galleryDetailsPacker,
                                                                  DetailsActionsReceiver detailsActionsReceiver,
                                                                  ShareHelper shareHelper,
                                                                  DetailsProjectView view) {
        return new DetailsProjectPresenter(
                errorHandler,
                navigator,
                detailsModel,
                galleryDetailsPacker,
                detailsActionsReceiver,
                shareHelper,
                view
        );
    }

    /**
     * Package-private view builder. The component caches its factory, so the activity and the
     * presenter's factory share the view.
     */
    DetailsProjectView provideDetailsProjectView(GalleryAdapter galleryAdapter,
                                                 VideoAdapter videoAdapter,
                                                 TagAdapter tagAdapter,
                                                 SdgAdapter sdgAdapter,
                                                 TopicAdapter topicAdapter,
                                                 AttachmentAdapter attachmentAdapter,
                                                 LinkedAdapter linkedAdapter,
                                                 TimeFormatter timeFormatter,
                                                 DetailsAdapter detailsAdapter,
                                                 FragmentManager fragmentManager,
                                                 DialogAndSnackbarHelper dialogAndSnackbarHelper) {
        // The time formatter goes after the fragment manager here, which differs from its place in
        // this method's parameter list.
        return new DetailsProjectView(galleryAdapter, videoAdapter, tagAdapter, sdgAdapter, topicAdapter,
                attachmentAdapter, linkedAdapter, detailsAdapter, fragmentManager, timeFormatter, dialogAndSnackbarHelper);
    }

    /**
     * The dialog helper is bound to the activity. The component caches it and hands it only to the
     * view.
     */
    public DialogAndSnackbarHelper provideDialogAndSnackbarHelper() {
        return new DialogAndSnackbarHelper(activity);
    }

    /**
     * Receives the view from the component's cached provider, so any view it holds is the one
     * shown by the activity.
     */
    ErrorHandler provideErrorHandler(DetailsProjectView view, AlbumRepository albumRepository,
                                     ScoutNavigator navigator, DeleteAccountUseCase deleteAccountUseCase) {
        return new ErrorHandler(view, albumRepository, navigator, deleteAccountUseCase);
    }

    /**
     * The Context arrives from ContextFactory, so the formatter is built on the activity.
     */
    public ShareMessageFormatter provideShareMessageFormatter(Context context) {
        return new ShareMessageFormatter(context);
    }

    /**
     * Returns the activity's support FragmentManager. The component caches it, so this runs at
     * most once per component.
     */
    FragmentManager provideFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    /**
     * Has no dependencies and creates a new packer on each call; caching is left to the component.
     */
    GalleryDetailsPacker provideDetailsGallery() {
        return new GalleryDetailsPacker();
    }

    /**
     * Passes the string resource id R.string.share_via, not resolved text, along with the activity
     * and the formatter.
     */
    public ShareHelper provideShareHelper(ShareMessageFormatter shareMessageFormatter) {
        return new ShareHelper(activity, shareMessageFormatter, R.string.share_via);
    }
}
