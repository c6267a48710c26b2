/*
 * Drives the scout place detail screen. onCreate takes the place id from the launch extras, the
 * model's Flowables load the place, and each result is bound to the view, with progress shown
 * while loading. Navigation calls open facilities, comments and a map, and both reloads share one
 * subscription path that registers its Disposable with this presenter.
 */
package com.zalnolin.scout.presentation.details_scout_place;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.share.ShareHelper;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.feed.ScoutPlace;
import com.zalnolin.scout.presentation.appbar.DetailPresenter;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DetailsScoutPlacePresenter extends DetailPresenter<DetailsScoutPlaceView> {
    private final ScoutPlaceModel model;
    private final ErrorHandler errorHandler;
    private final ScoutNavigator navigation;

    public DetailsScoutPlacePresenter(ErrorHandler errorHandler, ScoutNavigator navigation, ScoutPlaceModel model, DetailsActionsReceiver detailsActionsBroadcastReceiver, ShareHelper share, DetailsScoutPlaceView view) {
        super(navigation, share, model, detailsActionsBroadcastReceiver, errorHandler, view);
        this.errorHandler = errorHandler;
        this.navigation = navigation;
        this.model = model;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri sharedContentUrl) {
        // Extras are read first, so the content id is already set when the superclass onCreate
        // runs. A missing id throws here.
        readIntentExtras(intentBundle);
        super.onCreate(intentBundle, savedInstanceState, sharedContentUrl);
    }

    public void openFacilities(ScoutPlace scoutPlace) {
        navigation.facilitiesScreen(scoutPlace.getBaseContent().getTitle(), scoutPlace.getFacilities()).navigate();
    }

    public void openComments() {
        // Uses the content id and title held by the superclass and asks for a result with request
        // code 2132.
        navigation.feedScreen(getContentId(), getTitle(), ScoutFeedItemType.SCOUT_PLACE).navigateForResult(2132);
    }

    public void openMap(double latitude, double longitude) {
        navigation.mapLocationScreen(latitude, longitude).navigate();
    }

    @Override
    public void reloadContent() {
        // Reloads without the cached flag, while reloadAfterFollowChange below reloads with it. Both rebind
        // the whole screen on success.
        subscribeToScoutPlace(model.getScoutPlace(getContentId()));
    }

    @Override
    public void reloadAfterFollowChange() {
        subscribeToScoutPlace(model.getRefreshedScoutPlace(getContentId()));
    }

    @Override
    public void handleError(Throwable error, Function1<? super View, Unit> target) {
        // Reports the error to the error handler, tagged with this presenter's name.
        ErrorHandler.handleError$default(errorHandler, getName(), error, null, 4, null);
    }

    private void readIntentExtras(Bundle bundle) {
        // -1 is the default when the extra is absent. An intent built without createIntent gives
        // -1 and the check below throws, and an explicit id of -1 is rejected the same way.
        setContentId(bundle.getLong("detailIdKey", -1L));
        if (getContentId() == -1L) throw new IllegalStateException("You must provide scoutPlaceId id when launching this screen");
    }

    private void subscribeToScoutPlace(Flowable<ScoutPlace> flowable) {
        // Progress shows on subscribe, and content shows on each emission or on error, so the
        // progress view is replaced even when loading fails. Items are bound, and errors go to the
        // default error handling.
        Disposable disposable = flowable
                .doOnSubscribe(it -> getView().showProgress())
                .doOnNext(it -> getView().showContent())
                .doOnError(it -> getView().showContent())
                .subscribe((scoutPlace) -> showScoutPlace(this, scoutPlace), it -> handleErrorWithDefaults$default(this, it, null, 2, null));

        DisposablesKt.register(disposable, this);
    }

    private void bindScoutPlace(ScoutPlace scoutPlace) {
        bindFeedItem(scoutPlace);
        getView().bindScoutPlaceDetails(scoutPlace, getCurrentUserId());
        // loadFollowState runs only when the place's owner is another user, so it is skipped when
        // viewing one's own place.
        if (isOtherUsersContent(scoutPlace.getOwnerUserId())) {
            loadFollowState();
        }
    }

    /**
     * Static entry that the subscribe lambda uses to reach the private bindScoutPlace.
     */
    public static final void showScoutPlace(DetailsScoutPlacePresenter detailsScoutPlacePresenter, final ScoutPlace place) {
        detailsScoutPlacePresenter.bindScoutPlace(place);
    }
}
