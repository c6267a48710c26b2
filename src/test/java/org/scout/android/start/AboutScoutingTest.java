/*
 * Checks that a nested About Scouting menu served by the local server is shown from More. Tapping
 * a section reveals its children, and tapping a leaf opens a link preview of that leaf's link.
 */
package org.scout.android.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;


import com.zalnolin.scout.presentation.about_scouting.AboutScoutingActivity;
import com.zalnolin.scout.presentation.link_preview.LinkPreviewActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** From More, the About Scouting tree from api/v1/getmenu is drilled into, and a leaf opens its page. */
public class AboutScoutingTest extends AppTestBase {

    @Test
    public void sectionOpensChildrenAndLeafOpensItsPage() {
        // A section with an empty link and one child; the child has a link and no children, so it
        // is the leaf that opens a page.
        server.addMenuPage(Map.of("id", 501, "name", "Our history", "link", "", "share_link", "",
                "children", List.of(Map.of("id", 502, "name", "Founders", "link", "https://example.org/founders",
                        "share_link", "", "children", List.of()))));
        Intent opened = fromMore(R.id.goToAboutScouting);
        assertEquals(AboutScoutingActivity.class.getName(), opened.getComponent().getClassName());
        Activity screen = open(opened);
        tap(shown(screen, "Our history"));
        // Only a leaf's tap starts an activity, so the next started screen belongs to Founders and
        // not to the section.
        tap(shown(screen, "Founders"));
        Intent next = awaitNextStarted(screen);
        assertEquals(LinkPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.org/founders", next.getStringExtra("url"));
    }
}
