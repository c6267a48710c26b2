/*
 * Supplies the objects of the event-details screen, built around the one DetailsEventActivity
 * passed to the constructor. Use cases go into DetailsEventModel; adapters, formatter,
 * FragmentManager and dialog helper go into EventDetailsFragment; and the model, fragment, packers
 * and share helper go into DetailsEventPresenter. Each provide method that calls new returns a new
 * object on every call, while getContext and provideFragmentManager return what the activity
 * holds. Keeping one instance per screen is left to the caller, which in this package is the
 * component's DoubleCheck wrapping.
 */
package com.zalnolin.scout.presentation.details_event.f;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.usecase.event.GetUserIdUseCase;
import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.event2.EventRsvpStatisticsUseCase;
import app.usecase.event2.EventRsvpUseCase;
import app.usecase.event2.OwnedEventFeedUseCase;
import app.usecase.event2.RsvpToEventUseCase;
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
import com.zalnolin.scout.presentation.details_event.DetailsEventActivity;
import com.zalnolin.scout.presentation.details_event.DetailsEventModel;
import com.zalnolin.scout.presentation.details_event.DetailsEventPresenter;
import com.zalnolin.scout.presentation.details_event.EventDetailsFragment;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.detail.DetailsAdapter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.VideoAdapter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import com.zalnolin.scout.presentation.updates_details.UpdateParcelPacker;

import org.scout.android.R;

public class DetailsEventModule {

    /**
     * The activity serves as Context, FragmentManager source, dialog host and share host, and
     * stays reachable for as long as this module is.
     */
    private DetailsEventActivity activity;

    public DetailsEventModule(DetailsEventActivity activity) {
        this.activity = activity;
    }

    /**
     * Package-private so ContextProvider in this package can read it; returns the activity itself,
     * so the Context lives exactly as long as the activity.
     */
    Context getContext() {
        return activity;
    }

    /**
     * Passes the twelve use cases straight through in unchanged order; a new model is created on
     * each call.
     */
    public DetailsEventModel provideDetailsEvent(
        OwnedEventFeedUseCase ownedEventUseCase,
        UserStatusUseCase userStatusUseCase,
        RsvpToEventUseCase rsvpToEventUseCase,
        EventRsvpUseCase eventRsvpUseCase,
        EventRsvpStatisticsUseCase eventRsvpStatisticsUseCase,
        GetUserLanguageUseCase getUserLanguageUseCase,
        TranslateUseCase translateUseCase,
        FollowUserUseCase followUserUseCase,
        BlockUserUseCase blockUserUseCase,
        GetUserIdUseCase getUserIdUseCase,
        GetNodeIdUseCase getNodeIdUseCase,
        ReadingListUpdateUseCase readingListUpdateUseCase) {
        return new DetailsEventModel(
            ownedEventUseCase,
            userStatusUseCase,
            rsvpToEventUseCase,
            eventRsvpUseCase,
            eventRsvpStatisticsUseCase,
            getUserLanguageUseCase,
            translateUseCase,
            followUserUseCase,
            blockUserUseCase,
            getUserIdUseCase,
            getNodeIdUseCase,
            readingListUpdateUseCase);
    }

    /**
     * A new presenter per call; the fragment and error handler it receives are only tied to each
     * other if the caller passes the same fragment to provideEventView.
     */
    public DetailsEventPresenter provideDetailsEventPresenter(
        ErrorHandler eventErrorHandler,
        DetailsEventModel detailsEventModel,
        ScoutNavigator scoutNavigator,
        GalleryDetailsPacker galleryDetailsPacker,
        UpdateParcelPacker updateParcelPacker,
        DetailsActionsReceiver detailsActionsReceiver,
        ShareHelper shareHelper,
        EventDetailsFragment eventDetailsFragment
    ) {
        return new DetailsEventPresenter(eventErrorHandler,
            detailsEventModel,
            scoutNavigator,
            galleryDetailsPacker,
            updateParcelPacker,
            detailsActionsReceiver,
            shareHelper,
            eventDetailsFragment);
    }

    /**
     * The constructor receives fragmentManager before timeFormatter, the reverse of this method's
     * parameter order, so adding or moving arguments must keep that mapping.
     */
    EventDetailsFragment provideDetailsViews(
        GalleryAdapter galleryAdapter,
        VideoAdapter videoAdapter,
        TagAdapter tagAdapter,
        SdgAdapter sdgAdapter,
        TopicAdapter topicAdapter,
        AttachmentAdapter attachmentAdapter,
        LinkedAdapter linkedAdapter,
        DetailsAdapter detailsAdapter,
        TimeFormatter timeFormatter,
        FragmentManager fragmentManager,
        DialogAndSnackbarHelper dialogAndSnackbarHelper
    ) {
        return new EventDetailsFragment(
            galleryAdapter,
            videoAdapter,
            tagAdapter,
            sdgAdapter,
            topicAdapter,
            attachmentAdapter,
            linkedAdapter,
            detailsAdapter,
            fragmentManager,
            timeFormatter,
            dialogAndSnackbarHelper
        );
    }

    /**
     * A new helper bound to the activity on each call.
     */
    public DialogAndSnackbarHelper provideCommon() {
        return new DialogAndSnackbarHelper(activity);
    }

    /**
     * The error handler is given the fragment, so it acts on whatever fragment instance the caller
     * passes in.
     */
    ErrorHandler provideEventView(
        EventDetailsFragment eventDetailsFragment,
        AlbumRepository albumRepository,
        ScoutNavigator scoutNavigator,
        DeleteAccountUseCase deleteAccountUseCase
    ) {
        return new ErrorHandler(eventDetailsFragment, albumRepository, scoutNavigator, deleteAccountUseCase);
    }

    /**
     * Uses the injected Context instead of the activity field; in this package that Context is the
     * activity, taken from getContext.
     */
    public ShareMessageFormatter provideShareDialog(Context context) {
        return new ShareMessageFormatter(context);
    }

    /**
     * Returns the activity's own support FragmentManager, not a child manager of any fragment.
     */
    FragmentManager provideFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    /**
     * Needs no dependencies; a new packer on each call, as with provideUpdates.
     */
    GalleryDetailsPacker provideGallery() {
        return new GalleryDetailsPacker();
    }

    /**
     * Builds the share helper from the activity, the formatter and the share_via string resource
     * id, which is passed as an int and not as resolved text.
     */
    public ShareHelper provideShareIntent(ShareMessageFormatter shareMessageFormatter) {
        return new ShareHelper(activity, shareMessageFormatter, R.string.share_via);
    }

    UpdateParcelPacker provideUpdates() {
        return new UpdateParcelPacker();
    }
}
