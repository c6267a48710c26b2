/*
 * Drives the tabbed news feed from the model's stream of active filter counts. On resume, one
 * subscription hides the tab bar while the count is positive. loadFeed keeps a second subscription
 * that picks the tab and reruns the inherited feed load on each emission. Both subscriptions are
 * registered with the presenter, and errors in either are ignored.
 */
package com.zalnolin.scout.presentation.news3

import com.zalnolin.scout.domain.model.event.Rsvp
import com.zalnolin.scout.presentation.background.RsvpReceiver
import com.zalnolin.scout.presentation.base.register
import com.zalnolin.scout.presentation.error.ErrorHandler
import com.zalnolin.scout.presentation.feed3.RsvpFeedPresenter
import io.reactivex.disposables.Disposable

class NewsFeedPresenter2(
    rsvpActionUpdatesBroadcastReceiver: RsvpReceiver,
    private val model: NewsFeedPresenter,
    errorHandler: ErrorHandler,
    view: NewsFeedView
) : RsvpFeedPresenter<NewsFeedView>(rsvpActionUpdatesBroadcastReceiver, model, errorHandler, view) {

    /**
     * Kept so that a repeated resume disposes the earlier visibility subscription before
     * subscribing again, leaving at most one active.
     */
    private var activeFiltersCountDisposable: Disposable? = null

    private fun observeActiveFiltersCount() {
        activeFiltersCountDisposable?.dispose()

        val disposable = model.observeActiveFiltersCount()
            .subscribe(
                { activeFiltersCount ->
                    val hasActiveFilters = activeFiltersCount > 0
                    // A count of 3 hides the tabs, and a count of 0 shows them.
                    presentedView.updateTabsVisibility(hasActiveFilters)
                }, IgnoreErrorConsumer.instance
            )
        disposable.register(this)

        activeFiltersCountDisposable = disposable
    }

    override fun onResume() {
        // Subscribes before the base resume runs.
        observeActiveFiltersCount()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        presentedView.clearTabListeners()
    }

    override fun hideLoading() {
        // Replaces the base handling with the view's tab display, which ends the refresh and may
        // set the empty-state text for the model's current tab.
        presentedView.showTab(model.tab)
    }

    override fun onRsvpChosen(itemId: Long, status: Rsvp) {
        // RSVP choices reach the base handling only while the view reports that tabs should be
        // shown; otherwise they are dropped.
        if (presentedView.shouldShowTabs) {
            super.onRsvpChosen(itemId, status)
        }
    }

    override fun loadFeed(freshStart: Boolean) {
        // Disposing the inherited subscription first makes a new load replace any earlier
        // filter-count stream instead of stacking another.
        disposable?.dispose()

        disposable = model.observeActiveFiltersCount()
            .subscribe({  activeFiltersCount->
                val hasActiveFilters = activeFiltersCount > 0
                model.tab = resolveTab(hasActiveFilters)
                // This runs on every emission, so each later change in the filter count reloads
                // the feed with a freshly resolved tab.
                super.loadFeed(freshStart)
            }, IgnoreErrorConsumer.instance)
            .also { it.register(this) }
    }

    // Active filters force the filtered tab, otherwise the tab selected in the view is used
    private fun resolveTab(hasActiveFilters: Boolean): NewsTab {
        // The cast requires the view's selected tab to be a NewsTab; any other TabWithTitle throws
        // ClassCastException.
        return if (hasActiveFilters) NewsTab.FILTERED_NEWS else presentedView.selectedTab as NewsTab
    }
}
