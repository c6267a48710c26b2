package org.scout.android.profile;

import android.app.Activity;

import com.zalnolin.scout.presentation.user_profile.ui.RetryPostsReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.scout.android.R;

/** B6 in-app broadcasts: the shown profile reloads on the "retry" broadcast that its posts tab sends on refresh. */
public class BroadcastsTest extends ProfileTestSupport {

    @Test
    public void shownProfileReloadsOnRetry() throws Exception {
        server.addUser(121, "Kim", "Retry", "pw");
        server.addUser(122, "Lou", "Fan", "pw");
        signIn("121");
        Activity profile = open(fromMore(R.id.goToUserProfileView));
        shown(profile, "0 followers");
        follow(122, 121);
        // As the posts tab's refresh sends it (UserPostsPresenter.refresh).
        RuntimeEnvironment.getApplication().sendBroadcast(RetryPostsReceiver.companion.createBroadcastIntent());
        shown(profile, "1 followers");
    }
}
