/*
 * Binding recipes for the news details screen, each turning already-resolved dependencies or the
 * held activity into one object. The activity supplies the Context, the support FragmentManager,
 * the dialog helper and the share helper, while the use-case methods only forward their arguments
 * into constructors. DaggerDetailsNewsComponent wraps every binding it builds from this module in
 * DoubleCheck, so each recipe runs at most once per component.
 */
package com.zalnolin.scout.presentation.details_news.di;

import android.content.Context;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.details_news.DetailsNewsActivity;
import com.zalnolin.scout.presentation.details_news.DetailsNewsModel;
import com.zalnolin.scout.presentation.details_news.DetailsNewsPresenter;
import com.zalnolin.scout.presentation.details_news.NewsDetailsView;
import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.VideoAdapter;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import androidx.fragment.app.FragmentManager;

import org.scout.android.R;

import app.logging.AlbumRepository;
import app.readinglist.ReadingListUpdateUseCase;
import app.share.ShareHelper;
import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;

public class DetailsNewsModule {

    /**
     * The activity this module was built for. It is held for the module's lifetime, so anything
     * that keeps the module also keeps the activity.
     */
    private DetailsNewsActivity activity;

    public DetailsNewsModule(DetailsNewsActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the activity itself as the Context; ContextProvider reads it and rejects null.
     */
    Context getContext() {
        return activity;
    }

    /**
     * DetailsNewsPresenterProvider.get calls this with one value from each of its nine providers.
     * Every call creates a new model, but the component's DoubleCheck limits that to one per
     * component.
     */
    public DetailsNewsModel provideDetailsNewsPresenter(
            FeedItemDetailsUseCase feedItemDetailsUseCase,
            GetUserLanguageUseCase getUserLanguageUseCase,
            TranslateUseCase translateUseCase,
            UserStatusUseCase userStatusUseCase,
            FollowUserUseCase followUserUseCase,
            BlockUserUseCase blockUserUseCase,
            GetUserIdUseCase getUserIdUseCase,
            GetNodeIdUseCase getNodeIdUseCase,
            ReadingListUpdateUseCase readingListUpdateUseCase
    ) {
        return new DetailsNewsModel(
                feedItemDetailsUseCase,
                getUserLanguageUseCase,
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
     * The DetailsNewsModel arrives in the parameter named detailsNewsPresenter. In the component,
     * the view given here is the same cached instance later injected into the activity.
     */
    public DetailsNewsPresenter provideDetailsNewsView(
            ScoutNavigator navigator,
            GalleryDetailsPacker galleryDetailsPacker,
            ErrorHandler errorHandler,
            DetailsNewsModel detailsNewsPresenter,
            DetailsActionsReceiver background,
            ShareHelper shareHelper,
            NewsDetailsView newsDetailsView
    ) {
        return new DetailsNewsPresenter(
                navigator,
                galleryDetailsPacker,
                errorHandler,
                detailsNewsPresenter,
                background,
                shareHelper,
                newsDetailsView
        );
    }

    /**
     * Builds the screen's view object from seven adapters and three helpers. The component caches
     * it so that the presenter, the error handler and the activity share it.
     */
    NewsDetailsView provideDetailsNewsDependencies(
            GalleryAdapter galleryAdapter,
            VideoAdapter videoAdapter,
            TagAdapter tagAdapter,
            SdgAdapter sdgAdapter,
            TopicAdapter topicAdapter,
            AttachmentAdapter attachmentAdapter,
            LinkedAdapter linkedAdapter,
            TimeFormatter timeFormatter,
            FragmentManager fragmentManager,
            DialogAndSnackbarHelper dialogAndSnackBarHelper
    ) {
        return new NewsDetailsView(
                galleryAdapter,
                videoAdapter,
                tagAdapter,
                sdgAdapter,
                topicAdapter,
                attachmentAdapter,
                linkedAdapter,
                fragmentManager,
                timeFormatter,
                dialogAndSnackBarHelper
        );
    }

    /**
     * Each call creates a new helper bound to the held activity.
     */
    public DialogAndSnackbarHelper provideFragmentHelper() {
        return new DialogAndSnackbarHelper(activity);
    }

    /**
     * Returns the activity's existing support FragmentManager rather than creating one.
     */
    FragmentManager provideFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    GalleryDetailsPacker provideGalleryPresenter() {
        return new GalleryDetailsPacker();
    }

    /**
     * Uses the Context passed in, which in the component is the activity returned by getContext.
     */
    public ShareMessageFormatter provideShareDialog(Context context) {
        return new ShareMessageFormatter(context);
    }

    /**
     * The error handler receives the same NewsDetailsView the presenter uses, plus the album
     * repository, the navigator and the delete-account use case.
     */
    ErrorHandler providePresenter(NewsDetailsView newsDetailsView,
                                  AlbumRepository albumRepository,
                                  ScoutNavigator navigator,
                                  DeleteAccountUseCase deleteAccountUseCase) {
        return new ErrorHandler(newsDetailsView, albumRepository, navigator, deleteAccountUseCase);
    }

    public ShareHelper provideShareIntent(ShareMessageFormatter shareMessageFormatter) {
        // Passes R.string.share_via as an int resource id, not as resolved text. The formatter
        // arrives already built from the activity Context.
        return new ShareHelper(activity, shareMessageFormatter, R.string.share_via);
    }
}
