/*
 * Drives a map screen that pairs map markers with a horizontal, snapping carousel of feed items,
 * and passes user actions on to the presenter. Marker taps, camera-idle events, carousel snaps and
 * button clicks go to the presenter. The presenter calls back into the open methods to add or
 * clear markers, move the camera, fill the carousel and switch between content states. Map setup
 * waits until the map is ready, and setMapViewType must run before anything reads
 * mapUiBottomPadding or showBottomBarCount. The bottomBarShown flag is state kept apart from the
 * bottom bar view's own visibility.
 */
package com.zalnolin.scout.presentation.maps

import android.location.Location
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.zalnolin.scout.domain.model.event.Rsvp
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem
import com.zalnolin.scout.domain.model.map.MapViewType
import com.zalnolin.scout.domain.model.sign_in.UserStatus
import com.zalnolin.scout.presentation.common.CardWithErrorText
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper
import com.zalnolin.scout.presentation.common.decoration.ProportionalMarginDecoration
import com.zalnolin.scout.presentation.common.decoration.SnapPositionNotifier
import com.zalnolin.scout.presentation.common.extensions.scrollToPositionWithDefaultOffset
import com.zalnolin.scout.presentation.common.extensions.setDisplayedChildIfChanged
import com.zalnolin.scout.presentation.common.extensions.setVisible
import com.zalnolin.scout.presentation.error.ErrorDisplay
import app.presentation.base.BaseView
import org.scout.android.R
import java.util.Locale

/**
 * The adapter, snap helper, map controller and dialog helper are injected, so the view only wires
 * them together and never builds them itself.
 */
open class MapsView(
    private val recyclerAdapter: CarouselFeedAdapter,
    private val carouselSnapHelper: SnapPositionNotifier,
    private val googleMapHelper: MapController,
    private val dialogCreator: DialogAndSnackbarHelper
) : BaseView<MapPresenter>(), ErrorDisplay {

    override fun getLayoutRes(): Int = R.layout.activity_maps

    private val mapFragment by fragmentById<SupportMapFragment>(R.id.map)
    val snackBarContainer by viewById<View>(R.id.coordinator)
    val toolbar by viewById<Toolbar>(R.id.toolbar)

    val contentAnimator by viewById<ViewAnimator>(R.id.contentAnimator)
    val itemsCarousel by viewById<RecyclerView>(R.id.itemsCarousel)
    val mapDataPlaceholder by viewById<CardWithErrorText>(R.id.noItemsPlaceholder)
    val searchInThisAreaButton by viewById<SearchInThisAreaButton>(R.id.searchInThisArea)
    val retryButton by viewById<View>(R.id.internetErrorRetry)
    val progressBar by viewById<View>(R.id.progressBar)
    val bottomBarView by viewById<TextView>(R.id.bottomBarView)

    val updateBoundsPadding by dimenById(R.dimen.map_bounds_padding)
    val itemNormalMargin by dimenById(R.dimen.map_carousel_item_margin_normal)
    val itemMarginStartEnd by dimenById(R.dimen.map_carousel_item_margin_start_end)
    val mapUiBottomPaddingSmall by dimenById(R.dimen.map_ui_bottom_padding_small)
    val mapUiBottomPaddingBig by dimenById(R.dimen.map_ui_bottom_padding_big)

    val filteredToXNearestItemsMessage by stringById(R.string.filtered_to_nearest_message)
    val nothingInAreaText by stringById(R.string.nothing_in_this_area)
    val adviceText by stringById(R.string.try_to_advice)

    /**
     * Changed only through setBottomBarVisible; hideBottomBar hides the view without touching this
     * flag, so the two can differ.
     */
    private var bottomBarShown = false

    /**
     * Reading this before setMapViewType throws UninitializedPropertyAccessException, which
     * matters for mapUiBottomPadding and showBottomBarCount.
     */
    private lateinit var mapViewType: MapViewType

    private fun setupCarousel() {
        itemsCarousel.adapter = recyclerAdapter
        // The decoration takes both the normal item margin and the start/end margin, so first and
        // last cards get different edge spacing.
        itemsCarousel.addItemDecoration(ProportionalMarginDecoration(0.93333334f, itemNormalMargin, itemMarginStartEnd))
        carouselSnapHelper.attachToRecyclerView(itemsCarousel)
        // Each snap to a new card reports its adapter position, which is routed to the presenter
        // so the matching marker gets selected.
        carouselSnapHelper.setPositionListener(this::onCarouselPageSelected)
    }

    private fun initMap() {
        googleMapHelper.setMyLocationButtonEnabled(false)
        googleMapHelper.setPadding(itemNormalMargin, 0, 0, mapUiBottomPadding)
        // Returning false keeps the Google Maps default marker-click behaviour, so the camera
        // still moves to the marker and its info window can open.
        googleMapHelper.setOnMarkerClickListener { marker -> presenter.onMarkerClick(marker, true); false }
        // Fires after every pan or zoom settles, so markers are recomputed for the new camera
        // area.
        googleMapHelper.setOnCameraIdleListener { presenter.refreshMarkers() }
        // Runs only from the map-ready callback, so the presenter's camera calls always have a
        // live map.
        presenter.centerOnUser()
    }

    override fun initViews() {
        setSupportActionBar(toolbar)
        googleMapHelper.setMapFragment(mapFragment)
        // Map listeners and padding cannot be set until the map exists, so initMap is deferred to
        // this callback.
        googleMapHelper.onMapReady { initMap() }
        setupCarousel()
        recyclerAdapter.setOnItemClick { presenter.openFeedItem(it) }
        // Hides the bottom bar first, so a stale count message does not stay up while new items
        // load.
        searchInThisAreaButton.setOnClickListener { retryLoad() }
        retryButton.setOnClickListener { presenter.refreshIfCentering() }
        bottomBarView.setOnClickListener { presenter.refreshList() }
    }

    open val mapUiBottomPadding: Int
        get() = if (mapViewType == MapViewType.EVENTS) mapUiBottomPaddingBig else mapUiBottomPaddingSmall

    private fun retryLoad() {
        hideBottomBar()
        presenter.loadItemsAtDefaultLocation()
    }

    open val mapCenter: LatLng
        get() = googleMapHelper.cameraTarget

    /**
     * With an empty carousel the animator switches to child 1 instead of the map. With items
     * present, the map stays as child 0 and only the specific error is shown through the dialog
     * helper. The progress bar, placeholder and bottom-bar flag are reset in both cases.
     */
    override fun displayError(message: String, errorResId: Int, onRetry: ((View) -> Unit)?) {
        setVisible(bottomBarView, false)
        if (!recyclerAdapter.hasItems()) {
            setDisplayedChildIfChanged(contentAnimator, 1)
        } else {
            setDisplayedChildIfChanged(contentAnimator, 0)
            dialogCreator.showSpecificError(errorResId)
        }
        setVisible(progressBar, false)
        setVisible(mapDataPlaceholder, false)
        setBottomBarVisible(false)
    }

    open fun showBottomBarCount() {
        // The localized format string gets the current type's itemsLimitOnMap as its only
        // argument.
        val whole = String.format(Locale.getDefault(), filteredToXNearestItemsMessage, mapViewType.itemsLimitOnMap)
        bottomBarView.text = whole
        setVisible(bottomBarView, true)
        setBottomBarVisible(true)
    }

    open fun hideBottomBar() = setVisible(bottomBarView, false)

    open fun showSearchInThisAreaButton() = setVisible(searchInThisAreaButton, true)

    open fun centerMap(pos: LatLng) = googleMapHelper.moveCamera(pos)

    open fun showMapContent() {
        setVisible(progressBar, false)
        setDisplayedChildIfChanged(contentAnimator, 0)
        setVisible(searchInThisAreaButton, false)
        setBottomBarVisible(false)
    }

    open fun showProgress() {
        setVisible(progressBar, true)
        setDisplayedChildIfChanged(contentAnimator, 0)
        setVisible(searchInThisAreaButton, false)
    }

    open fun showMarkers(markers: List<Marker>): Boolean {
        // The result comes from the controller and reports whether every given marker lies in the
        // current view; this method adds no markers itself.
        return googleMapHelper.areAllMarkersVisible(markers)
    }

    open fun clearMarkers() {
        googleMapHelper.clear()
    }

    open fun addMarker(index: Int, markerOptions: MarkerOptions): Marker {
        // The index goes along with the options, so the controller can link the marker to a
        // carousel position.
        return googleMapHelper.addMarker(markerOptions, index)
    }

    open fun moveCamera(position: LatLng, adjustedRadius: Float) {
        googleMapHelper.setCameraPosition(position, adjustedRadius, true)
    }

    open fun updateMapLocation(accurracy: Float, location: Location?) {
        googleMapHelper.moveToCurrentLocation(accurracy, location)
    }

    open fun scrollToItem(pos: Int) {
        // The cast throws ClassCastException if the carousel uses another layout manager. The
        // position is NO_POSITION (-1) when no card is fully visible.
        val firstVisiblePosition = (itemsCarousel.layoutManager as LinearLayoutManager)
            .findFirstCompletelyVisibleItemPosition()
        itemsCarousel.scrollToPositionWithDefaultOffset(pos, firstVisiblePosition)
    }

    open fun isCameraMoving(): Boolean {
        return googleMapHelper.isMyLocationEnabled
    }

    open val zoom: Int
        get() = googleMapHelper.visibleRadiusKm

    open val visibleBounds: LatLngBounds
        get() = googleMapHelper.visibleBounds

    open fun showFeedItems(items: List<ScoutFeedItem>) {
        recyclerAdapter.setItems(items)
        // Scrolling back to the first card happens only when there is something to show.
        if (!items.isEmpty()) {
            itemsCarousel.scrollToPosition(0)
        }
        // The placeholder shows exactly when the list is empty. Its title and text are reassigned
        // on every call.
        setVisible(mapDataPlaceholder, items.isEmpty())
        mapDataPlaceholder.title = nothingInAreaText
        mapDataPlaceholder.text = adviceText
    }

    private fun setTitleResource(@StringRes titleResId: Int) {
        supportActionBar?.setTitle(titleResId)
    }

    private fun showSubtitle(@StringRes subTitleResId: Int) {
        // Posting defers the change until the toolbar has handled its pending work. The text is
        // uppercased with the default locale.
        toolbar.post { toolbar.subtitle = context.getString(subTitleResId).uppercase(Locale.getDefault()) }
    }

    open fun isBottomBarShown(): Boolean = bottomBarShown

    open fun setBottomBarVisible(visible: Boolean) {
        bottomBarShown = visible
    }

    open fun setMapViewType(viewType: MapViewType) {
        mapViewType = viewType
        setTitleResource(viewType.titleResId)
        // Only SCOUTING_AROUND_ME sets a subtitle, and other types never clear one.
        if (viewType == MapViewType.SCOUTING_AROUND_ME) {
            showSubtitle(R.string.scout_places)
        }
    }

    open fun setLocationListener(listener: (Location) -> Unit) {
        googleMapHelper.onceLocationChanged(listener)
    }

    open fun setMyLocationEnabled(isEnabled: Boolean) {
        googleMapHelper.setMyLocationEnabled(isEnabled)
    }

    open fun setUserStatus(userStatus: UserStatus) {
        recyclerAdapter.setUserStatus(userStatus)
        // Signed-out users get the small bottom padding even for EVENTS. If initMap runs
        // afterwards, it applies mapUiBottomPadding again.
        if (!userStatus.signedIn) {
            googleMapHelper.setPadding(itemNormalMargin, 0, 0, mapUiBottomPaddingSmall)
        }
    }

    open fun onCarouselPageSelected(selectedPosition: Int) {
        presenter.selectMarker(selectedPosition)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow goes to the presenter; every other item falls through to the
        // default handling.
        if (item.itemId == android.R.id.home) {
            presenter.goBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    open fun onRsvpChanged(id: Long, rsvp: Rsvp) {
        // The adapter returns the index of the event it updated, and that index doubles as the
        // marker index. showMapContent then clears the progress bar, the search button and the
        // bottom-bar flag.
        val markerIndex = recyclerAdapter.setEventRsvp(id, rsvp)
        presenter.updateMarkerRsvp(markerIndex, rsvp)
        showMapContent()
    }
}
