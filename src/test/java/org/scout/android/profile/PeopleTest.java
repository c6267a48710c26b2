package org.scout.android.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnolin.scout.presentation.user_list.UserListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.scout.android.R;
import org.scout.android.Ui;

/** P1 user profile (name and counts) and P2 its followers list, for a user followed by another one. */
public class PeopleTest extends ProfileTestSupport {

    @Test
    public void profileShowsNameAndFollowerCountAndOpensFollowersList() throws Exception {
        server.addUser(71, "Ann", "Viewer", "pw");
        server.addUser(72, "Bob", "Owner", "pw");
        follow(72, 71);
        signIn("71");
        Activity profile = myProfile();
        Ui.shown(profile, "1 followers");
        assertEquals("Ann Viewer", ((CollapsingToolbarLayout) profile.findViewById(R.id.toolbarLayout)).getTitle().toString());
        profile.findViewById(R.id.followersContainer).performClick();
        Intent next = awaitNextStarted(profile);
        assertEquals(UserListActivity.class.getName(), next.getComponent().getClassName());
        Ui.shown(Robolectric.buildActivity(UserListActivity.class, next).setup().get(), "Bob Owner");
    }
}
