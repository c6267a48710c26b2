/*
 * Callback that list rows use to follow or unfollow a profile by id.
 */
package com.zalnolin.scout.presentation.user_list;

public interface FollowController {

    void follow(String profileId);

    void unfollow(String profileId);
}
