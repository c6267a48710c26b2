/*
 * Tells a user-list screen which kind of list to show and for which profile. Display links each
 * list kind to its toolbar title resource. writeToParcel writes the enum as a Serializable and
 * then the profile id, and CREATOR reads them back in that order.
 */
package com.zalnolin.scout.domain.model.user_profile

import android.os.Parcel
import android.os.Parcelable
import org.scout.android.R

data class UserListDisplayInfo(
    val display: Display,
    val profileId: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(display)
        dest.writeString(profileId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserListDisplayInfo> =
            object : Parcelable.Creator<UserListDisplayInfo> {
                override fun createFromParcel(source: Parcel): UserListDisplayInfo =
                    UserListDisplayInfo(
                        source.readSerializable() as Display,
                        source.readString()!!
                    )

                override fun newArray(size: Int): Array<UserListDisplayInfo?> = arrayOfNulls(size)
            }
    }

    /**
     * Each constant carries an Android string resource id, used as the toolbar title for that
     * list.
     */
    enum class Display(val toolbarTextRes: Int) {
        FOLLOWERS(R.string.user_list_toolbar_followers),
        FOLLOWING(R.string.user_list_toolbar_following),
        GOING(R.string.user_list_toolbar_going),
        INTERESTED(R.string.user_list_toolbar_interested),
        CANT_GO(R.string.user_list_toolbar_cant_go)
    }
}
