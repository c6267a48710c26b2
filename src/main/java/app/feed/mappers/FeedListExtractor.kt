package app.feed.mappers

import app.data.userprofile.FollowableUserProfileEntity
import app.data.userprofile.FollowersResponseEntity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Stateless singleton; only the first data entry is used, and later entries are ignored.
 */
internal object FeedListExtractor : Function<FollowersResponseEntity, ObservableSource<out FollowableUserProfileEntity>> {

    // Emits the followers of the first data entry, or nothing when there is none
    override fun apply(response: FollowersResponseEntity): ObservableSource<out FollowableUserProfileEntity> {
        // A null data list, an empty list or null followers all emit an empty sequence.
        return Observable.fromIterable(response.data?.firstOrNull()?.followers ?: emptyList())
    }
}
