/*
 * Renders the scout place detail screen and routes its clicks to DetailsScoutPlacePresenter. Child
 * views come from ReadOnlyProperty delegates, and each getter passes its entry from
 * delegatedProperties. The presenter switches a ViewAnimator between progress and content and
 * calls bindScoutPlaceDetails, which fills the toolbar, header, author, media, map, facilities and
 * place type in turn. Map, facilities, menu and action-row clicks call back into the presenter.
 */
package com.zalnolin.scout.presentation.details_scout_place;

import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.domain.model.create.ScoutPlaceType;
import com.zalnolin.scout.domain.model.feed.ScoutPlace;
import com.zalnolin.scout.presentation.appbar.BaseDetailsView;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.actions_view.ActionType;
import com.zalnolin.scout.presentation.common.actions_view.ActionsView;
import com.zalnolin.scout.presentation.common.extensions.CharSequenceExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.details_views.DetailsContentView;
import com.zalnolin.scout.presentation.details_views.DetailsView;
import com.zalnolin.scout.presentation.details_views.detail.DetailsAdapter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.moreactions.MoreActionsBottomSheet;

import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class DetailsScoutPlaceView extends BaseDetailsView<DetailsScoutPlacePresenter> {

    private final DetailsAdapter scoutPlaceDetailsAdapter;
    private final TopicAdapter topicsAdapter;
    private final LinkedAdapter linkedItemAdapter;
    private final FragmentManager fragmentManager;

    /**
     * Each getter reads its delegate with the delegatedProperties entry at the same position.
     * Adding a view therefore means adding a field, a getter and an array entry in matching order.
     */
    private final ReadOnlyProperty scoutPlaceDetailsView = bindView(R.id.scoutPlaceDetails);
    private final ReadOnlyProperty mediaDetailsView = bindView(R.id.scoutPlaceDetailMedia);
    private final ReadOnlyProperty facilitiesText = bindView(R.id.facilitiesLink);
    private final ReadOnlyProperty scoutPlaceTypeText = bindView(R.id.scoutPlaceTypeText);
    private final ReadOnlyProperty scoutPlaceTypeLayout = bindView(R.id.scoutPlaceTypeLayout);
    private final ReadOnlyProperty viewAnimator = bindView(R.id.viewAnimator);

    /**
     * Set once in the constructor to the scout place layout and returned by getLayoutResId.
     */
    private final int layoutResId;

    public DetailsScoutPlaceView(TopicAdapter topicsAdapter, DetailsAdapter scoutPlaceDetailsAdapter, LinkedAdapter linkedItemAdapter, FragmentManager fragmentManager, TimeFormatter timeFormatter, DialogAndSnackbarHelper dialogCreator) {
        super(dialogCreator, timeFormatter, fragmentManager);
        this.topicsAdapter = topicsAdapter;
        this.scoutPlaceDetailsAdapter = scoutPlaceDetailsAdapter;
        this.linkedItemAdapter = linkedItemAdapter;
        this.fragmentManager = fragmentManager;
        this.layoutResId = R.layout.activity_details_scout_place;
    }

    /**
     * Binds every part from the one ScoutPlace, and loggedUserId is passed only to showAuthor.
     */
    public void bindScoutPlaceDetails(ScoutPlace scoutPlace, String loggedUserId) {
        getCollapsingToolbar().setTitle(scoutPlace.getBaseContent().getTitle());
        getCollapsingToolbar().setDetailsImage(scoutPlace.getBaseContent().getImage().getUrl());
        getDetailHeader().bind(scoutPlace.getBaseContent());
        showAuthor(scoutPlace, loggedUserId);
        getMediaDetailsView().bindFeedItem(scoutPlace);
        bindMap(scoutPlace);
        bindFacilities(scoutPlace);
        bindPlaceType(scoutPlace);
    }

    private final void bindPlaceType(ScoutPlace place) {
        // A place whose type resource id equals UNKNOWN's readable type hides the whole type row,
        // and any other id is resolved to a string and shown. Both branches set visibility, so
        // rebinding from a known type to an unknown one hides the row again.
        if (place.getScoutPlaceTypeResId() != ScoutPlaceType.UNKNOWN.getReadableType()) {
            ViewExtensionsKt.setVisible(getScoutPlaceTypeLayout(), true);
            getScoutPlaceTypeText().setText(getContext().getString(place.getScoutPlaceTypeResId()));
        } else {
            ViewExtensionsKt.setVisible(getScoutPlaceTypeLayout(), false);
        }
    }

    public void bindMap(ScoutPlace scoutPlace) {
        // When the place has no location, the details view is left untouched and no map click
        // handler is set.
        if (hasLocation(scoutPlace)) {
            getScoutPlaceDetailsView().bindLocation(scoutPlace.getLocationContent());
            // A map preview click passes its coordinates to the presenter, which opens the map
            // screen.
            getScoutPlaceDetailsView().setOnMapPreviewClicked((latitude, longitude) -> {
                getPresenter().openMap(latitude, longitude);
                return Unit.INSTANCE;
            });
        }
    }

    private final boolean hasLocation(ScoutPlace place) {
        // True when either coordinates are set or the share URL has text, so a place with only a
        // share URL still binds its location content.
        return place.getLocationContent().hasLatLonSet() || CharSequenceExtensionsKt.hasText(place.getBaseContent().getShareUrl());
    }

    private final void bindFacilities(ScoutPlace scoutPlace) {
        // Shown exactly when the facilities list is non-empty. For example, three facilities show
        // the link and an empty list hides it.
        ViewExtensionsKt.setVisible(getFacilitiesText(), !scoutPlace.getFacilities().isEmpty());
        // The listener is attached only when the link is visible, and it captures this scoutPlace.
        // A click therefore opens the facilities of the place that was bound last with a non-empty
        // list.
        if (ViewExtensionsKt.isVisible(getFacilitiesText())) {
            getFacilitiesText().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    DetailsScoutPlaceView.this.getPresenter().openFacilities(scoutPlace);
                }
            });
        }
    }

    public void showProgress() {
        // This relies on child 0 being the progress view and child 1 the content in the layout.
        getViewAnimator().setDisplayedChild(0);
    }

    @Override
    public void showContent() {
        getViewAnimator().setDisplayedChild(1);
    }

    @Override
    public void showMoreActions() {
        // Passes true and whether the translated indicator is currently visible to the bottom
        // sheet factory, then shows the sheet on the fragment manager kept from the constructor.
        MoreActionsBottomSheet.factory.create(true, ViewExtensionsKt.isVisible(getTranslatedIndicatorLayout())).showBottomSheet(fragmentManager);
    }

    @Override
    public void initViews() {
        // The toolbar and the three adapters are set before the superclass initViews runs.
        this.setToolbar(this.getToolbar());
        this.bindAdapters();
        super.initViews();
    }

    private void bindAdapters() {
        getMediaDetailsView().setLinksAdapter(linkedItemAdapter);
        getMediaDetailsView().setTopicsAdapter(topicsAdapter);
        getScoutPlaceDetailsView().setAdapter(scoutPlaceDetailsAdapter);
    }

    @Override
    public int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen and the actions-menu item calls openMoreActions. Both report the
        // event as handled, and any other item goes to the superclass.
        switch(item.getItemId()) {
        case android.R.id.home:
            getPresenter().onCloseRequested();
            return true;
        case R.id.openDetailsActionsMenu:
            getPresenter().openMoreActions();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onAuthorFollowRequested(long currentUserId) {
        // Clearing first keeps repeated calls from stacking duplicate items. The row ends up with
        // comments, which gets currentUserId, then share.
        getActionsView().clearItems();
        getActionsView().addItem(ActionType.COMMENTS, null, null, currentUserId, it -> {
            getPresenter().openComments();
            return Unit.INSTANCE;
        });
        getActionsView().addItem(ActionType.SHARE, null, null, null, it -> {
            getPresenter().shareContent();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onSeeOriginalClicked() {
        // Rebuilds the same comments and share row as onAuthorFollowRequested, but passes null
        // where that method passes the user id.
        getActionsView().clearItems();
        getActionsView().addItem(ActionType.COMMENTS, null, null, null, it -> {
            getPresenter().openComments();
            return Unit.INSTANCE;
        });
        getActionsView().addItem(ActionType.SHARE, null, null, null, it -> {
            getPresenter().shareContent();
            return Unit.INSTANCE;
        });
    }

    public final DetailsView getScoutPlaceDetailsView() {
        // Uses index 0 of delegatedProperties, and each getter below uses the next index, in the
        // same order as the fields.
        return (DetailsView) scoutPlaceDetailsView.getValue(this, delegatedProperties[0]);
    }

    public final DetailsContentView getMediaDetailsView() {
        return (DetailsContentView) mediaDetailsView.getValue(this, delegatedProperties[1]);
    }

    public final TextView getFacilitiesText() {
        return (TextView) facilitiesText.getValue(this, delegatedProperties[2]);
    }

    public final TextView getScoutPlaceTypeText() {
        return (TextView) scoutPlaceTypeText.getValue(this, delegatedProperties[3]);
    }

    public final LinearLayout getScoutPlaceTypeLayout() {
        return (LinearLayout) scoutPlaceTypeLayout.getValue(this, delegatedProperties[4]);
    }

    public final ViewAnimator getViewAnimator() {
        return (ViewAnimator) viewAnimator.getValue(this, delegatedProperties[5]);
    }

    // Property references passed to the view delegates above.
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(DetailsScoutPlaceView.class, "scoutPlaceDetailsView", "getScoutPlaceDetailsView()Lcom/zalnolin/scout/presentation/details_views/DetailsView;", 0)), Reflection.property1(new PropertyReference1Impl(DetailsScoutPlaceView.class, "mediaDetailsView", "getMediaDetailsView()Lcom/zalnolin/scout/presentation/details_views/DetailsContentView;", 0)), Reflection.property1(new PropertyReference1Impl(DetailsScoutPlaceView.class, "facilitiesText", "getFacilitiesText()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(DetailsScoutPlaceView.class, "scoutPlaceTypeText", "getScoutPlaceTypeText()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(DetailsScoutPlaceView.class, "scoutPlaceTypeLayout", "getScoutPlaceTypeLayout()Landroid/widget/LinearLayout;", 0)), Reflection.property1(new PropertyReference1Impl(DetailsScoutPlaceView.class, "viewAnimator", "getViewAnimator()Landroid/widget/ViewAnimator;", 0))};

}
