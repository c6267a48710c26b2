/*
 * Drives the project details screen. onCreate reads the project id from the launching bundle
 * before handing over to DetailPresenter. reloadContent and reloadAfterFollowChange each subscribe
 * to one of the model's project streams. Each emitted project is bound as the current feed item
 * and shown on the view with the current user id; for another user's project, the follow state is
 * loaded as well. Every subscription is registered against this presenter through
 * DisposablesKt.register. Errors go to the inherited default error path, and the open methods turn
 * view events into navigator calls.
 */
package com.zalnolin.scout.presentation.details_project;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.share.ShareHelper;

import com.zalnolin.scout.domain.model.details.DetailsGalleryItem;
import com.zalnolin.scout.domain.model.feed.Image;
import com.zalnolin.scout.domain.model.feed.Project;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.common.bundle.ParcelableListBundler;
import com.zalnolin.scout.presentation.appbar.DetailPresenter;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DetailsProjectPresenter extends DetailPresenter<DetailsProjectView> {
    public DetailsProjectPresenter( ErrorHandler errorHandler,
                                    ScoutNavigator navigation,
                                    DetailsProjectModel model,
                                    GalleryDetailsPacker galleryDetailsPacker,
                                    DetailsActionsReceiver detailsActionsBroadcastReceiver,
                                    ShareHelper share, DetailsProjectView view )

    {
        super( navigation, share, model, detailsActionsBroadcastReceiver, errorHandler, view);

        this.errorHandler = errorHandler;
        this.navigation = navigation;
        this.detailsModel = model;
        this.galleryDetailsPacker = galleryDetailsPacker;
    }

    private final ErrorHandler errorHandler;

    private final ScoutNavigator navigation;

    private final DetailsProjectModel detailsModel;

    private final GalleryDetailsPacker galleryDetailsPacker;

    /**
     * A bundle without the key yields the -1 default, so the check throws IllegalStateException.
     * It also throws for an Intent whose extra was explicitly -1. The id is stored through
     * setContentId before the check runs.
     */
    private final void readProjectId(Bundle bundle) {
        setContentId( bundle.getLong("detailIdKey", -1L) );
        if (getContentId() == -1L) {
            throw new IllegalStateException("You must provide projectId id when launching this screen");
        }
    }

    private final void subscribeToProject(Flowable<Project> flowable) {
        Disposable disposable = flowable.subscribe( new Consumer < Project > (){
            @Override
            public final void accept(Project project) {
                DetailsProjectPresenter presenter = DetailsProjectPresenter.this;
                DetailsProjectPresenter.dispatchProject(presenter, project);
            }
        }, new Consumer < Throwable > () {
            @Override
            public final void accept(Throwable error) {
                DetailsProjectPresenter presenter = DetailsProjectPresenter.this;
                DetailPresenter.handleErrorWithDefaults$default(presenter, error, null, 2, null);
            }
        });
        // Each call registers a new subscription, so every reload or follow change adds one more
        // to those registered for this presenter.
        DisposablesKt.register(disposable, this);
    }

    private final void showProject(Project project) {
        bindFeedItem(project);
        getPresentedView().showProject(project, getCurrentUserId());
        // The follow state is loaded only when isOtherUsersContent reports that the owner differs
        // from the current user.
        if (isOtherUsersContent(project.getOwnerUserId())) {
            loadFollowState();
        }
    }

    @Override
    public void onCreate( Bundle intentBundle, Bundle savedInstanceState,
                          Uri launchingUri)
    {
        // Runs before super.onCreate so that getContentId already holds this screen's id when the
        // base onCreate runs.
        readProjectId(intentBundle);
        super.onCreate(intentBundle, savedInstanceState, launchingUri);
    }

    public void openComments() {
        navigation
                .feedScreen(getContentId(), getTitle(), ScoutFeedItemType.PROJECT)
                    .startForResult(2132);
    }

    public void openMap(double latitude, double longitude)
    {
        navigation.mapLocationScreen(latitude, longitude).open();
    }

    public void openGallery(List<Image> images)
    {
        ScoutNavigator navigator = navigation;

        ParcelableListBundler bundler = galleryDetailsPacker;
        // Converts each Image to a DetailsGalleryItem in the same order. Because images is always
        // a Collection, the list is presized to images.size() rather than the fallback of 10.
        ArrayList galleryItems = new ArrayList( CollectionsKt.collectionSizeOrDefault(images, 10));
        Iterator iterator = images.iterator();

        while(iterator.hasNext())
        {
            Object item = iterator.next();
            Image image = (Image)item;
            DetailsGalleryItem galleryItem = new DetailsGalleryItem(image);
            galleryItems.add(galleryItem);
        }
        navigator.mapScreen( bundler.toBundle( galleryItems ) ).open();
    }

    @Override
    public void handleError(Throwable error,
                                    Function1< ? super View, Unit> action)
    {
        // The action argument is not passed on. The error goes to ErrorHandler tagged with this
        // presenter's name, and the trailing optional argument keeps its default.
        ErrorHandler.handleError$default(errorHandler, getName(), error, null, 4, null);
    }

    @Override
    public void reloadContent() {
        // Uses the query without withCached(true). reloadAfterFollowChange uses the refreshed
        // variant instead, so the new follow state can appear.
        subscribeToProject(detailsModel.getProject( getContentId() ));
    }

    @Override
    public void reloadAfterFollowChange() {
        subscribeToProject( detailsModel.getRefreshedProject( getContentId() ) );
    }

    /**
     * Static bridge that lets the anonymous subscriber in subscribeToProject reach the private
     * showProject.
     */
    public static final void dispatchProject(DetailsProjectPresenter presenter, Project project) {
        presenter.showProject(project);
    }
}
