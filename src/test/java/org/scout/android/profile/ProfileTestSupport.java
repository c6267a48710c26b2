package org.scout.android.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalnolin.scout.presentation.user_profile.UserProfileActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.AppTestBase;
import org.scout.android.R;

import java.net.HttpURLConnection;
import java.net.URL;

/** Shared set-up for the profile tests: the store, follows on the server, the way in from the More tab. */
abstract class ProfileTestSupport extends AppTestBase {

    /** The follower follows the profile's owner on the server, as another device would. */
    static void follow(long follower, long followed) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url("") + "api/v1/following?uid=" + followed).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + server.issueToken(String.valueOf(follower)));
        assertTrue(c.getResponseCode() < 300);
    }

    /** The signed-in user's own profile, opened from the More tab's profile card. */
    static Activity myProfile() {
        Intent next = fromMore(R.id.goToUserProfileView);
        assertEquals(UserProfileActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(UserProfileActivity.class, next).setup().get();
    }
}
