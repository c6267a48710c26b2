/*
 * Builds and drives the details screen for one event, filling its toolbar, header, media sections,
 * organizer and time rows, location, RSVP card and updates list from an Event. The presenter
 * pushes data in through the public show, select and enable methods. User input goes back to the
 * presenter: update items, the add-update buttons, the gallery, the map preview, the menu and the
 * RSVP buttons. Each child view is looked up lazily by id through a read-only delegate, and each
 * getter passes the entry at a fixed index of the static properties array. RSVP clicks branch on
 * the view mode: attendees record a choice, while the owner opens the list of users behind a
 * non-zero count.
 */
package com.zalnolin.scout.presentation.details_event;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.domain.model.event.EventRsvpStatistics;
import com.zalnolin.scout.domain.model.feed.Event;
import com.zalnolin.scout.presentation.appbar.BaseDetailsView;
import com.zalnolin.scout.presentation.common.CollapsingDetailsToolbar;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.actions_view.ActionType;
import com.zalnolin.scout.presentation.common.extensions.CharSequenceExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.NumberExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.details_views.DetailsContentView;
import com.zalnolin.scout.presentation.details_views.DetailsView;
import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.RSVPView;
import com.zalnolin.scout.presentation.details_views.detail.DetailsAdapter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.VideoAdapter;
import com.zalnolin.scout.presentation.details_views.updates.EventUpdatesView;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.moreactions.MoreActionsBottomSheet;

import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

/**
 * The layout id, view lookups and RSVP handling live here, while the toolbar, header, author,
 * actions view and presenter come from BaseDetailsView.
 */
public class EventDetailsFragment extends
        BaseDetailsView<DetailsEventPresenter> {
    /**
     * The adapters are injected through the constructor and attached to the content views once, in
     * bindAdapters.
     */
    private final GalleryAdapter mediaGalleryAdapter;
    private final VideoAdapter videoLinksAdapter;
    private final TagAdapter tagsAdapter;
    private final SdgAdapter sdgsAdapter;
    private final TopicAdapter topicsAdapter;
    private final AttachmentAdapter attachmentsAdapter;
    private final LinkedAdapter linkedItemAdapter;
    /**
     * Besides being attached to the event details view, this adapter is cleared and refilled on
     * every bindEventDetails call.
     */
    private final DetailsAdapter detailsAdapter;
    /**
     * The same manager is passed to the base class and is also kept here to host the more-actions
     * bottom sheet.
     */
    private final FragmentManager fragmentManager;


    public EventDetailsFragment(
            final GalleryAdapter mediaGalleryAdapter,
            final VideoAdapter videoLinksAdapter,
            final TagAdapter tagsAdapter,
            final SdgAdapter sdgsAdapter,
            final TopicAdapter topicsAdapter,
            final AttachmentAdapter attachmentsAdapter,
            final LinkedAdapter linkedItemAdapter,
            final DetailsAdapter detailsAdapter,
            final FragmentManager fragmentManager,
            final TimeFormatter timeFormatter,
            final DialogAndSnackbarHelper dialogCreator) {
        // The dialog helper, time formatter and fragment manager are handled by the base class, so
        // only the adapters and manager are stored here.
        super(dialogCreator, timeFormatter, fragmentManager);
        this.mediaGalleryAdapter = mediaGalleryAdapter;
        this.videoLinksAdapter = videoLinksAdapter;
        this.tagsAdapter = tagsAdapter;
        this.sdgsAdapter = sdgsAdapter;
        this.topicsAdapter = topicsAdapter;
        this.attachmentsAdapter = attachmentsAdapter;
        this.linkedItemAdapter = linkedItemAdapter;
        this.detailsAdapter = detailsAdapter;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getLayoutId() {
        // Every id passed to bindView below must exist in this layout.
        return R.layout.activity_details_event;
    }

    /**
     * Each delegate resolves its view by id, and its getter passes properties at the matching
     * index, so the order of the properties array must follow these getters.
     */
    private final ReadOnlyProperty addUpdateButton_delegate = bindView(R.id.addUpdateButton);
    public final Button getAddUpdateButton() {
        return (Button) addUpdateButton_delegate.getValue(this, properties[0]);
    }

    private final ReadOnlyProperty detailsView_delegate = bindView(R.id.eventMediaDetails);
    public final DetailsContentView getDetailsView() {
        return (DetailsContentView) detailsView_delegate.getValue(this, properties[1]);
    }

    private final ReadOnlyProperty eventDetails_delegate = bindView(R.id.eventDetails);
    public final DetailsView getEventDetails() {
        return (DetailsView) eventDetails_delegate.getValue(this, properties[2]);
    }

    private final ReadOnlyProperty rsvpButtons_delegate = bindView(R.id.eventRsvp);
    public final RSVPView getRsvpButtons() {
        return (RSVPView) rsvpButtons_delegate.getValue(this, properties[3]);
    }

    /**
     * The card that wraps the RSVP buttons; only showRsvpCard makes it visible.
     */
    private final ReadOnlyProperty rsvpButtonsCard_delegate = bindView(R.id.rsvpCard);
    public final CardView getRsvpButtonsCard() {
        return (CardView) rsvpButtonsCard_delegate.getValue(this, properties[4]);
    }

    private final ReadOnlyProperty updatesView_delegate = bindView(R.id.eventUpdates);
    public final EventUpdatesView getUpdatesView() {
        return (EventUpdatesView) updatesView_delegate.getValue(this, properties[5]);
    }

    /**
     * Shown only when the user owns the event and it has no updates yet; see
     * updateUpdatesVisibility.
     */
    private final ReadOnlyProperty addFirstUpdateButton_delegate = bindView(R.id.addFirstUpdateButton);
    public final View getAddFirstUpdateButton() {
        return (View) addFirstUpdateButton_delegate.getValue(this, properties[6]);
    }

    private final ReadOnlyProperty updatesViewCard_delegate = bindView(R.id.eventUpdatesCard);
    public final CardView getUpdatesViewCard() {
        return (CardView) updatesViewCard_delegate.getValue(this, properties[7]);
    }

    private final ReadOnlyProperty detailsRootCoordinator_delegate = bindView(R.id.detailsEventRootCoordinator);
    public final ViewGroup getDetailsRootCoordinator() {
        return (ViewGroup) detailsRootCoordinator_delegate.getValue(this, properties[8]);
    }

    /**
     * Overlay progress that is shown while an RSVP choice is pending and hidden again when a
     * selection is applied.
     */
    private final ReadOnlyProperty dimmingProgress_delegate = bindView(R.id.dimmingProgress);
    public final View getDimmingProgress() {
        return (View) dimmingProgress_delegate.getValue(this, properties[9]);
    }

    private final ReadOnlyProperty scrollView_delegate = bindView(R.id.scrollView);
    public final NestedScrollView getScrollView() {
        return (NestedScrollView) scrollView_delegate.getValue(this, properties[10]);
    }

    @Override
    public void initViews() {
        // The toolbar becomes the support action bar before anything else, so the menu and home
        // clicks reach onOptionsItemSelected.
        setSupportActionBar(getToolbar());
        bindAdapters();
        bindGalleryListener();
        bindAddButtons();
        bindRsvpListeners();
        bindUpdateClicks();
        // This fragment's own adapters and listeners are bound before the base class runs its
        // initViews.
        super.initViews();
    }

    private final void bindUpdateClicks() {
        // The listener is a Kotlin function type, so each lambda must return Unit.INSTANCE.
        getUpdatesView().setOnItemClickListener((update) -> {
            getPresenter().openUpdate(update);
            return Unit.INSTANCE;
        });
    }

    /**
     * Both buttons trigger the same presenter action; updateUpdatesVisibility decides which one
     * the user sees.
     */
    private final void bindAddButtons() {
        getAddFirstUpdateButton().setOnClickListener((it) -> {
            getPresenter().openAddUpdate();
        });
        getAddUpdateButton().setOnClickListener((it) -> {
            getPresenter().openAddUpdate();
        });
    }

    private final void bindGalleryListener() {
        getDetailsView().setOnOpenGallery((images) -> {
            getPresenter().showGallery(images);
            return Unit.INSTANCE;
        });
    }

    private final void bindRsvpListeners() {
        // Each callback receives the RSVPView itself, so the handle methods can read its current
        // mode and counts.
        getRsvpButtons().setOnGoingClicked((view) -> {
            handleGoing(view);
            return Unit.INSTANCE;
        });
        getRsvpButtons().setOnInterestedClicked((view) -> {
            handleInterested(view);
            return Unit.INSTANCE;
        });
        getRsvpButtons().setOnCantGoClicked((view) -> {
            handleCantGo(view);
            return Unit.INSTANCE;
        });
    }

    /**
     * Example: with no updates and an owning user, the card and the add button are hidden and the
     * add-first button is shown. With updates and a non-owner, only the card is shown. At most one
     * add button is visible at a time.
     */
    private final void updateUpdatesVisibility(
            final boolean noUpdates,
            final boolean userOwnsEvent) {
        ViewExtensionsKt.setVisible(getUpdatesViewCard(), !noUpdates);
        ViewExtensionsKt.setVisible(getAddUpdateButton(), userOwnsEvent && !noUpdates);
        ViewExtensionsKt.setVisible(getAddFirstUpdateButton(), userOwnsEvent && noUpdates);
    }

    /**
     * These adapters are attached once here; later data changes go through the same instances
     * rather than replacing them.
     */
    private final void bindAdapters() {
        getDetailsView().setGalleryAdapter(mediaGalleryAdapter);
        getDetailsView().setVideosAdapter(videoLinksAdapter);
        getDetailsView().setLinksAdapter(linkedItemAdapter);
        getDetailsView().setAttachmentsAdapter(attachmentsAdapter);
        getDetailsView().setTopicsAdapter(topicsAdapter);
        getDetailsView().setTagsAdapter(tagsAdapter);
        getDetailsView().setSdgsAdapter(sdgsAdapter);
        getEventDetails().setAdapter(detailsAdapter);
    }

    /**
     * Each section is filled before showContent runs, so the content appears with all of the
     * event's data already bound.
     */
    public void showEvent(
            final Event event,
            final String loggedUserId) {
        bindToolbar(event);
        getDetailHeader().bind(event.getBaseContent());
        getDetailsView().bindEvent(event);
        bindEventDetails(event);
        bindLocation(event);
        // The logged user's id goes to the base class, which uses it when showing the author.
        showAuthor(event, loggedUserId);
        showContent();
    }

    public void bindLocation(final Event event) {
        // The location section is bound when coordinates are set, or when the organizer name has
        // text even without coordinates. Otherwise the section and its map listener are left
        // untouched.
        if (event.getLocationContent().hasLatLonSet()
            || CharSequenceExtensionsKt.hasText(event.getEventContent().getOrganizer().getName())) {
            getEventDetails().bindLocation(event.getLocationContent());
            // The map preview reports the latitude and longitude, which are forwarded to the
            // presenter.
            getEventDetails().setOnMapPreviewClicked((latitude, longitude) -> {
                getPresenter().openMap(latitude, longitude);
                return Unit.INSTANCE;
            });
        }
    }

    private final void bindEventDetails(final Event event) {
        // Clearing first makes each call rebuild the rows from this event alone, instead of adding
        // to the rows of an earlier call.
        detailsAdapter.clearDetails();
        detailsAdapter.addOrganizer(event.getEventContent().getOrganizer().getName());
        // The organizer row is added before the time row, and the rows appear in that order.
        detailsAdapter.addTimePeriod(event.getTimePeriodContent());
    }

    private final void bindToolbar(final Event event) {
        CollapsingDetailsToolbar toolbar = getCollapsingToolbar();
        toolbar.setTitle(event.getBaseContent().getTitle());
        // The image URL is read without a null check, so the event is expected to carry an image
        // object.
        toolbar.setDetailsImage(event.getBaseContent().getImage().getUrl());
        toolbar.setSpecificEventType(event.getEventContent().getType());
    }

    public void showRsvpCard() {
        // The delayed transition animates the layout change that the visibility switch causes
        // inside the root coordinator.
        androidx.transition.TransitionManager.beginDelayedTransition(getDetailsRootCoordinator());
        ViewExtensionsKt.setVisible(getRsvpButtonsCard(), true);
    }

    /**
     * The three counts are copied into the RSVP view; handleGoing and its siblings later read them
     * back to decide whether a user list can open.
     */
    public void showRsvpStatistics(final EventRsvpStatistics statistics) {
        getRsvpButtons().setGoingCount(statistics.getGoing());
        getRsvpButtons().setInterestedCount(statistics.getInterested());
        getRsvpButtons().setCantGoCount(statistics.getCantGo());
    }

    public void clearRsvpSelection() {
        getRsvpButtons().clearSelection();
    }

    public void showUpdates(final Event event) {
        // The list is set first, and then the empty flag and ownership pick which card and button
        // are visible.
        getUpdatesView().setUpdates(event.getUpdates());
        updateUpdatesVisibility(event.getUpdates().isEmpty(), event.getUserOwnsEvent());
    }

    /**
     * Owner mode changes what RSVP clicks do: they open user lists instead of recording a choice.
     */
    public void setRsvpOwnerMode() {
        getRsvpButtons().updateViewMode(RSVPView.ViewMode.AsOwner);
    }

    /**
     * Handles the more-actions item and the home button and returns true for them; every other id
     * is left to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.openDetailsActionsMenu) {
            getPresenter().openMoreActions();
            return true;
        } else if (itemId == android.R.id.home) {
            getPresenter().onCloseRequested();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private final void selectRsvpType(final RSVPView.ButtonType buttonType) {
        // Applying the selected button also hides the dimming progress, ending the wait that
        // showDimmingProgress began.
        getRsvpButtons().setSelectedButtonType(buttonType);
        hideDimmingProgress();
    }

    public void selectGoing() {
        selectRsvpType(RSVPView.ButtonType.GOING);
    }

    public void selectCantGo() {
        selectRsvpType(RSVPView.ButtonType.CANT_GO);
    }

    public void selectInterested() {
        selectRsvpType(RSVPView.ButtonType.INTERESTED);
    }

    public void enableRsvp() {
        getRsvpButtons().setEnabled(true);
    }

    public void disableRsvp() {
        getRsvpButtons().setEnabled(false);
    }

    /**
     * Example: in attendee mode a click always calls markGoing. In any other mode, a going count
     * of 3 opens the going users, while a count of 0 does nothing.
     */
    public final void handleGoing(final RSVPView view) {
        if (view.getViewMode() == RSVPView.ViewMode.AsAttendee) {
            getPresenter().markGoing();
        } else {
            if (NumberExtensionsKt.isPositive(view.getGoingCount())) {
                getPresenter().showGoingUsers();
            }
        }
    }

    /**
     * Follows the same rule as handleGoing, using the interested count and the interested
     * presenter calls.
     */
    public final void handleInterested(final RSVPView view) {
        if (view.getViewMode() == RSVPView.ViewMode.AsAttendee) {
            getPresenter().markInterested();
        } else {
            if (NumberExtensionsKt.isPositive(view.getInterestedCount())) {
                getPresenter().showInterestedUsers();
            }
        }
    }

    /**
     * Follows the same rule as handleGoing, using the can't-go count and its presenter calls.
     */
    public final void handleCantGo(final RSVPView view) {
        if (view.getViewMode() == RSVPView.ViewMode.AsAttendee) {
            getPresenter().markCantGo();
        } else {
            if (NumberExtensionsKt.isPositive(view.getCantGoCount())) {
                getPresenter().showCantGoUsers();
            }
        }
    }

    @Override
    public void showMoreActions() {
        // The sheet is created with false and with whether the translated indicator is currently
        // visible, and is shown on the stored fragment manager.
        MoreActionsBottomSheet
                .factory
                .create(false, ViewExtensionsKt.isVisible(getTranslatedIndicatorLayout()))
                .showBottomSheet(fragmentManager);
    }

    @Override
    public void onAuthorFollowRequested(final long userId) {
        // The actions view is cleared before refilling, so repeated calls do not stack duplicate
        // comment and share items.
        getActionsView().clearItems();
        // The comments item carries the followed user's id in its fourth argument, while the share
        // item passes null there.
        getActionsView().addItem(
                ActionType.COMMENTS,
                null,
                null,
                userId,
                (it) -> {
                    getPresenter().openComments();
                    return Unit.INSTANCE;
                }
        );
        getActionsView().addItem(
                ActionType.SHARE,
                null,
                null,
                null,
                (it) -> {
                    getPresenter().shareContent();
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public void onSeeOriginalClicked() {
        // Rebuilds the same two actions as onAuthorFollowRequested, but the comments item passes
        // null instead of a user id.
        getActionsView().clearItems();
        getActionsView().addItem(
                ActionType.COMMENTS,
                null,
                null,
                null,
                (it) -> {
                    getPresenter().openComments();
                    return Unit.INSTANCE;
                }
        );
        getActionsView().addItem(
                ActionType.SHARE,
                null,
                null,
                null,
                (it) -> {
                    getPresenter().shareContent();
                    return Unit.INSTANCE;
                }
        );
    }

    public void scrollToComments() {
        // FOCUS_DOWN scrolls to the bottom of the scroll view's content.
        getScrollView().fullScroll(View.FOCUS_DOWN);
    }

    public void hideDimmingProgress() {
        ViewExtensionsKt.setVisible(getDimmingProgress(), false);
    }

    public void showDimmingProgress() {
        ViewExtensionsKt.setVisible(getDimmingProgress(), true);
    }

    /**
     * Each entry names a property and its getter signature. The position of an entry is the index
     * its getter passes to the delegate, so adding or reordering views must keep both in step.
     */
    static final KProperty[] properties = new KProperty[] { Reflection.property1(
            new PropertyReference1Impl(EventDetailsFragment.class, "addUpdateButton", "getAddUpdateButton()Landroid/widget/Button;", 0)),
            Reflection.property1(new PropertyReference1Impl(EventDetailsFragment.class, "detailsView", "getDetailsView()Lcom/zalnolin/scout/presentation/details_views/DetailsContentView;", 0)),
            Reflection.property1(new PropertyReference1Impl(EventDetailsFragment.class, "eventDetails", "getEventDetails()Lcom/zalnolin/scout/presentation/details_views/DetailsView;", 0)),
            Reflection.property1(new PropertyReference1Impl(EventDetailsFragment.class, "rsvpButtons", "getRsvpButtons()Lcom/zalnolin/scout/presentation/details_views/RSVPView;", 0)),
            Reflection.property1(new PropertyReference1Impl(EventDetailsFragment.class, "rsvpButtonsCard", "getRsvpButtonsCard()Landroidx/cardview/widget/CardView;", 0)),
            Reflection.property1(new PropertyReference1Impl(EventDetailsFragment.class, "updatesView", "getUpdatesView()Lcom/zalnolin/scout/presentation/details_views/updates/EventUpdatesView;", 0)),
            Reflection.property1(new PropertyReference1Impl(EventDetailsFragment.class, "addFirstUpdateButton", "getAddFirstUpdateButton()Landroid/view/View;", 0)),
            Reflection.property1(new PropertyReference1Impl(EventDetailsFragment.class, "updatesViewCard", "getUpdatesViewCard()Landroidx/cardview/widget/CardView;", 0)),
            Reflection.property1(new PropertyReference1Impl(EventDetailsFragment.class, "detailsRootCoordinator", "getDetailsRootCoordinator()Landroid/view/ViewGroup;", 0)),
            Reflection.property1(new PropertyReference1Impl(EventDetailsFragment.class, "dimmingProgress", "getDimmingProgress()Landroid/view/View;", 0)),
            Reflection.property1(new PropertyReference1Impl(EventDetailsFragment.class, "scrollView", "getScrollView()Landroidx/core/widget/NestedScrollView;", 0))};
}
