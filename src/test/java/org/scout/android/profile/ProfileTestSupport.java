package org.scout.android.profile;

import static org.junit.Assert.assertTrue;

import org.scout.android.AppTestBase;

import java.net.HttpURLConnection;
import java.net.URL;

/** Shared set-up for the profile tests: follows made on the server. */
abstract class ProfileTestSupport extends AppTestBase {

    /** The follower follows the profile's owner on the server, as another device would. */
    static void follow(long follower, long followed) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url("") + "api/v1/following?uid=" + followed).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + server.issueToken(String.valueOf(follower)));
        assertTrue(c.getResponseCode() < 300);
    }
}
