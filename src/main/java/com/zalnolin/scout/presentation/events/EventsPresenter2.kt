/*
 * Presents the events feed on top of RsvpFeedPresenter, adding tab handling. On create it
 * subscribes to the model's sign-in state to show or hide the tabs and registers that subscription
 * with this presenter. On every resume it broadcasts whether the My Events tab is selected. Before
 * each feed load it copies the selected tab into the model, and it passes RSVP choices on only
 * while tabs are shown.
 */
package com.zalnolin.scout.presentation.events

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zalnolin.scout.domain.model.event.Rsvp
import com.zalnolin.scout.presentation.background.EventsTabReceiver
import com.zalnolin.scout.presentation.background.RsvpReceiver
import com.zalnolin.scout.presentation.base.register
import com.zalnolin.scout.presentation.error.ErrorHandler
import com.zalnolin.scout.presentation.feed3.RsvpFeedPresenter
import io.reactivex.functions.Consumer

open class EventsPresenter2(rsvpActionUpdatesBroadcastReceiver: RsvpReceiver,
                            errorHandler: ErrorHandler,
                            private val model: EventsPresenter,
                            view: EventsView)
    : RsvpFeedPresenter<EventsView>(rsvpActionUpdatesBroadcastReceiver, model, errorHandler, view) {

    override fun onCreate(intentBundle: Bundle, savedInstanceState: Bundle, uri: Uri?) {
        model.isSignedIn()
                .subscribe({ isUserSignedIn ->
                    presentedView.setTabsVisible(isUserSignedIn)
                }, ErrorIgnorer)
                .register(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs after the parent's resume handling on every resume, not only the first one.
        broadcastSelectedTab()
    }

    open fun broadcastSelectedTab() {
        context.sendBroadcast(createUpdateIntent())
    }

    private fun createUpdateIntent(): Intent {
        return EventsTabReceiver.intents.createIntent(
                presentedView.selectedTab == EventsTab.MY_EVENTS)
    }

    override fun onRsvpChosen(eventId: Long, status: Rsvp) {
        // When the view says tabs should not be shown, the RSVP choice is dropped and the parent
        // is never told.
        if (presentedView.shouldShowTabs) {
            super.onRsvpChosen(eventId, status)
        }
    }

    override fun loadFeed(fresh: Boolean) {
        // This must run before the super call so the load uses the tab selected now. The cast
        // throws if the selected tab is not an EventsTab.
        model.tab = presentedView.selectedTab as EventsTab
        super.loadFeed(fresh)
    }

    // Errors while reading the sign-in state are ignored.
    private object ErrorIgnorer : Consumer<Throwable> {
        /**
         * The error is dropped, so the tabs keep whatever visibility they already had.
         */
        override fun accept(t: Throwable) {}
    }
}
