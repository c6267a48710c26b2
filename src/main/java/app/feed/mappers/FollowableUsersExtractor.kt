package app.feed.mappers

import app.data.userprofile.FollowableUserProfileEntity
import app.data.userprofile.FollowersResponseEntity

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object FollowableUsersExtractor :
    Function<FollowersResponseEntity, ObservableSource<out FollowableUserProfileEntity>> {

    // Emits the followed profiles of the first entry, or nothing when there is none.
    override fun apply(response: FollowersResponseEntity): ObservableSource<out FollowableUserProfileEntity> {
        // Null data, empty data or null following all yield an empty stream; later entries are
        // ignored.
        return Observable.fromIterable(response.data?.firstOrNull()?.following.orEmpty())
    }

}
