/*
 * Drives the news details screen. onCreate reads the news id from the intent extras, and
 * reloadContent or reloadAfterFollowChange then subscribes to the matching DetailsNewsModel
 * stream, showing each emitted News and routing errors to the ErrorHandler with this presenter's
 * name. The id stored through setContentId is shared state that both loads and openComments read,
 * so it must be set first. The presenter also opens the comments and gallery screens through
 * ScoutNavigator.
 */
package com.zalnolin.scout.presentation.details_news;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zalnolin.scout.domain.model.details.DetailsGalleryItem;
import com.zalnolin.scout.domain.model.feed.Image;
import com.zalnolin.scout.domain.model.feed.News;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.appbar.DetailPresenter;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.common.bundle.ParcelableListBundler;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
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

import java.util.ArrayList;
import java.util.List;

public class DetailsNewsPresenter extends DetailPresenter<NewsDetailsView> {
    private final GalleryDetailsPacker galleryDetailsPacker;
    private final ScoutNavigator navigation;
    private final ErrorHandler errorHandler;
    private final DetailsNewsModel model;

    public DetailsNewsPresenter(ScoutNavigator navigation, GalleryDetailsPacker galleryDetailsPacker, ErrorHandler errorHandler, DetailsNewsModel model, DetailsActionsReceiver detailsActionsBroadcastReceiver, ShareHelper share, NewsDetailsView view) {
        super(navigation, share, model, detailsActionsBroadcastReceiver, errorHandler, view);
        Intrinsics.checkParameterIsNotNull(navigation, "navigation");
        Intrinsics.checkParameterIsNotNull(galleryDetailsPacker, "galleryDetailsPacker");
        Intrinsics.checkParameterIsNotNull(errorHandler, "errorHandler");
        Intrinsics.checkParameterIsNotNull(model, "model");
        Intrinsics.checkParameterIsNotNull(detailsActionsBroadcastReceiver, "detailsActionsBroadcastReceiver");
        Intrinsics.checkParameterIsNotNull(share, "share");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.navigation = navigation;
        this.galleryDetailsPacker = galleryDetailsPacker;
        this.errorHandler = errorHandler;
        this.model = model;
    }

    /**
     * A missing "detailIdKey" extra falls back to -1 and fails here. For example, extras holding
     * detailIdKey=42 set the content id to 42, while an absent key or an explicit -1 throws
     * IllegalStateException.
     */
    private final void readIntentExtras(Bundle intentBundle) {
        setContentId(intentBundle.getLong("detailIdKey", -1));
        if (getContentId() == -1) {
            throw new IllegalStateException("You must provide news id when launching this screen");
        }
    }

    /**
     * The item is bound first, then shown with the current user id. loadFollowState is skipped
     * when the news belongs to the current user.
     */
    private final void showNews(News news) {
        bindFeedItem(news);
        getPresentedView().showNews(news, getCurrentUserId());
        if (isOtherUsersContent(news.getOwnerUserId())) {
            loadFollowState();
        }
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri intentData) {
        Intrinsics.checkParameterIsNotNull(intentBundle, "intentBundle");
        Intrinsics.checkParameterIsNotNull(savedInstanceState, "savedInstanceState");
        // The id is read before the parent's onCreate so it is already set when that code runs;
        // without it the screen fails fast instead of loading with -1.
        readIntentExtras(intentBundle);
        super.onCreate(intentBundle, savedInstanceState, intentData);
    }

    public void openComments() {
        this.navigation.feedScreen(getContentId(), getTitle(), ScoutFeedItemType.NEWS).startForResult(2132);
    }

    public void openGallery(List<Image> images) {
        Intrinsics.checkParameterIsNotNull(images, "images");
        ScoutNavigator scoutNavigator = this.navigation;
        ParcelableListBundler bundler = this.galleryDetailsPacker;
        // Builds one DetailsGalleryItem per image, in list order. For a List the capacity is its
        // size, so three images give capacity 3 and three items; an empty list still opens the
        // screen with an empty bundle.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
        for (Image image : images) {
            arrayList.add(new DetailsGalleryItem(image));
        }
        scoutNavigator.mapScreen(bundler.toBundle(arrayList)).start();
    }

    @Override
    public void handleError(Throwable error, Function1<? super View, Unit> action) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.errorHandler.handleError(getName(), error, action);
    }

    @Override
    public void reloadContent() {
        subscribeToNews(this.model.getNews(getContentId()));
    }

    @Override
    public void reloadAfterFollowChange() {
        // Same as reloadContent but uses the withCached(true) load, after the user's follow state
        // changes.
        subscribeToNews(this.model.getRefreshedNews(getContentId()));
    }

    private final void subscribeToNews(Flowable<News> flowable) {
        Disposable disposable = flowable.subscribe(new Consumer<News>() {
            @Override
            public final void accept(News news) {
                DetailsNewsPresenter detailsNewsPresenter = DetailsNewsPresenter.this;
                Intrinsics.checkExpressionValueIsNotNull(news, "news");
                detailsNewsPresenter.showNews(news);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                DetailsNewsPresenter detailsNewsPresenter = DetailsNewsPresenter.this;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // Kotlin default-argument form of handleError(it)
                DetailPresenter.handleErrorWithDefaults$default(detailsNewsPresenter, it, null, 2, null);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "flowable.subscribe(\n    …ndleError(it) }\n        )");
        // Each call adds a new subscription and registers it with this presenter. Nothing here
        // disposes an earlier one, so every emission from each live stream reaches showNews.
        DisposablesKt.register(disposable, this);
    }
}
