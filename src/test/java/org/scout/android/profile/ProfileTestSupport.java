package org.scout.android.profile;

import android.content.Context;
import android.content.SharedPreferences;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import org.scout.android.AppTestBase;
import org.scout.android.Ui;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

/** Shared sign-in and waiting for the profile tests. */
abstract class ProfileTestSupport extends AppTestBase {

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /** The follower follows the profile's owner on the server, as another device would. */
    static void follow(long follower, long followed) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url("") + "api/v1/following?uid=" + followed).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + server.issueToken(String.valueOf(follower)));
        assertTrue(c.getResponseCode() < 300);
    }

    static void signIn(long userId) {
        prefs().edit().putBoolean("first_app_use_key", false).putString("user_id", String.valueOf(userId))
                .putString("user_token_key", server.issueToken(String.valueOf(userId))).commit();
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    static boolean await(BooleanSupplier condition) {
        return Ui.await(null, condition);
    }
}
