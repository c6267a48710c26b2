/*
 * Holds the DetailsPublicationActivity and combines it with values from the Dagger factories to
 * build the details screen's objects: context, model, presenter, view, dialog helper, error
 * handler, share formatter, fragment manager and share helper. provideContext returns the activity
 * itself and provideFragmentManager returns the activity's support fragment manager; every other
 * method creates a new object on each call. No caching happens here; DetailsPublicationComponent
 * caches through DoubleCheck. Methods without a public modifier are reachable only from this
 * package, where ContextFactory and DetailsPublicationModelFactory sit.
 */
package com.zalnolin.scout.presentation.details_publication.di;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.details_publication.DetailsPublicationActivity;
import com.zalnolin.scout.presentation.details_publication.DetailsPublicationModel;
import com.zalnolin.scout.presentation.details_publication.DetailsPublicationPresenter;
import com.zalnolin.scout.presentation.details_publication.DetailsPublicationView;
import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AudienceAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import app.logging.AlbumRepository;
import app.share.ShareHelper;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.comments.GetNodeIdUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.event.GetUserIdUseCase;

import org.scout.android.R;

public class DetailsPublicationModule {
    /**
     * Kept as a strong reference for as long as the module exists. The context, dialog helper and
     * share helper built here all receive this activity.
     */
    private DetailsPublicationActivity activity;

    public DetailsPublicationModule(DetailsPublicationActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the activity itself as the Context, so anything given this context, such as the
     * share message formatter, receives the activity rather than the application.
     */
    Context provideContext() {
        return activity;
    }

    /**
     * Passes the nine use cases straight to the model constructor in the same order;
     * DetailsPublicationModelFactory.get() calls this.
     */
    public DetailsPublicationModel provideDetailsModel(
            FeedItemDetailsUseCase feedUseCase,
            GetUserLanguageUseCase getUserLanguageUseCase,
            TranslateUseCase translateUseCase,
            UserStatusUseCase userStatusUseCase,
            FollowUserUseCase followUserUseCase,
            BlockUserUseCase blockUserUseCase,
            GetUserIdUseCase getUserIdUseCase,
            GetNodeIdUseCase getNodeIdUseCase,
            ReadingListUpdateUseCase readingListUpdateUseCase
    ) {
        return new DetailsPublicationModel(
                feedUseCase,
                getUserLanguageUseCase,
                translateUseCase,
                userStatusUseCase,
                followUserUseCase,
                blockUserUseCase,
                getUserIdUseCase,
                getNodeIdUseCase,
                readingListUpdateUseCase
        );
    }

    /**
     * Returns a new presenter on each call, wired to the given model, navigator, error handler,
     * actions receiver, share helper and view.
     */
    public DetailsPublicationPresenter provideDetailsPresenter(
            DetailsPublicationModel model,
            ScoutNavigator scoutNavigator,
            ErrorHandler errorHandler,
            DetailsActionsReceiver detailsActionsReceiver,
            ShareHelper shareHelper,
            DetailsPublicationView view) {
        return new DetailsPublicationPresenter(
                model,
                scoutNavigator,
                errorHandler,
                detailsActionsReceiver,
                shareHelper,
                view
        );
    }

    DetailsPublicationView provideDetailsViews(
            GalleryAdapter galleryAdapter,
            TagAdapter tagAdapter,
            SdgAdapter sdgAdapter,
            AttachmentAdapter attachmentAdapter,
            TopicAdapter topicAdapter,
            AudienceAdapter audienceAdapter,
            FragmentManager fragmentManager,
            TimeFormatter timeFormatter,
            DialogAndSnackbarHelper dialogAndSnackbarHelper
    ) {

        return new DetailsPublicationView(
                galleryAdapter,
                tagAdapter,
                sdgAdapter,
                attachmentAdapter,
                topicAdapter,
                audienceAdapter,
                fragmentManager,
                timeFormatter,
                dialogAndSnackbarHelper
        );
    }

    public DialogAndSnackbarHelper provideDialogAndSnackbarHelper() {
        return new DialogAndSnackbarHelper(activity);
    }

    /**
     * The error handler takes the view, so a view must exist before one can be built; the
     * navigator arrives here under the name mainNavigator.
     */
    ErrorHandler provideErrorHandler(DetailsPublicationView detailsPublicationView, AlbumRepository albumRepository, ScoutNavigator mainNavigator, DeleteAccountUseCase deleteAccountUseCase) {
        return new ErrorHandler(detailsPublicationView, albumRepository, mainNavigator, deleteAccountUseCase);
    }

    public ShareMessageFormatter provideShareMessageFormatter(Context context) {
        return new ShareMessageFormatter(context);
    }

    /**
     * Calls into the held activity, so it needs that activity to be available when it runs.
     */
    FragmentManager provideFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    public ShareHelper provideShareHelper(ShareMessageFormatter shareMessageFormatter) {
        // Uses the activity directly rather than the Context parameter, and passes the share_via
        // string resource id, not the resolved text, to ShareHelper.
        return new ShareHelper(activity, shareMessageFormatter, R.string.share_via);
    }
}
