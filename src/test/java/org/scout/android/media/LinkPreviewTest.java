/*
 * Robolectric tests of the in-app web page in both link modes set by the stayInWebView extra. From
 * the More hub's SDG map entry, links stay in the WebView; built directly with the flag off, a
 * link is handed to a view intent. The tests call the WebViewClient by hand, since no page really
 * loads.
 */
package org.scout.android.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnolin.scout.presentation.link_preview.LinkPreviewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/** An in-app web page, from the More hub's SDG map (links stay) and from an About Scouting page (links leave). */
public class LinkPreviewTest extends AppTestBase {

    @Test
    public void sdgMapOpensInAWebViewAndItsLinksStayThere() {
        signIn("81");
        Intent next = fromMore(R.id.goToMapSdg);
        assertEquals(LinkPreviewActivity.class.getName(), next.getComponent().getClassName());
        // The exact URL the More entry must pass.
        assertEquals("https://goals-map.example/map/?embeeded=true", next.getStringExtra("url"));
        assertTrue(next.getBooleanExtra("stayInWebView", false));

        Activity page = open(next);
        WebView web = page.findViewById(R.id.aboutScoutingWebView);
        assertEquals("https://goals-map.example/map/?embeeded=true", Shadows.shadowOf(web).getLastLoadedUrl());
        // The screen title comes from the sectionName extra.
        shown(page, next.getStringExtra("sectionName"));
        // The WebView stays hidden until a page finishes, and onPageFinished is then called by
        // hand to show it.
        assertFalse(web.isShown());
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        client.onPageFinished(web, "https://goals-map.example/map/?embeeded=true");
        assertTrue(web.isShown());
        // false means the WebView follows the link itself, and so no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://goals-map.example/goal/4"));
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aPageThatDoesNotKeepLinksOpensThemOutside() {
        // The last argument turns stayInWebView off.
        Activity page = open(LinkPreviewActivity.launcher.newIntent(RuntimeEnvironment.getApplication(),
                "https://example.org/founders", "Founders", false));
        WebView web = page.findViewById(R.id.aboutScoutingWebView);
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        // true means the client took the link itself and started a view intent for it.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.org/camps"));
        Intent out = awaitNextStarted(page);
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://example.org/camps", out.getDataString());
    }
}
