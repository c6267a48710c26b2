package app.feed.mappers

import app.data.userprofile.FollowableUserProfileEntity
import app.data.userprofile.FollowersResponseEntity
import e.b.i_2
import e.b.j_2
import e.b.s.e_2

/**
 * Stateless singleton; only the first data entry is used, and later entries are ignored.
 */
internal object FeedListExtractor : e_2<FollowersResponseEntity, j_2<out FollowableUserProfileEntity>> {

    // Emits the followers of the first data entry, or nothing when there is none
    override fun a(response: FollowersResponseEntity): j_2<out FollowableUserProfileEntity> {
        // A null data list, an empty list or null followers all emit an empty sequence.
        return i_2.e(response.data?.firstOrNull()?.followers ?: emptyList())
    }
}
