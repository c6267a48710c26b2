/*
 * Renders the details screen for one news item. The constructor stores the content adapters and
 * creates delegates for the layout's views and one string resource; each getter resolves its
 * delegate against the static propertyDelegates table. initViews wires the toolbar, the adapters
 * and the gallery callback into the DetailsContentView, then runs the base initialisation.
 * showNews fills the toolbar, header, content, author and original-article card, then calls
 * showContent. User input goes back to the presenter through the options menu, the gallery
 * callback and the action items built by onSeeOriginalClicked and onAuthorFollowRequested.
 */
package com.zalnolin.scout.presentation.details_news;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.domain.model.feed.Image;
import com.zalnolin.scout.domain.model.feed.News;
import com.zalnolin.scout.presentation.appbar.BaseDetailsView;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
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

import lib.binding.ResourceStringProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.scout.android.R;

import java.util.List;

public class NewsDetailsView extends BaseDetailsView<DetailsNewsPresenter> {

    private final GalleryAdapter mediaGalleryAdapter;
    private final VideoAdapter videoLinksAdapter;
    private final TagAdapter tagsAdapter;
    private final SdgAdapter sdgsAdapter;
    private final TopicAdapter topicsAdapter;
    private final AttachmentAdapter attachmentsAdapter;
    private final LinkedAdapter linkedItemAdapter;
    /**
     * This is the same FragmentManager passed to the base constructor, kept here so
     * showMoreActions can show the bottom sheet on it.
     */
    private final FragmentManager fragmentManager4;

    private final int layoutId;
    /**
     * Each delegate below is read through its getter with the propertyDelegates entry of the same
     * position: detailsView 0, card 1, title 2, value 3, divider 4, string 5.
     */
    private final ReadOnlyProperty detailsView;
    private final ReadOnlyProperty originalArticleCard;
    private final ReadOnlyProperty originalArticleTitle;
    private final ReadOnlyProperty originalArticleValue;
    private final ReadOnlyProperty divider;
    private final ResourceStringProperty originalArticleString;

    public NewsDetailsView(
            GalleryAdapter mediaGalleryAdapter,
            VideoAdapter videoLinksAdapter,
            TagAdapter tagsAdapter,
            SdgAdapter sdgsAdapter,
            TopicAdapter topicsAdapter,
            AttachmentAdapter attachmentsAdapter,
            LinkedAdapter linkedItemAdapter,
            FragmentManager fragmentManager,
            TimeFormatter timeFormatter,
            DialogAndSnackbarHelper dialogCreator
    ) {
        super(dialogCreator, timeFormatter, fragmentManager);
        this.mediaGalleryAdapter = mediaGalleryAdapter;
        this.videoLinksAdapter = videoLinksAdapter;
        this.tagsAdapter = tagsAdapter;
        this.sdgsAdapter = sdgsAdapter;
        this.topicsAdapter = topicsAdapter;
        this.attachmentsAdapter = attachmentsAdapter;
        this.linkedItemAdapter = linkedItemAdapter;
        this.fragmentManager4 = fragmentManager;

        // getLayoutId returns this value, and the view ids bound below are looked up through the
        // delegates rather than stored as views.
        this.layoutId = R.layout.activity_details_news;
        this.detailsView = bindView(R.id.newsDetails);
        this.originalArticleCard = bindView(R.id.originalArticleCard);
        this.originalArticleTitle = bindView(R.id.detailTitle);
        this.originalArticleValue = bindView(R.id.detailValue);

        this.divider = bindView(R.id.divider);
        this.originalArticleString = bindString(R.string.choose_original_article_title);
    }

    /**
     * Hands each injected adapter to the shared DetailsContentView, so that view's sections render
     * through the adapters this class was constructed with.
     */
    private void bindAdapters() {
        getDetailsView3().setGalleryAdapter(this.mediaGalleryAdapter);
        getDetailsView3().setVideosAdapter(this.videoLinksAdapter);
        getDetailsView3().setAttachmentsAdapter(this.attachmentsAdapter);
        getDetailsView3().setLinksAdapter(this.linkedItemAdapter);
        getDetailsView3().setTopicsAdapter(this.topicsAdapter);
        getDetailsView3().setTagsAdapter(this.tagsAdapter);
        getDetailsView3().setSdgsAdapter(this.sdgsAdapter);
    }

    /**
     * showNews passes the original article's title here. For a non-blank value the divider is
     * hidden, the title label gets the resource string, the value shows the text and the card is
     * shown. For "" or "   " only the card is hidden, and the text views and divider keep whatever
     * state they had.
     */
    private void showOriginalArticle(String originalArticleUrl) {
        if (!StringsKt.isBlank(originalArticleUrl)) {
            ViewExtensionsKt.setVisible(getDivider2(), false);
            getOriginalArticleTitle2().setText(getOriginalArticleString2());
            getOriginalArticleValue2().setText(originalArticleUrl);
        }
        ViewExtensionsKt.setVisible(getOriginalArticleCard2(), !StringsKt.isBlank(originalArticleUrl));
    }

    /**
     * The content view takes a Kotlin Function1, so the callback is an anonymous Function1 that
     * forwards the chosen images to the presenter's openGallery.
     */
    private void bindGalleryListener() {
        getDetailsView3().setOnOpenGallery(new Function1<List<? extends Image>, Unit>() {

            public final void onImagesSelected(List<Image> images) {
                NewsDetailsView.this.getPresenter().openGallery(images);
            }

            @Override
            public Unit invoke(List<? extends Image> images) {
                // The raw List cast lets the wildcard-typed argument reach the List<Image> method;
                // returning Unit.INSTANCE satisfies the Function1 contract.
                onImagesSelected((List) images);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void showMoreActions() {
        // The first factory argument is fixed at true. The second reflects whether the translated
        // indicator is visible at the moment of the call, so each sheet is built from the current
        // UI state.
        MoreActionsBottomSheet.factory.create(true, ViewExtensionsKt.isVisible(getTranslatedIndicatorLayout())).showBottomSheet(this.fragmentManager4);
    }

    /**
     * Every part of the screen is bound before showContent runs last. loggedUserId is used only by
     * showAuthor.
     */
    public void showNews(News news, String loggedUserId) {
        getCollapsingToolbar().setTitle(news.getBaseContent().getTitle());
        getCollapsingToolbar().setDetailsImage(news.getBaseContent().getImage().getUrl());
        getDetailHeader().bind(news.getBaseContent());
        getDetailsView3().bindFeedItem(news);
        showAuthor(news, loggedUserId);
        showOriginalArticle(news.getOriginalArticle().getTitle());
        showContent();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final DetailsContentView getDetailsView3() {
        // Index 0 of propertyDelegates is the detailsView entry; each getter below uses the index
        // of its own field.
        return (DetailsContentView) this.detailsView.getValue(this, propertyDelegates[0]);
    }

    public final View getDivider2() {
        return (View) this.divider.getValue(this, propertyDelegates[4]);
    }

    public final CardView getOriginalArticleCard2() {
        return (CardView) this.originalArticleCard.getValue(this, propertyDelegates[1]);
    }

    public final String getOriginalArticleString2() {
        return (String) this.originalArticleString.getValue(this, propertyDelegates[5]);
    }

    @Override
    public void initViews() {
        setupToolbar(getToolbar());
        bindAdapters();
        bindGalleryListener();
        // The base initialisation runs only after the toolbar, adapters and gallery listener have
        // been attached here.
        super.initViews();
    }

    public final TextView getOriginalArticleTitle2() {
        return (TextView) this.originalArticleTitle.getValue(this, propertyDelegates[2]);
    }

    public final TextView getOriginalArticleValue2() {
        return (TextView) this.originalArticleValue.getValue(this, propertyDelegates[3]);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home (up) item asks the presenter to close, and the actions-menu item is handled as
        // commented below. Any other id goes to the base class and returns its result, while the
        // two handled ids return true.
        int itemId = menuItem.getItemId();
        if (itemId != android.R.id.home) {
            if (itemId != R.id.openDetailsActionsMenu) {
                return super.onOptionsItemSelected(menuItem);
            }
            // For the actions-menu item, this only opens the more-actions sheet.
            getPresenter().openMoreActions();
        } else {
            getPresenter().onCloseRequested();
        }
        return true;
    }

    @Override
    public void onSeeOriginalClicked() {
        // Clears the action items and adds a comments item with no count followed by a share item.
        // Both callbacks only forward to the presenter.
        getActionsView().clearItems();
        // the three optional arguments stay at their defaults
        getActionsView().addItem(ActionType.COMMENTS, null, null, null, new Function1<ActionItem, Unit>() {
            public final void onActionClicked(ActionItem actionItem) {
                NewsDetailsView.this.getPresenter().openComments();
            }

            @Override
            public Unit invoke(ActionItem actionItem) {
                onActionClicked(actionItem);
                return Unit.INSTANCE;
            }
        });
        getActionsView().addItem(ActionType.SHARE, null, null, null, new Function1<ActionItem, Unit>() {
            public final void onActionClicked(ActionItem actionItem) {
                NewsDetailsView.this.getPresenter().shareContent();
            }

            @Override
            public Unit invoke(ActionItem actionItem) {
                onActionClicked(actionItem);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onAuthorFollowRequested(long commentsCount) {
        getActionsView().clearItems();
        // Unlike onSeeOriginalClicked, this passes the boxed comment count as the fourth argument,
        // so the comments item is built with a value such as 12 instead of null.
        getActionsView().addItem(ActionType.COMMENTS, null, null, Long.valueOf(commentsCount), new Function1<ActionItem, Unit>() {
            public final void onActionClicked(ActionItem actionItem) {
                NewsDetailsView.this.getPresenter().openComments();
            }

            @Override
            public Unit invoke(ActionItem actionItem) {
                onActionClicked(actionItem);
                return Unit.INSTANCE;
            }
        });
        // The share item is identical to the one in onSeeOriginalClicked and calls the presenter's
        // shareContent.
        getActionsView().addItem(ActionType.SHARE, null, null, null, new Function1<ActionItem, Unit>() {
            public final void onActionClicked(ActionItem actionItem) {
                NewsDetailsView.this.getPresenter().shareContent();
            }

            @Override
            public Unit invoke(ActionItem actionItem) {
                onActionClicked(actionItem);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Property metadata handed to each delegate's getValue. Its order fixes the indices the
     * getters use, so a new delegated view needs a new entry here and a getter that passes that
     * entry's index.
     */
    static final KProperty[] propertyDelegates = {Reflection.property1(new PropertyReference1Impl(NewsDetailsView.class, "detailsView", "getDetailsView()Lcom/zalnolin/scout/presentation/details_views/DetailsContentView;", 0)), Reflection.property1(new PropertyReference1Impl(NewsDetailsView.class, "originalArticleCard", "getOriginalArticleCard()Landroidx/cardview/widget/CardView;", 0)), Reflection.property1(new PropertyReference1Impl(NewsDetailsView.class, "originalArticleTitle", "getOriginalArticleTitle()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(NewsDetailsView.class, "originalArticleValue", "getOriginalArticleValue()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(NewsDetailsView.class, "divider", "getDivider()Landroid/view/View;", 0)), Reflection.property1(new PropertyReference1Impl(NewsDetailsView.class, "originalArticleString", "getOriginalArticleString()Ljava/lang/String;", 0))};
}
