/*
 * Tests event details and RSVP. Setup resets the server, signs in as "41" and creates an upcoming
 * event through the base helper. It keeps the event's id so that server.rsvps(id) can be read by
 * user id. One test answers Going from the details and reopens them to see the choice kept.
 * Another answers from the Events row's sheet and reads the choice back on the row. In both cases
 * the server records Going as 1.
 */
package org.scout.android.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** Event details, opened from its row on Home's Events tab, and RSVP from the details and from the row. */
public class EventDetailsTest extends AppTestBase {

    private long id;

    @Before
    public void upcomingEvent() {
        server.reset();
        signIn("41");
        // upcomingEvent returns the server's map of the event, and its id is a Long.
        id = (Long) upcomingEvent("Jamboree", "1", "Ada").get("id");
    }

    @Test
    public void attendeeMarksGoing() {
        Activity activity = fromHomeRow(1, "Jamboree");
        View going = activity.findViewById(R.id.rsvpGoing);
        // Clicking is only meaningful once the details have loaded, the RSVP card shows and Going
        // is enabled, so all three are asserted first.
        assertTrue(awaitLoaded(activity) && activity.findViewById(R.id.rsvpCard).isShown() && going.isEnabled());
        going.performClick();
        // Waits both for user 41's answer on the server and for the dimming progress to hide, so
        // the reopening below does not start while the request is still showing as pending.
        assertTrue("the answer is sent", await(activity,
                () -> server.rsvps(id).containsKey("41") && !activity.findViewById(R.id.dimmingProgress).isShown()));
        Activity reopened = fromHomeRow(1, "Jamboree");
        View shown = reopened.findViewById(R.id.rsvpGoing);
        assertTrue("the reopened details show Going chosen", await(reopened, shown::isSelected));
        // Going is stored as 1 for this user.
        assertEquals(Integer.valueOf(1), server.rsvps(id).get("41"));
    }

    @Test
    public void eventWithoutCoordinatesShowsNoLocationCard() {
        Activity activity = fromHomeRow(1, "Jamboree");
        shown(activity, "Date and time");
        // The event is created without coordinates, so its location card must stay hidden.
        assertFalse(activity.findViewById(R.id.locationCard).isShown());
    }

    @Test
    public void rowRsvpOpensTheSheetAndTheChoiceShowsOnTheRow() {
        // Gives the device a location before the Events tab is opened.
        locationFix(52.2, 21.0);
        Activity home = homeTab(1);
        rowOf(shown(home, "Jamboree")).findViewById(R.id.rsvpLayout).performClick();
        dialogWith(R.id.rsvpGoing).findViewById(R.id.rsvpGoing).performClick();
        String going = home.getString(R.string.rsvp_going);
        // The title view is looked up again on each poll rather than held, and null means the row
        // is not showing yet. The row's RSVP label and the server must both show Going.
        assertTrue("the row and the server show Going", await(home, () -> {
            TextView title = withText(home.getWindow().getDecorView(), "Jamboree");
            return title != null && going.contentEquals(((TextView) rowOf(title).findViewById(R.id.rsvpButton)).getText())
                    && Integer.valueOf(1).equals(server.rsvps(id).get("41"));
        }));
    }
}
