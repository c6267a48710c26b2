/*
 * Builds the publication details screen. The constructor takes the list adapters and fixes the
 * layout, the details content view reference and the attachments header string. initViews wires
 * the toolbar, attaches the adapters to the details content view and sets the header title.
 * bindPublication fills the title, header image, detail header, content and author, then shows the
 * content. Clicks and menu items are forwarded to the presenter, and the two delegated properties
 * are read through property references held in a static array whose order the getters depend on.
 */
package com.zalnolin.scout.presentation.details_publication;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.domain.model.publications.Publication;
import com.zalnolin.scout.presentation.appbar.BaseDetailsView;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.actions_view.ActionItem;
import com.zalnolin.scout.presentation.common.actions_view.ActionType;
import com.zalnolin.scout.presentation.common.actions_view.ActionsView;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.details_views.DetailsContentView;
import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AudienceAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.moreactions.MoreActionsBottomSheet;

import lib.binding.ResourceStringProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.scout.android.R;

public class DetailsPublicationView extends BaseDetailsView<DetailsPublicationPresenter> {
  /**
   * The six adapters are only handed to the details content view in bindAdapters; this class does
   * not fill them.
   */
  private final GalleryAdapter mediaGalleryAdapter;

  private final TagAdapter tagsAdapter;

  private final SdgAdapter sdgsAdapter;

  private final AttachmentAdapter attachmentsAdapter;

  private final TopicAdapter topicsAdapter;

  private final AudienceAdapter audienceAdapter;

  /**
   * Used to show the more-actions bottom sheet and also passed to the parent.
   */
  private final FragmentManager fragmentManager;

  private final int layoutId;

  /**
   * Resolved through bindView for R.id.publicationDetails and read only via getDetailsView.
   */
  private final ReadOnlyProperty detailsView;

  /**
   * String resource for the attachments header, read via getAttachmentsTitle.
   */
  private final ResourceStringProperty attachmentsTitle;

  // Property references backing the delegated detailsView and attachmentsTitle properties.
  static final KProperty<Object>[] $$delegatedProperties;

  static {
    // Index 0 is detailsView and index 1 is attachmentsTitle; the getters read these exact slots,
    // so reordering them breaks both.
    KProperty<Object>[] properties = new KProperty[2];
    PropertyReference1Impl detailsViewProperty = new PropertyReference1Impl(DetailsPublicationView.class, "detailsView", "getDetailsView()Lcom/zalnolin/scout/presentation/details_views/DetailsContentView;", 0);
    Reflection.property1(detailsViewProperty);
    properties[0] = detailsViewProperty;
    PropertyReference1Impl attachmentsTitleProperty = new PropertyReference1Impl(DetailsPublicationView.class, "attachmentsTitle", "getAttachmentsTitle()Ljava/lang/String;", 0);
    Reflection.property1(attachmentsTitleProperty);
    properties[1] = attachmentsTitleProperty;
    $$delegatedProperties = properties;
  }

  public DetailsPublicationView(@NotNull GalleryAdapter mediaGalleryAdapter,
                         @NotNull TagAdapter tagsAdapter,
                         @NotNull SdgAdapter sdgsAdapter,
                         @NotNull AttachmentAdapter attachmentsAdapter,
                         @NotNull TopicAdapter topicsAdapter,
                         @NotNull AudienceAdapter audienceAdapter,
                         @NotNull FragmentManager fragmentManager,
                         @NotNull TimeFormatter timeFormatter,
                         @NotNull DialogAndSnackbarHelper dialogCreator) {
    super(dialogCreator, timeFormatter, fragmentManager);
    Intrinsics.checkNotNullParameter(mediaGalleryAdapter, "mediaGalleryAdapter");
    Intrinsics.checkNotNullParameter(tagsAdapter, "tagsAdapter");
    Intrinsics.checkNotNullParameter(sdgsAdapter, "sdgsAdapter");
    Intrinsics.checkNotNullParameter(attachmentsAdapter, "attachmentsAdapter");
    Intrinsics.checkNotNullParameter(topicsAdapter, "topicsAdapter");
    Intrinsics.checkNotNullParameter(audienceAdapter, "audienceAdapter");
    Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
    Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");
    this.mediaGalleryAdapter = mediaGalleryAdapter;
    this.tagsAdapter = tagsAdapter;
    this.sdgsAdapter = sdgsAdapter;
    this.attachmentsAdapter = attachmentsAdapter;
    this.topicsAdapter = topicsAdapter;
    this.audienceAdapter = audienceAdapter;
    this.fragmentManager = fragmentManager;
    // Returned by getLayoutId, the same constant for every instance.
    this.layoutId = R.layout.activity_details_publication;
    this.detailsView = bindView(R.id.publicationDetails);
    this.attachmentsTitle = bindString(R.string.details_publication_attachment);
  }


  @Override
  public int getLayoutId() {
    return layoutId;
  }

  @Override
  public void initViews() {
    // The toolbar and adapters are set up before the header scale type and title, and the parent's
    // initViews runs last.
    setupToolbar(getToolbar());
    bindAdapters();
    // CENTER_INSIDE scales the header image down uniformly so it fits inside its bounds without
    // cropping.
    getCollapsingToolbar().getDetailsImageHeader().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    bindAttachmentsTitle();
    super.initViews();
  }

  private final void bindAdapters() {
    // Each call reads the delegated detailsView property again rather than keeping it in a local.
    getDetailsView().setGalleryAdapter(mediaGalleryAdapter);
    getDetailsView().setTagsAdapter(tagsAdapter);
    getDetailsView().setTopicsAdapter(topicsAdapter);
    getDetailsView().setAudienceAdapter(audienceAdapter);
    getDetailsView().setAttachmentsAdapter(attachmentsAdapter);
    getDetailsView().setSdgsAdapter(sdgsAdapter);
  }

  private final void bindAttachmentsTitle() {
    // The header title is set once in initViews, not for each publication.
    getDetailsView().setAttachmentsHeaderTitle(getAttachmentsTitle());
  }

  @Override
  public void showMoreActions() {
    // The first flag is fixed to true, and the second is the current visibility of the translated
    // indicator layout.
    MoreActionsBottomSheet.factory.create(true, ViewExtensionsKt.isVisible(getTranslatedIndicatorLayout())).showBottomSheet(fragmentManager);
  }

  @Override
  public void onSeeOriginalClicked() {
    // Clearing first keeps repeated calls from stacking duplicate VIEW and SHARE items.
    getActionsView().clearItems();
    // The second, third and fourth arguments, the three nulls, keep their defaults.
    getActionsView().addItem(ActionType.VIEW, null, null, null, new Function1<ActionItem, Unit>() {
      @Override
      public Unit invoke(@NotNull ActionItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Opens the first attachment's URL, if there is one, through the presenter.
        getPresenter().onViewClicked();
        return Unit.INSTANCE;
      }
    });
    // Same as above. Only the type and the click handler are supplied.
    getActionsView().addItem(ActionType.SHARE, null, null, null, new Function1<ActionItem, Unit>() {
      @Override
      public Unit invoke(@NotNull ActionItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Delegates sharing to the presenter's inherited shareContent.
        getPresenter().shareContent();
        return Unit.INSTANCE;
      }
    });
    getCollapsingToolbar().getDetailsImageHeader().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // Same target as the VIEW item: both end in the presenter's openAttachment.
        getPresenter().onImageClicked();
      }
    });
  }

  @Override
  public void onAuthorFollowRequested(long userId) {
    onSeeOriginalClicked();
  }

  public void bindPublication(@NotNull Publication publication,
                              @NotNull String loggedUserId) {
    Intrinsics.checkNotNullParameter(publication, "publication");
    Intrinsics.checkNotNullParameter(loggedUserId, "loggedUserId");
    // The toolbar title and header image come from the publication's base content.
    getCollapsingToolbar().setTitle(publication.getBaseContent().getTitle());
    getCollapsingToolbar().setDetailsImage(publication.getBaseContent().getImage().getUrl());
    getDetailHeader().bind(publication.getBaseContent());
    getDetailsView().bindPublication(publication);
    // loggedUserId is only used here, passed to showAuthor together with the publication.
    showAuthor(publication, loggedUserId);
    // showContent runs last, after every part has been bound.
    showContent();
  }

  @Override
  public boolean onOptionsItemSelected(@NotNull MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    switch (item.getItemId()) {
      // This item calls openMoreActions on the presenter and consumes the event.
      case R.id.openDetailsActionsMenu:
        getPresenter().openMoreActions();
        return true;
      // The toolbar's up button asks the presenter to close the screen.
      case android.R.id.home:
        getPresenter().onCloseRequested();
        return true;
      default:
        // Unhandled items fall through to the parent's handling, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater menuInflater) {
    Intrinsics.checkNotNullParameter(menu, "menu");
    Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
    // Only inflates the menu; selections are handled in onOptionsItemSelected.
    menuInflater.inflate(R.menu.menu_details, menu);
  }

  @NotNull
  public final DetailsContentView getDetailsView() {
    // Index 0 of the property array is the detailsView reference.
    return (DetailsContentView) detailsView.getValue(this, $$delegatedProperties[0]);
  }

  @NotNull
  public final String getAttachmentsTitle() {
    // Index 1 of the property array is the attachmentsTitle reference.
    return (String) attachmentsTitle.getValue(this, $$delegatedProperties[1]);
  }
}
