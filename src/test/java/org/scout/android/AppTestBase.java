package org.scout.android;

import com.google.android.gms.common.ConnectionResult;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.scout.stubs.LocalServer;

/**
 * Runs the app under Robolectric against the local server of stubs/server: the app's base URL
 * settings point at it, and Play services report available, as on a device that has them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
public abstract class AppTestBase {

    protected static LocalServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = LocalServer.start();
            System.setProperty("scout.url.main", server.url(LocalServer.MAIN_PREFIX));
            System.setProperty("scout.url.donations", server.url(LocalServer.DONATIONS_PREFIX));
            System.setProperty("scout.url.flickr", server.url(LocalServer.FLICKR_PREFIX));
            System.setProperty("scout.url.google", server.url(LocalServer.GOOGLE_PREFIX));
            System.setProperty("scout.url.youtube", server.url(LocalServer.YOUTUBE_PREFIX));
        }
    }

    @Before
    public void playServicesAvailable() {
        ShadowPlayServices.availability = ConnectionResult.SUCCESS;
    }
}
