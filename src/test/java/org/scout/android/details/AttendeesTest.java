package org.scout.android.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.presentation.details_event.DetailsEventActivity;
import com.zalnolin.scout.presentation.user_list.UserListActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.Ui;

/** D8: the owner of an event opens the lists of users who answered it, from the event details (D1). */
public class AttendeesTest extends AppTestBase {

    private long eventId;

    private Activity openOwnEvent() {
        signIn("4142");
        server.addUser(4142, "Olga", "Owner", null);
        server.addUser(4143, "Gina", "Going", null);
        server.addUser(4144, "Ivan", "Keen", null);
        long now = System.currentTimeMillis() / 1000;
        eventId = server.addItem(new HashMap<>(Map.of("type", "event", "title", "Moot", "event_type", "national",
                "start_date", now + 86400, "end_date", now + 2 * 86400, "author", Map.of("id", "4142", "name", "Olga"))));
        server.addRsvp(eventId, "4143", 1);
        server.addRsvp(eventId, "4144", 2);
        Activity activity = Robolectric.buildActivity(DetailsEventActivity.class,
                DetailsEventActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), eventId)).setup().get();
        View root = activity.getWindow().getDecorView();
        TextView[] going = new TextView[1];
        assertTrue("the owner's answer counts show", Ui.await(root, () -> (going[0] = root.findViewById(R.id.rsvpGoingCount)) != null
                && going[0].isShown() && !"0".contentEquals(going[0].getText())));
        assertEquals("1", going[0].getText().toString());
        return activity;
    }

    @Test
    public void goingCountOpensTheGoingUsers() {
        Activity activity = openOwnEvent();
        activity.findViewById(R.id.rsvpGoingSection).performClick();
        Intent next = awaitNextStarted(activity);
        assertEquals(UserListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(UserListActivity.class, next).setup().get();
        assertNotNull(Ui.shown(list, "Gina Going"));
        assertNull(Ui.withText(list.getWindow().getDecorView(), "Ivan Keen"));
    }

    @Test
    public void emptyCantGoCountOpensNothing() {
        Activity activity = openOwnEvent();
        assertEquals("0", ((TextView) activity.findViewById(R.id.rsvpCantGoCount)).getText().toString());
        activity.findViewById(R.id.rsvpCantGoSection).performClick();
        assertNull(awaitNextStarted(activity));
    }
}
