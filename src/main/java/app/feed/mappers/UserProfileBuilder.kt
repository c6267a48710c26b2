/*
 * Builds a UserProfile from the first entry of a user response's data list. An empty list makes
 * firstOrNull pass null to the constructor.
 */
package app.feed.mappers

import app.data.userprofile.UserResponseEntity

import com.zalnolin.scout.domain.model.user_profile.UserProfile

import io.reactivex.functions.Function

internal object UserProfileBuilder : Function<UserResponseEntity, UserProfile> {

    override fun apply(response: UserResponseEntity): UserProfile {
        return UserProfile(response.data.firstOrNull())
    }

}
