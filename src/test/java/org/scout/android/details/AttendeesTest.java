/*
 * Test that the owner of an event sees answer counts on its details. Tapping the going count opens
 * a list of only the going users, and tapping a zero count opens nothing. It resets the fake
 * server, signs in as the owner, adds two users with answers 1 and 2 and opens the event from Home
 * row 1.
 */
package org.scout.android.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** The owner of an event opens the lists of users who answered it, from the event details, opened from its row on Home's Events tab. */
public class AttendeesTest extends AppTestBase {

    @Test
    public void goingCountOpensTheGoingUsersAndAnEmptyCountNothing() {
        // The reset drops earlier tests' data, so only these users and answers exist.
        server.reset();
        signIn("4142");
        server.addUser(4142, "Olga", "Owner", null);
        server.addUser(4143, "Gina", "Going", null);
        server.addUser(4144, "Ivan", "Keen", null);
        long eventId = (Long) upcomingEvent("Moot", "4142", "Olga").get("id");
        server.addRsvp(eventId, "4143", 1);
        // With going expected at 1 and can't go at 0, the answer 1 counts as going and the answer
        // 2 as neither.
        server.addRsvp(eventId, "4144", 2);
        Activity activity = fromHomeRow(1, "Moot");
        // A one-element array lets the lambda keep the view it found for the checks that follow.
        TextView[] going = new TextView[1];
        assertTrue("the owner's answer counts show", await(activity, () -> (going[0] = activity.findViewById(R.id.rsvpGoingCount)) != null
                && going[0].isShown() && !"0".contentEquals(going[0].getText())));
        assertEquals("1", going[0].getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.rsvpCantGoCount)).getText().toString());

        // The zero can't-go section is tapped first, so the assertion below can show it started
        // nothing.
        activity.findViewById(R.id.rsvpCantGoSection).performClick();
        activity.findViewById(R.id.rsvpGoingSection).performClick();
        Activity list = openNext(activity);
        // openNext already took the going list's intent, so an empty queue means the first tap
        // started no screen.
        assertNull("the empty count opened nothing before it", Shadows.shadowOf(activity).getNextStartedActivity());
        assertNotNull(shown(list, "Gina Going"));
        assertNull(withText(list.getWindow().getDecorView(), "Ivan Keen"));
    }
}
