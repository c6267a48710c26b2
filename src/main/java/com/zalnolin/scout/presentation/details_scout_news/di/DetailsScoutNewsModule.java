/*
 * Wires the news details screen around one activity, which serves as the Context, the source of
 * the fragment manager and the host of the dialog and share helpers. Dependencies build upward:
 * adapters, fragment manager, date formatter and dialog helper make the view; the view and three
 * services make the error handler; nine use cases make the model; and the model, error handler,
 * view and four other collaborators make the presenter. No method here is scoped, and each one
 * that calls new returns a fresh object on every call.
 */
package com.zalnolin.scout.presentation.details_scout_news.di;

import android.content.Context;

import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.details_scout_news.DetailsScoutNewsActivity;
import com.zalnolin.scout.presentation.details_scout_news.DetailsScoutNewsModel;
import com.zalnolin.scout.presentation.details_scout_news.DetailsScoutNewsPresenter;
import com.zalnolin.scout.presentation.details_scout_news.DetailsScoutNewsView;
import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.detail.DateFormatter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.VideoAdapter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import app.share.ShareHelper;
import app.logging.AlbumRepository;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import org.scout.android.R;

import androidx.fragment.app.FragmentManager;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailsScoutNewsModule {

    /**
     * Read by four provider methods, so holding the module keeps the activity reachable.
     */
    private DetailsScoutNewsActivity activity;

    /**
     * The activity must be non-null before any binding is requested, or the Context binding fails
     * its null check and provideFragmentManager throws a NullPointerException.
     */
    public DetailsScoutNewsModule(DetailsScoutNewsActivity activity) {
        this.activity = activity;
    }

    @Provides
    Context provideContext() {
        return activity;
    }

    /**
     * Despite the method name, this builds the model, passing the nine use cases straight through
     * in the order they are declared.
     */
    @Provides
    public DetailsScoutNewsModel providePresenter(FeedItemDetailsUseCase newsRequest, GetUserLanguageUseCase newsStore,
                                                  TranslateUseCase newsCache, UserStatusUseCase newsMapper, FollowUserUseCase feedLoader,
                                                  BlockUserUseCase imageLoader, GetUserIdUseCase videoPlayer, GetNodeIdUseCase analyticsTracker,
                                                  ReadingListUpdateUseCase preferenceStore) {
        return new DetailsScoutNewsModel(newsRequest,
                newsStore,
                newsCache,
                newsMapper,
                feedLoader,
                imageLoader,
                videoPlayer,
                analyticsTracker,
                preferenceStore);
    }

    /**
     * Builds the presenter, forwarding its seven collaborators in parameter order with no
     * adaptation.
     */
    @Provides
    public DetailsScoutNewsPresenter provideView(DetailsScoutNewsModel model,
                                                 ScoutNavigator dataSource,
                                                 ErrorHandler delegate,
                                                 GalleryDetailsPacker galleryState,
                                                 DetailsActionsReceiver backgroundState,
                                                 ShareHelper shareHelper,
                                                 DetailsScoutNewsView view) {

        return new DetailsScoutNewsPresenter(model,
                dataSource,
                delegate,
                galleryState,
                backgroundState,
                shareHelper,
                view);
    }

    /**
     * The formatter parameter accepts only the DateFormatter binding qualified by the name date.
     */
    @Provides
    DetailsScoutNewsView provideViews(GalleryAdapter galleryAdapter,
                                      VideoAdapter videoAdapter,
                                      TagAdapter tagAdapter,
                                      TopicAdapter topicAdapter,
                                      SdgAdapter sdgAdapter,
                                      AttachmentAdapter attachmentAdapter,
                                      LinkedAdapter linkedAdapter,
                                      FragmentManager fragmentManager,
                                      @Named("date") DateFormatter viewListener,
                                      DialogAndSnackbarHelper navigator) {
        // The view takes the SDG adapter before the topic adapter.
        return new DetailsScoutNewsView(galleryAdapter,
                videoAdapter,
                tagAdapter,
                sdgAdapter,
                topicAdapter,
                attachmentAdapter,
                linkedAdapter,
                fragmentManager,
                viewListener,
                navigator);
    }

    @Provides
    public DialogAndSnackbarHelper provideCommonNavigator() {
        // Uses the activity field directly rather than the injected Context, and creates a new
        // helper on each call.
        return new DialogAndSnackbarHelper(activity);
    }

    @Provides
    ErrorHandler provideNewsDelegate(DetailsScoutNewsView view,
                                     AlbumRepository articleSource,
                                     ScoutNavigator dataSource,
                                     DeleteAccountUseCase navigator) {
        // Takes the view as a parameter, so whether it sees the same view as the presenter depends
        // on how the view binding is provided.
        return new ErrorHandler(view, articleSource, dataSource, navigator);
    }

    @Provides
    public ShareMessageFormatter provideShareIntentBuilder(Context context) {
        // When fed by provideContext, the formatter is bound to the activity.
        return new ShareMessageFormatter(context);
    }

    @Provides
    FragmentManager provideFragmentManager() {
        // Returns the activity's own support fragment manager rather than a new one, so the view
        // works against the manager the activity already uses.
        return activity.getSupportFragmentManager();
    }

    @Provides
    GalleryDetailsPacker provideGalleryState() {
        return new GalleryDetailsPacker();
    }

    @Provides
    public ShareHelper provideShareHelper(ShareMessageFormatter shareMessageFormatter) {
        // Passes the share_via resource id as an int, not the resolved text.
        return new ShareHelper(activity, shareMessageFormatter, R.string.share_via);
    }
}
