/*
 * Adapter for feed items that keeps a ProgressBarItem last while more pages exist and holds the
 * user status that its cell delegates read. replaceItems sets the whole list, updateItems adds a
 * page, and updateRsvp edits one event's attendance in place and redraws its row.
 */
package com.zalnolin.scout.presentation.feed3;

import com.zalnolin.scout.domain.model.event.Attendance;
import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.domain.model.feed.Event;
import com.zalnolin.scout.domain.model.feed.ProgressBarItem;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.common.adapter.DelegatedListAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class FeedAdapter extends DelegatedListAdapter<ScoutFeedItem> implements UserStatusControl {
    /**
     * Stays NOT_SET until setUserStatus is called.
     */
    private UserStatus userStatus = UserStatus.NOT_SET;

    public FeedAdapter() {
        super(new com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<>());
    }

    private void removeProgressBar() {
        if (getItems().get(getLastIndex()) instanceof ProgressBarItem) {
            int lastIndex = getLastIndex();
            getItems().remove(lastIndex);
            notifyItemRemoved(lastIndex);
        }
    }

    @NotNull @Override public UserStatus getUserStatus() {
        return userStatus;
    }

    public void updateItems(@NotNull List<? extends ScoutFeedItem> newData, boolean hasMore) {
        if (hasMore) {
            // With more pages, the items go in at getLastIndex, where replaceItems put the
            // progress bar; on the last page any progress bar at the end is removed first and the
            // items are appended.
            addItemsAt(getLastIndex(), newData);
        } else {
            removeProgressBar();
            appendItems(newData);
        }
    }

    public void replaceItems(@NotNull List<? extends ScoutFeedItem> newData, boolean hasMore) {
        if (!newData.isEmpty()) {
            // Copies to a mutable list so that adding the progress bar leaves the caller's list
            // untouched; an empty list never gets the bar, even with hasMore true.
            newData = CollectionsKt.toMutableList(newData);
            if (hasMore) {
                ((List) newData).add(new ProgressBarItem());
            }
        }
        super.setItems(newData);
    }

    public void setUserStatus(@NotNull UserStatus userStatus) {
        this.userStatus = userStatus;
    }

    public void updateRsvp(long eventId, @NotNull Rsvp status) {
        // With no match, index stays -1, getOrNull returns null and nothing changes. Example: ids
        // [4, 9] and eventId 9 give index 1; only an Event with non-null attendance is updated.
        int index = -1;
        int i = 0;
        for (ScoutFeedItem item : this.getItems()) {
            if (item.getId() == eventId) {
                index = i;
                break;
            }

            i++;
        }
        Object item = CollectionsKt.getOrNull(this.getItems(), index);
        Event event = item instanceof Event ? (Event) item : null;
        Attendance attendance = event != null ? event.getAttendance() : null;
        if (attendance != null) {
            attendance.setRsvp(status);
            notifyItemChanged(index);
        }
    }
}
