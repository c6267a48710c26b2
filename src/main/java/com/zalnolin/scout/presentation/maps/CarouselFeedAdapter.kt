/*
 * Supplies carousel cards for feed items. Each holder is built with the navigator and the user
 * status current at creation, and its clicks are forwarded to the adapter's onItemClick.
 * setEventRsvp swaps an event's RSVP in place and reports which position changed.
 */
package com.zalnolin.scout.presentation.maps

import android.view.View
import com.zalnolin.scout.domain.model.event.Attendance
import com.zalnolin.scout.domain.model.event.Rsvp
import com.zalnolin.scout.domain.model.feed.Event
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem
import com.zalnolin.scout.domain.model.sign_in.UserStatus
import com.zalnolin.scout.presentation.common.adapter.ClickableAdapter
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder
import com.zalnolin.scout.presentation.feed.UserStatusControl
import com.zalnolin.scout.presentation.navigation.ScoutNavigator
import org.scout.android.R

class CarouselFeedAdapter(private val navigation: ScoutNavigator) : ClickableAdapter<ScoutFeedItem>(), UserStatusControl {

    private var userStatus: UserStatus = UserStatus.NOT_SET

    override fun getUserStatus(): UserStatus = userStatus

    /**
     * Only stores the value and rebinds nothing, so holders already created keep the status they
     * were given.
     */
    fun setUserStatus(userStatus: UserStatus) {
        this.userStatus = userStatus
    }

    override fun getLayoutRes(position: Int) = R.layout.view_carusel_item

    override fun createHolder(view: View, position: Int): ClickableItemViewHolder<ScoutFeedItem> =
        FeedItemViewHolder(view, navigation, userStatus).apply {
            setOnClick { data -> this@CarouselFeedAdapter.onItemClick.invoke(data) }
        }

    /**
     * Finds the item by id: ids [5, 9] and id 9 give index 1. A missing id (index -1) throws, as
     * does a non-Event item. The new Attendance carries only the rsvp.
     */
    fun setEventRsvp(id: Long, rsvp: Rsvp): Int {
        val index = items.indexOfFirst { it.id == id }

        if (index in items.indices) {
            val feedItem = items[index]
            check(feedItem is Event) {
                "Cannot set rsvp for type ${feedItem::class.java.simpleName}"
            }

            items[index] = feedItem.copy(attendance = Attendance(rsvp = rsvp))
            notifyItemChanged(index)
        } else throw IllegalStateException("Event with provided id should be in list")
        return index
    }
}
