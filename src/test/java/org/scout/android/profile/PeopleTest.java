package org.scout.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.user_profile.UserListDisplayInfo;
import com.zalnolin.scout.presentation.user_list.UserListActivity;
import com.zalnolin.scout.presentation.user_profile.UserProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.R;

/** P1 user profile and P2 followers list, for a user followed by another one. */
public class PeopleTest extends ProfileTestSupport {

    @Test
    public void profileShowsFollowerCountAndOpensFollowersList() throws Exception {
        server.addUser(71, "Ann", "Viewer", "pw");
        server.addUser(72, "Bob", "Owner", "pw");
        follow(71, 72);
        signIn(71);
        Activity a = Robolectric.buildActivity(UserProfileActivity.class, UserProfileActivity.intentFactory
                .createIntentWithUserId(RuntimeEnvironment.getApplication(), "72")).setup().get();
        TextView followers = a.findViewById(R.id.followers);
        assertTrue(await(() -> followers.getText().toString().contains("1")));
        a.findViewById(R.id.followersContainer).performClick();
        Intent next = awaitNextStarted(a);
        assertNotNull(next);
        assertEquals(UserListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void followersListShowsTheFollower() throws Exception {
        server.addUser(73, "Cat", "Fan", "pw");
        server.addUser(74, "Dan", "Star", "pw");
        follow(73, 74);
        signIn(74);
        Activity a = Robolectric.buildActivity(UserListActivity.class, UserListActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "74", UserListDisplayInfo.Display.FOLLOWERS)).setup().get();
        assertTrue(await(() -> {
            View name = a.findViewById(R.id.profileName);
            return name != null && ((TextView) name).getText().toString().contains("Cat");
        }));
    }
}
