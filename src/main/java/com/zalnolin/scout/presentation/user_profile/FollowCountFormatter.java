/*
 * Contract for turning follower and following counts into display text.
 */
package com.zalnolin.scout.presentation.user_profile;

public interface FollowCountFormatter {
    String getFollowersText(int followersCount);

    String getFollowingText(int followingCount);
}
