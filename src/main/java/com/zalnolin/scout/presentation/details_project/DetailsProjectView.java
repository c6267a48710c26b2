/*
 * Renders a project on the details layout. initViews installs the toolbar, attaches the eight
 * injected adapters to the two bound sub-views and sets the gallery listener, and only then calls
 * the base initViews. showProject fills the collapsing toolbar, the header, the author, the time,
 * project and location details, and the remaining content sections from one Project, then calls
 * showContent. User actions travel back through small listener classes, each of which forwards to
 * one presenter method. The two sub-views are read through bindView delegates, using descriptors
 * from the static delegatedProperties array that is built when the class loads.
 */
package com.zalnolin.scout.presentation.details_project;

import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.domain.model.feed.Image;
import com.zalnolin.scout.domain.model.feed.Project;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.actions_view.ActionItem;
import com.zalnolin.scout.presentation.common.actions_view.ActionType;
import com.zalnolin.scout.presentation.common.actions_view.ActionsView;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.appbar.BaseDetailsView;
import com.zalnolin.scout.presentation.details_views.DetailsContentView;
import com.zalnolin.scout.presentation.details_views.DetailsView;
import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.detail.DetailsAdapter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.VideoAdapter;
import com.zalnolin.scout.presentation.moreactions.MoreActionsBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

import java.util.List;

public class DetailsProjectView extends BaseDetailsView<DetailsProjectPresenter> {
    public DetailsProjectView(
            GalleryAdapter mediaGalleryAdapter,
            VideoAdapter videoLinksAdapter,
            TagAdapter tagsAdapter,
            SdgAdapter sdgsAdapter,
            TopicAdapter topicsAdapter,
            AttachmentAdapter attachmentsAdapter,
            LinkedAdapter linkedItemAdapter,
            DetailsAdapter projectDetailsAdapter,
            FragmentManager fragmentManager,
            TimeFormatter timeFormatter,
            DialogAndSnackbarHelper dialogCreator
    )
    {
        // fragmentManager goes to the base class and is also kept here for showMoreActions.
        super( dialogCreator, timeFormatter, fragmentManager );

        this.mediaGalleryAdapter    = mediaGalleryAdapter;
        this.videoLinksAdapter      = videoLinksAdapter;
        this.tagsAdapter            = tagsAdapter;
        this.sdgsAdapter            = sdgsAdapter;
        this.topicsAdapter          = topicsAdapter;
        this.attachmentsAdapter     = attachmentsAdapter;
        this.linkedItemAdapter      = linkedItemAdapter;
        this.projectDetailsAdapter  = projectDetailsAdapter;
        this.fragmentManager        = fragmentManager;
        // The layout is fixed at construction and returned by getLayoutResId. The two view ids
        // passed to bindView below are looked up for this layout.
        this.layoutId               = R.layout.activity_details_project;
    }

    private final FragmentManager fragmentManager;

    private final GalleryAdapter    mediaGalleryAdapter;
    private final VideoAdapter      videoLinksAdapter;
    private final TagAdapter        tagsAdapter;
    private final SdgAdapter        sdgsAdapter;
    private final TopicAdapter      topicsAdapter;
    private final AttachmentAdapter attachmentsAdapter;
    private final LinkedAdapter     linkedItemAdapter;
    private final DetailsAdapter    projectDetailsAdapter;

    /**
     * Filled once in the static initializer and shared by every instance. Index 0 is
     * locationAndProjectDetails and index 1 is otherDetailsView.
     */
    static final KProperty[] delegatedProperties;

    public final DetailsView getLocationAndProjectDetails()
    {
        // Each call goes through the delegate with descriptor 0. Reordering the array would hand
        // the delegate the other property's descriptor.
        return (DetailsView) this.locationAndProjectDetailsDelegate.getValue((Object)this, delegatedProperties[0]);
    }

    /**
     * The initializer creates only the delegate. The DetailsView itself is obtained through
     * getValue each time the getter runs.
     */
    private final ReadOnlyProperty locationAndProjectDetailsDelegate = bindView(R.id.locationAndProjectDetails);

    public final DetailsContentView getOtherDetailsView()
    {
        return (DetailsContentView) this.otherDetailsViewDelegate.getValue((Object)this, delegatedProperties[1]);
    }

    private final ReadOnlyProperty otherDetailsViewDelegate =  bindView(R.id.otherProjectDetails);

    private final int layoutId;

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    /**
     * initViews calls this before super.initViews, so every sub-view already has its adapter when
     * base initialization runs and before any showProject call fills them.
     */
    private final void bindAdapters() {
        getOtherDetailsView().setGalleryAdapter(mediaGalleryAdapter);
        getOtherDetailsView().setVideosAdapter(videoLinksAdapter);
        getOtherDetailsView().setLinksAdapter(linkedItemAdapter);
        getOtherDetailsView().setAttachmentsAdapter(attachmentsAdapter);
        getOtherDetailsView().setTopicsAdapter(topicsAdapter);
        getOtherDetailsView().setTagsAdapter(tagsAdapter);
        getOtherDetailsView().setSdgsAdapter(sdgsAdapter);
        getLocationAndProjectDetails().setAdapter(this.projectDetailsAdapter);
    }

    private final void bindProjectDetails(Project project) {
        // Projects without displayable details skip the time, location and map-preview binding.
        // The details adapter is then not cleared, so it keeps whatever rows it held before.
        if (project.hasDisplayableDetails()) {
            bindTimeAndProjectContent(project);
            getLocationAndProjectDetails().bindLocation(project.getLocationContent());

            // Adapts the two-argument callback: the boxed Double coordinates are unboxed and
            // passed to the presenter's openMap.
            final class MapPreviewClickListener
                extends Lambda<Unit> implements Function2<Double, Double, Unit>
            {
                MapPreviewClickListener() {
                    // The 2 passed to Lambda is the arity, matching Function2.
                    super(2);
                }

                @Override
                public Unit invoke(Double latitude, Double longitude) {
                    onMapPreviewClicked(((Number)latitude).doubleValue(),
                            ((Number)longitude).doubleValue());
                    return Unit.INSTANCE;
                }

                public final void onMapPreviewClicked(double latitude, double longitude) {
                    DetailsProjectView.this.getPresenter().openMap(latitude, longitude);
                }
            }

            getLocationAndProjectDetails().setOnMapPreviewClicked(new MapPreviewClickListener());
        }
    }

    private final void bindTimeAndProjectContent(Project project) {
        DetailsAdapter  detailsAdapter = projectDetailsAdapter;
        // Clearing first stops repeated showProject calls, such as a reload after a follow change,
        // from appending a second set of time and project rows.
        detailsAdapter.clearDetails();
        detailsAdapter.addEventTimePeriod(project.getTimePeriodContent());
        detailsAdapter.addProjectDetails(project.getProjectContent());
    }

    private final void bindGallery() {

        // Forwards the images list reported by the content view to presenter.openGallery. The
        // unchecked cast in invoke changes only the element type that openGallery sees.
        final class GalleryOpenListener
            extends Lambda<Unit> implements Function1< List<? extends Image>, Unit> {
            GalleryOpenListener() {
                super(1);
            }

            public final void onGalleryOpened(List<Image> images) {
                DetailsProjectView.this.getPresenter().openGallery(images);
            }

            @Override
            public Unit invoke(List<? extends Image> o1){
                onGalleryOpened(( List<Image> ) o1);
                return Unit.INSTANCE;
            }
        }

        getOtherDetailsView().setOnOpenGallery(new GalleryOpenListener());
    }

    @Override
    public void showMoreActions() {
        // The first argument is always true. The second tells the sheet whether the translated
        // indicator layout is currently visible.
        MoreActionsBottomSheet
                .factory.create( true,
                        ViewExtensionsKt.isVisible( getTranslatedIndicatorLayout() ) )
                        .showBottomSheet(fragmentManager);
    }

    public void showProject( Project project, String loggedUserId) {
        // Precondition: the project's base content and its image must be non-null, because both
        // are dereferenced directly.
        getCollapsingToolbar().setTitle( project.getBaseContent().getTitle() );
        getCollapsingToolbar().setDetailsImage( project.getBaseContent().getImage().getUrl() );

        getDetailHeader().bind(project.getBaseContent());
        showAuthor(project, loggedUserId);
        bindProjectDetails(project);

        getOtherDetailsView().bindFeedItem(project);

        // showContent comes last, so the screen is revealed only after every section is bound.
        showContent();
    }

    @Override
    public void initViews() {
        setToolbar( getToolbar() );
        bindAdapters();
        bindGallery();
        super.initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // Id 16908332 sends presenter.onCloseRequested, and the actions-menu id opens the
        // more-actions sheet; both report the item as handled by returning true. Every other id
        // falls through to the superclass, which decides the result.
        if (itemId != 16908332) {
            if (itemId == R.id.openDetailsActionsMenu) {
                getPresenter().openMoreActions();
            } else {
               return super.onOptionsItemSelected(item);
            }
        } else {
            getPresenter().onCloseRequested();
        }
        return true;
    }

    @Override
    public void onSeeOriginalClicked() {
        // Rebuilds the actions view from empty with a comments item and a share item, each holding
        // a listener that forwards to the presenter.
        getActionsView().clearItems();

        final class CommentsClickListener
            extends Lambda<Unit> implements Function1<ActionItem, Unit>{

            /**
             * Arity 1, matching a Function1 of the clicked ActionItem; the item itself is not
             * read.
             */
            CommentsClickListener() { super(1);}

            public final void onCommentsClicked(ActionItem it) {
                DetailsProjectView.this.getPresenter().openComments();
            }

            @Override
            public Unit invoke(ActionItem o1) {
                onCommentsClicked(( ActionItem ) o1);
                return Unit.INSTANCE;
            }
        }

        // The three null arguments keep the item's defaults; only type and listener are set.
        getActionsView().addItem(
                ActionType.COMMENTS,
                null,
                null,
                null,
                new CommentsClickListener());

        final class ShareClickListener
            extends Lambda<Unit> implements Function1<ActionItem, Unit>
        {
            ShareClickListener() {
                super(1);
            }

            public final void onShareClicked(ActionItem it) {
                DetailsProjectView.this.getPresenter().shareContent();
            }

            @Override
            public Unit invoke(ActionItem o1) {
                onShareClicked(( ActionItem ) o1);
                return Unit.INSTANCE;
            }
        }

        getActionsView().addItem(
                ActionType.SHARE,
                null,
                null,
                null,
                new ShareClickListener());
    }

    @Override
    public void onAuthorFollowRequested( long id) {
        // Adds the same two actions as onSeeOriginalClicked, except that the comments item
        // receives the author id as its fourth argument.
        getActionsView().clearItems();

        final class CommentsWithIdClickListener
            extends Lambda<Unit> implements Function1<ActionItem, Unit>
        {
            CommentsWithIdClickListener() {
                super(1);
            }

            /**
             * The clicked item is ignored. Comments open for the presenter's current content id,
             * not for the id passed to onAuthorFollowRequested.
             */
            public final void onCommentsClickedForProject(ActionItem it) {
                DetailsProjectView.this.getPresenter().openComments();
            }

            @Override
            public Unit invoke(ActionItem o1) {
                onCommentsClickedForProject(( ActionItem ) o1);
                return Unit.INSTANCE;
            }
        }

        getActionsView().addItem(ActionType.COMMENTS, null, null, id,
                new CommentsWithIdClickListener());

        final class ShareWithIdClickListener
            extends Lambda<Unit> implements Function1<ActionItem, Unit>
        {
            ShareWithIdClickListener() {
                super(1);
            }

            public final void onShareClickedForProject(ActionItem it) {
                DetailsProjectView.this.getPresenter().shareContent();
            }

            @Override
            public Unit invoke(ActionItem o1) {
                onShareClickedForProject(( ActionItem ) o1);
                return Unit.INSTANCE;
            }
        }

        // The three nulls again keep the defaults, so the share item carries no id.
        getActionsView().addItem(
                ActionType.SHARE,
                null,
                null,
                null,
                new ShareWithIdClickListener());
    }


    static {
        // Kotlin property references for the two delegated getters. The name and JVM signature
        // strings identify each getter.
        PropertyReference1Impl locationAndProjectDetailsPropertyReference =
                new PropertyReference1Impl(DetailsProjectView.class, "locationAndProjectDetails", "getLocationAndProjectDetails()Lcom/zalnolin/scout/presentation/details_views/DetailsView;", 0);
        Reflection.property1(locationAndProjectDetailsPropertyReference);

        PropertyReference1Impl otherDetailsViewPropertyReference =
                new PropertyReference1Impl(DetailsProjectView.class, "otherDetailsView", "getOtherDetailsView()Lcom/zalnolin/scout/presentation/details_views/DetailsContentView;", 0);
        Reflection.property1(otherDetailsViewPropertyReference);

        // The order here sets the indices that the two getters read: 0 for location details and 1
        // for other details.
        delegatedProperties = new KProperty[]{(KProperty) locationAndProjectDetailsPropertyReference,
                (KProperty) otherDetailsViewPropertyReference};
    }
}
