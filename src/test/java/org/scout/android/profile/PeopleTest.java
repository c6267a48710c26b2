package org.scout.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ToggleButton;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalnolin.scout.presentation.user_profile.ui.RetryPostsReceiver;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.AppTestBase;
import org.scout.android.R;

/**
 * User profiles (name, counts, Posts and About pages), the followers list, follow and unfollow on a profile,
 * The shown profile reloading on the "retry" broadcast.
 */
public class PeopleTest extends AppTestBase {

    @Before
    public void annIsFollowedByBob() throws Exception {
        server.reset();
        server.addUser(71, "Ann", "Viewer", "pw");
        server.addUser(72, "Bob", "Owner", "pw").put("about", Map.of("value", "Leads the cubs", "format", "plain_text"));
        sendAs("72", "POST", "api/v1/following?uid=71");
        signIn("71");
    }

    /** Bob's profile as Ann reaches it: More → her profile (name, count) → her followers → his row. */
    private static Activity bobsProfile() {
        Activity mine = open(fromMore(R.id.goToUserProfileView));
        shown(mine, "1 followers");
        assertEquals("Ann Viewer", ((CollapsingToolbarLayout) mine.findViewById(R.id.toolbarLayout)).getTitle().toString());
        tap(mine.findViewById(R.id.followersContainer));
        Activity followers = openNext(mine);
        tap(shown(followers, "Bob Owner"));
        return openNext(followers);
    }

    /** Taps the profile's follow button once it shows. */
    private static ToggleButton tapFollow(Activity profile) {
        ToggleButton button = profile.findViewById(R.id.follow);
        assertTrue(await(profile, () -> button.isShown() && button.isEnabled()));
        button.performClick();
        return button;
    }

    @Test
    public void followRedrawsTheProfileWithItsPostsAndAboutPages() {
        server.addItem(new HashMap<>(Map.of("type", "news", "title", "Camp at the lake", "author", Map.of("id", "72", "name", "Bob Owner"))));
        Activity bob = bobsProfile();
        TabLayout tabs = bob.findViewById(R.id.userProfileTabs);
        tabs.getTabAt(1).select();
        shown(bob, "Leads the cubs");
        // Bob rewrites his About on another device; the follow's reload shows it on the pages already built.
        server.user("72").put("about", Map.of("value", "Leads the scouts", "format", "plain_text"));
        tapFollow(bob);
        shown(bob, "1 followers");
        assertTrue(server.following("71").contains("72"));
        shown(bob, "Leads the scouts");
        tabs.getTabAt(0).select();
        shown(bob, "Camp at the lake");
    }

    @Test
    public void unfollowAfterConfirmingLeavesTheUser() throws Exception {
        sendAs("71", "POST", "api/v1/following?uid=72");
        Activity bob = bobsProfile();
        ToggleButton button = tapFollow(bob);
        tapDialogOk();
        assertTrue(await(bob, () -> !server.following("71").contains("72")));
        assertFalse(button.isChecked());
    }

    @Test
    public void followingListEmptiedElsewhereSaysThereIsNobody() throws Exception {
        sendAs("71", "POST", "api/v1/following?uid=72");
        Activity mine = open(fromMore(R.id.goToUserProfileView));
        shown(mine, "1 following");
        // Ann unfollows Bob on another device; her profile still shows the count it loaded.
        sendAs("71", "DELETE", "api/v1/following?uid=72");
        tap(mine.findViewById(R.id.followingContainer));
        shown(openNext(mine), "No people to show");
    }

    @Test
    public void shownProfileReloadsOnRetry() throws Exception {
        Activity bob = bobsProfile();
        shown(bob, "0 followers");
        sendAs("73", "POST", "api/v1/following?uid=72");
        // As the posts tab's refresh sends it (UserPostsPresenter.refresh).
        RuntimeEnvironment.getApplication().sendBroadcast(RetryPostsReceiver.companion.createBroadcastIntent());
        shown(bob, "1 followers");
    }
}
