/*
 * Hosts the details screen for one scout news item. It hands its injected adapters to the content
 * view and routes gallery taps, menu items and action buttons to the presenter. It fills the
 * toolbar, header, content view and author block from a ScoutNews. initViews attaches the adapters
 * and gallery listener to the same content view that bindScoutNews later fills through
 * bindFeedItem. That content view is reached only through the detailsView delegate, whose getValue
 * call takes the property reference built in the static block.
 */
package com.zalnolin.scout.presentation.details_scout_news;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import android.view.MenuItem;

import com.zalnolin.scout.domain.model.feed.Image;
import com.zalnolin.scout.domain.model.feed.ScoutNews;
import com.zalnolin.scout.presentation.appbar.BaseDetailsView;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.actions_view.ActionItem;
import com.zalnolin.scout.presentation.common.actions_view.ActionType;
import com.zalnolin.scout.presentation.common.actions_view.ActionsView;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.details_views.DetailsContentView;
import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.VideoAdapter;
import com.zalnolin.scout.presentation.moreactions.MoreActionsBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import androidx.fragment.app.FragmentManager;

import org.scout.android.R;

import java.util.List;

public class DetailsScoutNewsView extends BaseDetailsView<DetailsScoutNewsPresenter> {

    /**
     * Resource id handed to the base class through getLayoutId.
     */
    private final int layoutId = R.layout.activity_details_scout_news;

    private final GalleryAdapter galleryAdapter;
    private final VideoAdapter videoLinksAdapter;
    private final TagAdapter tagsAdapter;
    private final SdgAdapter sdgsAdapter;
    private final TopicAdapter topicsAdapter;
    private final AttachmentAdapter attachmentsAdapter;
    private final LinkedAdapter linkedItemAdapter;
    private final FragmentManager fragmentManager;

    /**
     * Delegate returned by the base class's bindView for the scoutNewsDetails id; it is read only
     * through getDetailsView, which supplies properties[0] as the property reference.
     */
    private final ReadOnlyProperty detailsView = bindView(R.id.scoutNewsDetails);

    /**
     * Every argument goes through the Kotlin null check, which throws with the parameter's name.
     * The time formatter, dialog helper and fragment manager also go to the base class, and the
     * fragment manager is kept here for the more-actions sheet.
     */
    public DetailsScoutNewsView(GalleryAdapter mediaGalleryAdapter,
                                VideoAdapter videoLinksAdapter,
                                TagAdapter tagsAdapter,
                                SdgAdapter sdgsAdapter,
                                TopicAdapter topicsAdapter,
                                AttachmentAdapter attachmentsAdapter,
                                LinkedAdapter linkedItemAdapter,
                                FragmentManager fragmentManager,
                                TimeFormatter timeFormatter,
                                DialogAndSnackbarHelper dialogCreator) {
        super(dialogCreator, timeFormatter, fragmentManager);
        checkNotNullParameter(mediaGalleryAdapter, "mediaGalleryAdapter");
        checkNotNullParameter(videoLinksAdapter, "videoLinksAdapter");
        checkNotNullParameter(tagsAdapter, "tagsAdapter");
        checkNotNullParameter(sdgsAdapter, "sdgsAdapter");
        checkNotNullParameter(topicsAdapter, "topicsAdapter");
        checkNotNullParameter(attachmentsAdapter, "attachmentsAdapter");
        checkNotNullParameter(linkedItemAdapter, "linkedItemAdapter");
        checkNotNullParameter(fragmentManager, "fragmentManager");
        checkNotNullParameter(timeFormatter, "timeFormatter");
        checkNotNullParameter(dialogCreator, "dialogCreator");
        this.galleryAdapter = mediaGalleryAdapter;
        this.videoLinksAdapter = videoLinksAdapter;
        this.tagsAdapter = tagsAdapter;
        this.sdgsAdapter = sdgsAdapter;
        this.topicsAdapter = topicsAdapter;
        this.attachmentsAdapter = attachmentsAdapter;
        this.linkedItemAdapter = linkedItemAdapter;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Gives the content view one adapter per section: gallery, videos, links, attachments, tags,
     * SDGs and topics. Each setter is called on the instance returned by getDetailsView.
     */
    private void bindAdapters() {
        getDetailsView().setGalleryAdapter(galleryAdapter);
        getDetailsView().setVideosAdapter(videoLinksAdapter);
        getDetailsView().setLinksAdapter(linkedItemAdapter);
        getDetailsView().setAttachmentsAdapter(attachmentsAdapter);
        getDetailsView().setTagsAdapter(tagsAdapter);
        getDetailsView().setSdgsAdapter(sdgsAdapter);
        getDetailsView().setTopicsAdapter(topicsAdapter);
    }

    private void bindGalleryListener() {
        // A gallery tap passes the tapped list of images straight to the presenter. The Function1
        // form requires Unit.INSTANCE as the return value.
        getDetailsView().setOnOpenGallery(new Function1<List<? extends Image>, Unit>() {
            @Override
            public Unit invoke(List<? extends Image> images) {
                checkNotNullParameter(images, "images");
                getPresenter().showGallery(images);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Opens the more-actions sheet. The second flag reflects whether the
     * translated indicator is visible at the moment of the call.
     */
    @Override
    public void showMoreActions() {
        // The first flag is always true from this view, and the sheet is shown through the
        // fragment manager injected into this view.
        MoreActionsBottomSheet.factory.create(true, ViewExtensionsKt.isVisible(getTranslatedIndicatorLayout()))
                .showBottomSheet(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Sets the toolbar as the action bar, then attaches the adapters and the gallery listener
     * before the base class's own initViews runs.
     */
    @Override
    public void initViews() {
        setSupportActionBar(getToolbar());
        bindAdapters();
        bindGalleryListener();
        super.initViews();
    }

    /**
     * Fills the collapsing toolbar with the title and image URL, then binds the header and content
     * view and shows the author with loggedUserId. showContent is called last, after every part
     * holds the new item.
     */
    public void bindScoutNews(ScoutNews scoutNews, String loggedUserId) {
        checkNotNullParameter(scoutNews, "scoutNews");
        checkNotNullParameter(loggedUserId, "loggedUserId");
        getCollapsingToolbar().setTitle(scoutNews.getBaseContent().getTitle());
        getCollapsingToolbar().setDetailsImage(scoutNews.getBaseContent().getImage().getUrl());
        getDetailHeader().bind(scoutNews.getBaseContent());
        getDetailsView().bindFeedItem(scoutNews);
        showAuthor(scoutNews, loggedUserId);
        showContent();
    }

    //-- Menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        checkNotNullParameter(item, "item");
        // Returning true marks the item as handled. Any id not listed falls through to the base
        // class.
        switch (item.getItemId()) {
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
    public void onSeeOriginalClicked() {
        // Clearing first means the two items added below replace what the view held, so repeated
        // calls do not stack copies.
        getActionsView().clearItems();

        // Both items forward their tap to the presenter, comments first and share second; the
        // three nulls leave the item's optional arguments unset.
        getActionsView().addItem(ActionType.COMMENTS, null, null, null, new Function1<ActionItem, Unit>() {
            @Override
            public Unit invoke(ActionItem it) {
                checkNotNullParameter(it, "it");
                getPresenter().openComments();
                return Unit.INSTANCE;
            }
        });

        getActionsView().addItem(ActionType.SHARE, null, null, null, new Function1<ActionItem, Unit>() {
            @Override
            public Unit invoke(ActionItem it) {
                checkNotNullParameter(it, "it");
                getPresenter().shareContent();
                return Unit.INSTANCE;
            }
        });

    }

    /**
     * Builds the same two items as onSeeOriginalClicked, except that the comments item also
     * receives userId, boxed to a Long, as its fourth argument. Share still gets null there.
     */
    @Override
    public void onAuthorFollowRequested(long userId) {

        getActionsView().clearItems();

        getActionsView().addItem(ActionType.COMMENTS, null, null, userId, new Function1<ActionItem, Unit>() {
            @Override
            public Unit invoke(ActionItem it) {
                checkNotNullParameter(it, "it");
                getPresenter().openComments();
                return Unit.INSTANCE;
            }
        });

        getActionsView().addItem(ActionType.SHARE, null, null, null, new Function1<ActionItem, Unit>() {
            @Override
            public Unit invoke(ActionItem it) {
                checkNotNullParameter(it, "it");
                getPresenter().shareContent();
                return Unit.INSTANCE;
            }
        });

    }

    /**
     * Reads the delegate with this view and properties[0]. The cast expects the scoutNewsDetails
     * view to be a DetailsContentView and throws ClassCastException otherwise.
     */
    public final DetailsContentView getDetailsView() {
        return (DetailsContentView) detailsView.getValue(this, properties[0]);
    }

    static final KProperty[] properties;

    static {
        // One-element array holding a property reference for detailsView together with its
        // getter's JVM signature. Index 0 is the entry getDetailsView passes to the delegate.
        KProperty[] propertyArray = new KProperty[1];
        PropertyReference1Impl detailsViewProperty = new PropertyReference1Impl(DetailsScoutNewsView.class, "detailsView", "getDetailsView()Lcom/zalnolin/scout/presentation/details_views/DetailsContentView;", 0);
        Reflection.property1(detailsViewProperty);
        propertyArray[0] = detailsViewProperty;
        properties = propertyArray;
    }

}
