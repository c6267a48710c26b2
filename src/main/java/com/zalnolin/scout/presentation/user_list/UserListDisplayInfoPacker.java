/*
 * Supplies ParcelableBundler with the key for a UserListDisplayInfo, which getKey returns.
 */
package com.zalnolin.scout.presentation.user_list;

import com.zalnolin.scout.domain.model.user_profile.UserListDisplayInfo;
import com.zalnolin.scout.presentation.common.bundle.ParcelableBundler;

public class UserListDisplayInfoPacker extends ParcelableBundler<UserListDisplayInfo> {

    /**
     * Every instance returns this same fixed key.
     */
    private final String modelName = "followersModel";

    @Override
    public String getKey() {
        return modelName;
    }
}
