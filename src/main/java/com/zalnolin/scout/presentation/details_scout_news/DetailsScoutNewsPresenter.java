/*
 * Drives the scout news details screen. onCreate reads the news id from the launch extras, and
 * reloadContent or reloadAfterFollowChange then subscribe to the model's stream. Each emitted
 * ScoutNews is bound to the view, with the follow state loaded only for other users' news. The
 * presenter also opens comments and the image gallery through ScoutNavigator and passes errors to
 * the ErrorHandler under the screen's name.
 */
package com.zalnolin.scout.presentation.details_scout_news;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zalnolin.scout.domain.model.details.DetailsGalleryItem;
import com.zalnolin.scout.domain.model.feed.Image;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.feed.ScoutNews;
import com.zalnolin.scout.presentation.appbar.DetailPresenter;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.share.ShareHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DetailsScoutNewsPresenter extends DetailPresenter<DetailsScoutNewsView> {
    private final DetailsScoutNewsModel model;

    private final ScoutNavigator navigation;

    private final ErrorHandler errorHandler;

    private final GalleryDetailsPacker galleryDetailsPacker;

    public DetailsScoutNewsPresenter(DetailsScoutNewsModel model, ScoutNavigator navigation, ErrorHandler errorHandler, GalleryDetailsPacker galleryDetailsPacker, DetailsActionsReceiver detailsActionsBroadcastReceiver, ShareHelper share, DetailsScoutNewsView view) {
        super(navigation, share, model, detailsActionsBroadcastReceiver, errorHandler, view);
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(galleryDetailsPacker, "galleryDetailsPacker");
        Intrinsics.checkNotNullParameter(detailsActionsBroadcastReceiver, "detailsActionsBroadcastReceiver");
        Intrinsics.checkNotNullParameter(share, "share");
        Intrinsics.checkNotNullParameter(view, "view");
        this.model = model;
        this.navigation = navigation;
        this.errorHandler = errorHandler;
        this.galleryDetailsPacker = galleryDetailsPacker;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri intentUri) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        // The id is read before the base onCreate runs, so it is already set for anything the base
        // class does there. Both bundles are checked as non-null first.
        readIntentExtras(intentBundle);
        super.onCreate(intentBundle, savedInstanceState, intentUri);
    }

    private void readIntentExtras(Bundle bundle) {
        setContentId(bundle.getLong("detailIdKey", -1l));
        // getLong returns -1 when detailIdKey is absent. An intent from createIntent(context, 7)
        // yields 7 and passes, while an intent without the extra yields -1 and throws.
        if (getContentId() == -1l) {
            throw new IllegalStateException("You must provide scoutNewsId id when launching this screen");
        }
    }

    private void subscribeToNews(io.reactivex.Flowable<ScoutNews> flowable) {
        // Every ScoutNews the flowable emits is drawn again through handleNews, so a stream that
        // emits twice binds the view twice.
        io.reactivex.disposables.Disposable disposable = flowable.subscribe(new io.reactivex.functions.Consumer<ScoutNews>() {
                    @Override
                    public final void accept(ScoutNews it) {
                        Intrinsics.checkNotNullExpressionValue(it, "scoutNews");
                        handleNews(DetailsScoutNewsPresenter.this, it);
                    }

                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        // Errors, including a failed ScoutNews cast in the model, go to
                        // DetailPresenter's handleErrorWithDefaults with only the throwable
                        // supplied, leaving its second parameter at its default.
                        DetailPresenter.handleErrorWithDefaults$default(DetailsScoutNewsPresenter.this, it, null, 2, null);
                    }

                });
        Intrinsics.checkNotNullExpressionValue(disposable, "flowable.subscribe(\n    \u2026ndleError(it) }\n        )");
        // The subscription is passed, together with this presenter, to DisposablesKt.register
        // instead of being kept in a field.
        DisposablesKt.register(disposable, this);
    }

    private void showNews(ScoutNews it) {
        bindFeedItem(it);
        DetailsScoutNewsView presentedView = getPresentedView();
        presentedView.bindScoutNews(it, getCurrentUserId());
        // loadFollowState runs only when isOtherUsersContent reports that the owner is another
        // user, so the user's own news never asks for follow state.
        if (isOtherUsersContent(it.getOwnerUserId())) {
            loadFollowState();
        }
    }

    /**
     * A static bridge that lets the anonymous Consumer in subscribeToNews reach the private
     * showNews.
     */
    public static void handleNews(DetailsScoutNewsPresenter $receiver, ScoutNews it) {
        $receiver.showNews(it);
    }

    public void openComments() {
        // Opens the feed screen for this news id, title and SCOUT_NEWS type and starts it for a
        // result with 2132. Any code that reads that result must use the same value.
        navigation.feedScreen(getContentId(), getTitle(), ScoutFeedItemType.SCOUT_NEWS).startForResult(2132);
    }

    public void showGallery(List<? extends Image> images) {
        Intrinsics.checkNotNullParameter(images, "images");
        // The capacity comes from collectionSizeOrDefault, which for a list is its size. For
        // example, three images give capacity 3 and three DetailsGalleryItems in the same order.
        // An empty list is still packed and passed to mapScreen.
        ArrayList<DetailsGalleryItem> galleryItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
        for (Image image : images) {
            galleryItems.add(new DetailsGalleryItem(image));
        }
        navigation.mapScreen(galleryDetailsPacker.toBundle(galleryItems)).start();
    }

    @Override
    public void handleError(Throwable error, final Function1<? super View, Unit> action) {
        Intrinsics.checkNotNullParameter(error, "error");
        // action is ignored. Only getName() and the error are passed, and the third ErrorHandler
        // argument is left at its default.
        ErrorHandler.handleError$default(errorHandler, getName(), error, null, 4, null);
    }

    @Override
    public void reloadContent() {
        // reloadContent reloads without the cached flag and reloadAfterFollowChange reloads with it. Both
        // redraw the whole item through showNews.
        subscribeToNews(model.getScoutNews(getContentId()));
    }

    @Override
    public void reloadAfterFollowChange() {
        subscribeToNews(model.getRefreshedScoutNews(getContentId()));
    }

}
