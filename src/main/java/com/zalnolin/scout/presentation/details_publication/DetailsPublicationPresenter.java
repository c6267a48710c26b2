/*
 * Drives the publication details screen. onCreate reads the required id from the launch extras,
 * and reload requests then subscribe to the model's Flowables. Each emitted publication first
 * records the URL of its first attachment, then is rendered and, for another user's content,
 * triggers a follow-state load. The stored URL is what image and view clicks open through the
 * navigator, and errors go to the shared ErrorHandler with this presenter's name.
 */
package com.zalnolin.scout.presentation.details_publication;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zalnolin.scout.domain.model.feed.Attachment;
import com.zalnolin.scout.domain.model.publications.Publication;
import com.zalnolin.scout.presentation.appbar.DetailPresenter;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.share.ShareHelper;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DetailsPublicationPresenter extends DetailPresenter<DetailsPublicationView> {
  private final DetailsPublicationModel model;

  private final ScoutNavigator navigation;

  private final ErrorHandler errorHandler;

  /**
   * URL of the first attachment of the last emitted publication, or null when there is none or
   * nothing has arrived yet; it is only written in subscribe.
   */
  private String attachmentUrl;

  public DetailsPublicationPresenter(@NotNull DetailsPublicationModel model,
                              @NotNull ScoutNavigator navigation, @NotNull ErrorHandler errorHandler,
                              @NotNull DetailsActionsReceiver detailsActionsBroadcastReceiver, @NotNull ShareHelper share, @NotNull DetailsPublicationView view) {
    super(navigation, share, model, detailsActionsBroadcastReceiver, errorHandler, view);
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(navigation, "navigation");
    Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
    Intrinsics.checkNotNullParameter(detailsActionsBroadcastReceiver, "detailsActionsBroadcastReceiver");
    Intrinsics.checkNotNullParameter(share, "share");
    Intrinsics.checkNotNullParameter(view, "view");
    this.model = model;
    this.navigation = navigation;
    this.errorHandler = errorHandler;
  }

  @Override
  public void onCreate(@NotNull Bundle intentBundle, @NotNull Bundle savedInstanceState,
                          @Nullable Uri uri) {
    Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
    Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
    // Runs before the base onCreate so the content id is already set when the parent's setup runs.
    readIntentExtras(intentBundle);
    super.onCreate(intentBundle, savedInstanceState, uri);
  }

  private final void readIntentExtras(Bundle bundle) {
    // getLong returns -1 when the key is missing, so -1 marks an absent id; the activity's
    // newIntent writes this key.
    setContentId(bundle.getLong("detailIdKey", -1L));
    if (!(getContentId() != -1L)) {
      // Throwing here stops onCreate before the base setup runs.
      throw new IllegalStateException("You must provide scoutNewsId id when launching this screen");
    }
  }

  /**
   * Each emission updates attachmentUrl first, then renders. Errors go to handleError. The
   * subscription is registered with this presenter for disposal.
   */
  private final void subscribe(final Flowable<Publication> flowable) {
    Disposable disposable = flowable.doOnNext((Consumer<? super Publication>) new Consumer<Publication>() {
      @Override
      public final void accept(Publication publication) {
        DetailsPublicationPresenter detailsPublicationPresenter = DetailsPublicationPresenter.this;
        // firstOrNull returns null for an empty list: attachments with URLs u1 and u2 give u1, and
        // an empty list gives null.
        Attachment attachment = CollectionsKt.firstOrNull(publication.getMediaContent().getAttachments());
        detailsPublicationPresenter.attachmentUrl = attachment != null ? attachment.getUrl() : null;
      }
    }).subscribe(new Consumer<Publication>() {
      @Override
      public final void accept(Publication publication) {
        DetailsPublicationPresenter detailsPublicationPresenter = DetailsPublicationPresenter.this;
        Intrinsics.checkNotNullExpressionValue(publication, "publication");
        detailsPublicationPresenter.showPublication(publication);
      }
    }, new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable it) {
        DetailsPublicationPresenter detailsPublicationPresenter = DetailsPublicationPresenter.this;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Default-argument variant: the action argument is left at its default.
        DetailPresenter.handleErrorWithDefaults$default(detailsPublicationPresenter, it, null, 2, null);
      }
    });
    Intrinsics.checkNotNullExpressionValue(disposable, "flowable.doOnNext { publ…r(it) }\n                )");
    DisposablesKt.register(disposable, this);
  }

  private final void showPublication(Publication publication) {
    bindFeedItem(publication);
    // The current user id is handed to the view, which passes it to showAuthor together with the
    // publication.
    getPresentedView().bindPublication(publication, getCurrentUserId());
    // Follow state is only loaded when the owner is not the current user.
    if (isOtherUsersContent(publication.getOwnerUserId())) {
      loadFollowState();
    }
  }

  private final void openAttachment() {
    String attachmentUrl = this.attachmentUrl;
    // With no attachment URL, clicks do nothing.
    if (attachmentUrl != null) {
      // Both onImageClicked and onViewClicked end here, opening the share screen for the URL.
      navigation.shareScreen(attachmentUrl).navigate();
    }
  }

  public void onImageClicked() {
    openAttachment();
  }

  public void onViewClicked() {
    openAttachment();
  }

  @Override
  public void handleError(@NotNull Throwable error,
                                  @Nullable Function1<? super View, Unit> action) {
    Intrinsics.checkNotNullParameter(error, "error");
    // The action argument is ignored; only the presenter name and the error reach ErrorHandler.
    ErrorHandler.handleError$default(errorHandler, getName(), error, null, 4, null);
  }

  @Override
  public void reloadContent() {
    // Subscribes to the request without withCached(true).
    subscribe(model.getPublication(getContentId()));
  }

  @Override
  public void reloadAfterFollowChange() {
    // Subscribes to the withCached(true) request. Like reloadContent, every call adds another
    // subscription.
    subscribe(model.getRefreshedPublication(getContentId()));
  }
}
