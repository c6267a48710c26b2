package org.scout.android.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zalnolin.scout.presentation.details_event.DetailsEventActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.android.Ui;

/** D1 event details and D7 RSVP from it. */
public class EventDetailsTest extends AppTestBase {

    @Test
    public void attendeeMarksGoing() {
        signIn("41");
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> event = new HashMap<>(Map.of("type", "event", "title", "Jamboree", "event_type", "national",
                "start_date", now + 86400, "end_date", now + 2 * 86400, "author", Map.of("id", "1", "name", "Ada")));
        long id = server.addItem(event);
        Activity activity = Robolectric.buildActivity(DetailsEventActivity.class,
                DetailsEventActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        View going = activity.findViewById(R.id.rsvpGoing);
        assertTrue(Ui.await(activity.getWindow().getDecorView(), () -> activity.findViewById(R.id.rsvpCard).isShown() && going.isEnabled()));
        going.performClick();
        Ui.await(() -> server.rsvps(id).containsKey("41"));
        assertEquals(Integer.valueOf(1), server.rsvps(id).get("41"));
    }
}
