/*
 * Supplies the current user's status, which gates feed actions to verified users.
 */
package com.zalnolin.scout.presentation.feed;

import com.zalnolin.scout.domain.model.sign_in.UserStatus;

public interface UserStatusControl {

    UserStatus getUserStatus();

}
