/*
 * Runs the scouting-around-me screen. Each resume registers the two broadcast receivers, reloads
 * the active filter count and checks whether filters changed. The result of that check drives a
 * chain: load the user status, then optionally check or request location permission, look up the
 * location, and load and show nearby feed items. RSVP choices run model calls behind a loading
 * state, and any RSVP change broadcast triggers a refresh. The flags permissionRequested,
 * loadingShown and initialLoad carry state between these asynchronous callbacks, and every
 * subscription is registered with the presenter.
 */
package com.zalnolin.scout.presentation.scouting_around_me;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.map.MapViewType;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.presenter.BaseContentPresenter;

import app.shared.core.platform.permission.PermissionChecker2;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ScoutingAroundMePresenter extends BaseContentPresenter<ScoutingAroundMeView>
		implements MoreActionsPressedReceiver.MoreActionsPressedListener, RsvpReceiver.RsvpResultListener {

	/**
	 * The request code is passed together with the permission request. The result handler does not
	 * check it.
	 */
	private static final int REQ_PERMISSION_LOCATION = 2112;

	private boolean permissionRequested;
	/**
	 * This flag is set and cleared only through showLoading and hideLoading. onRsvpChosen reads it
	 * to drop new RSVP choices while a request is in progress.
	 */
	private boolean loadingShown;
	private int activeFilterCount;
	private final ScoutingAroundMeModel model;
	private final ErrorHandler errorHandler;
	private final ScoutNavigator navigation;
	private final PermissionChecker2 permissions;
	private final MoreActionsPressedReceiver moreActionsButtonPressedBroadcastReceiver;
	private final RsvpReceiver rsvpActionUpdatesBroadcastReceiver;
	/**
	 * While true, the next refreshScreen resolves the location even if filters are unchanged. The
	 * first refresh clears it.
	 */
	private boolean initialLoad;
	private final FilteredScreen filteredScreen;

	public ScoutingAroundMePresenter(ScoutingAroundMeModel model,
			ErrorHandler errorHandler,
			ScoutNavigator navigation,
			PermissionChecker2 permissions,
			MoreActionsPressedReceiver moreActionsButtonPressedBroadcastReceiver,
			RsvpReceiver rsvpActionUpdatesBroadcastReceiver,
			MoreActionReceiver moreActionSelectedBroadcastReceiver,
			ScoutingAroundMeView view) {
		super(model, errorHandler, moreActionSelectedBroadcastReceiver, view);
		this.model = model;
		this.errorHandler = errorHandler;
		this.navigation = navigation;
		this.permissions = permissions;
		this.moreActionsButtonPressedBroadcastReceiver = moreActionsButtonPressedBroadcastReceiver;
		this.rsvpActionUpdatesBroadcastReceiver = rsvpActionUpdatesBroadcastReceiver;
		this.initialLoad = true;
		this.filteredScreen = FilteredScreen.SCOUTING_AROUND_ME;
	}

	/**
	 * On success nothing hides the loading state, so loadingShown stays true and further RSVP
	 * choices are ignored until a later feed load or an error calls hideLoading.
	 */
	private void runRsvpCompletable(Completable completable) {
		Disposable disposable = completable
				.doOnSubscribe(subscription -> showLoading())
				.subscribe(() -> { /* NO-OP */ }, error -> {
					hideLoading();
					errorHandler.handleError(getName(), error, null);
				});
		DisposablesKt.register(disposable, this);
	}

	private void hideLoading() {
		getView().showContentOrEmpty();
		loadingShown = false;
	}

	private void showLoading() {
		getView().showLoading();
		loadingShown = true;
	}

	private void applyActiveFilterCount(int value) {
		setActiveFilterCount(value);
		getView().showActiveFilterCount(value);
		getView().invalidateOptionsMenu();
	}

	private void refreshScreen(boolean reloadUserStatus) {
		// Example: on the first resume, changed is false and no content is shown, but initialLoad
		// is true, so the location is still resolved. On a later resume with the same inputs, only
		// the user status is rebound.
		loadUserStatus(initialLoad || reloadUserStatus);
		initialLoad = false;
	}

	private void showScoutingItems(List<? extends ScoutFeedItem> scoutingItems) {
		getView().showItems(scoutingItems);
		hideLoading();
	}

	/**
	 * The user status is always bound to the view. The location chain runs only when the caller
	 * asks for it.
	 */
	private void handleUserStatus(UserStatus userStatus, boolean resolveLocation) {
		getView().bindUserStatus(userStatus);
		if (resolveLocation) {
			resolveUserLocation();
		}
	}

	private void loadScoutingAroundMe(LatLng latLng) {
		// Loading is shown on subscribe. Both the success path, through showScoutingItems, and the
		// error path clear it.
		Disposable disposable = model.loadScoutingAroundMe(latLng.latitude, latLng.longitude)
				.doOnSubscribe(subscription -> showLoading())
				.subscribe(scoutingItems -> showScoutingItems(scoutingItems),
						error -> {
							hideLoading();
							errorHandler.handleError(getName(), error, null);
						});
		DisposablesKt.register(disposable, this);
	}

	private void handleLocation(LatLng latLng) {
		// A null LatLng means no location could be found by any means, so the view shows a
		// connection error and no feed is requested.
		if (latLng != null) {
			loadScoutingAroundMe(latLng);
		} else {
			getView().showConnectionError();
		}
	}

	private void requestUserLocation() {
		Disposable disposable = model.getUserLocation()
				.subscribe(locationOptional -> handleLocation(locationOptional.getLatLng()),
						error -> errorHandler.handleError(getName(), error, null));
		DisposablesKt.register(disposable, this);
	}

	private void loadUserStatus(boolean resolveLocation) {
		Disposable disposable = model.getUserStatus()
				.subscribe(userStatus -> handleUserStatus(userStatus, resolveLocation), error -> { /* NO-OP */ });
		DisposablesKt.register(disposable, this);
	}

	private void resolveUserLocation() {
		if (permissions.hasPermission()) {
			requestUserLocation();
		} else {
			requestLocationPermission();
		}
	}

	private void subscribeFiltersChanged() {
		Disposable disposable = model.filtersChangedSinceLastCheck()
				.subscribe(changed -> refreshScreen(changed || getView().isShowingContent()), error -> { /* NO-OP */ });
		DisposablesKt.register(disposable, this);
	}

	private void requestLocationPermission() {
		// The system permission prompt is requested at most once per presenter. Later calls go
		// straight to the location lookup, which copes with a missing location through the null
		// check in handleLocation.
		if (!permissionRequested) {
			permissionRequested = true;
			permissions.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, REQ_PERMISSION_LOCATION);
		} else {
			requestUserLocation();
		}
	}

	@Override
	public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri deepLinkUri) {
	}

	@Override
	public void onPause() {
		super.onPause();
		// Unregistering here pairs with the registration in onResume, so the receivers deliver
		// callbacks only while the screen is resumed.
		moreActionsButtonPressedBroadcastReceiver.unregister(getContext());
		rsvpActionUpdatesBroadcastReceiver.unregister(getContext());
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
		// The location is looked up whether or not the permission was granted.
		requestUserLocation();
	}

	@Override
	public void onResume() {
		super.onResume();
		moreActionsButtonPressedBroadcastReceiver.register(getContext(), this);
		rsvpActionUpdatesBroadcastReceiver.register(getContext(), this);
		// Both subscriptions run again on every resume, so changes made on the filter screen
		// appear when the user returns.
		subscribeActiveFilterCount();
		subscribeFiltersChanged();
	}

	public void refreshUserStatus() {
		loadUserStatus(true);
	}

	public int getActiveFilterCount() {
		return activeFilterCount;
	}

	public void openFilters() {
		// The id of this presenter's filtered screen is passed to the navigator, and call performs
		// the navigation.
		navigation.langScreen(filteredScreen.getId()).call();
	}

	public void openSettings() {
		navigation.supportScreen().call();
	}

	public void openMap() {
		navigation.videoScreen(MapViewType.SCOUTING_AROUND_ME.getStringName()).call();
	}

	@Override
	public void onMoreActionsPressed(long scoutId, String shareUrl) {
		// Only the scout id is used. The share URL is not read.
		getView().showReportDialog(scoutId);
	}

	public void setActiveFilterCount(int activeFilterCount) {
		this.activeFilterCount = activeFilterCount;
	}

	public void subscribeActiveFilterCount() {
		Disposable disposable = model.howManyActiveFilters(filteredScreen)
				.subscribe(activeFilters -> applyActiveFilterCount(activeFilters), error -> { /* NO-OP */ });
		DisposablesKt.register(disposable, this);
	}

	@Override
	public void onRsvpChosen(long eventId, Rsvp status) {
		// RSVP choices are ignored while a request is in progress.
		if (loadingShown) {
			return;
		}
		Completable completable;
		switch (status) {
			case GOING:
				completable = model.markGoing(eventId);
				break;
			case INTERESTED:
				completable = model.markInterested(eventId);
				break;
			case CANT_GO:
				completable = model.markCantGo(eventId);
				break;
			// Any other status is ignored and shows no loading.
			default:
				return;
		}
		runRsvpCompletable(completable);
	}

	@Override
	public void onAnyRsvpChanged(long eventId, Rsvp status) {
		// The status is reloaded with location resolution, which reloads the feed and, on success
		// or error, clears the loading state left by runRsvpCompletable.
		refreshScreen(true);
	}
}
