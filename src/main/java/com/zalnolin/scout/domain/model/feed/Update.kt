/*
 * Builds a parcelable update with image, title, description and status from donation, event or
 * content entities, using empty values wherever an entity or field is null. Donation updates keep
 * their own status, while event and content updates are always stamped with DISPLAY_UPDATE_STATUS.
 * The field order in writeToParcel and in CREATOR's reading must stay identical, or values are
 * restored into the wrong properties.
 */
package com.zalnolin.scout.domain.model.feed

import android.os.Parcel
import android.os.Parcelable
import app.donations.data.DonationUpdateEntity
import app.content.entity.UpdateEntity
import app.network.eventupdate.EventUpdateResponseEntity

data class Update(
    val image: Image,
    val title: String,
    val description: String,
    val status: String
) : Parcelable {

    constructor(donationEntity: DonationUpdateEntity?) : this(
        image = Image.empty(),
        title = donationEntity?.title ?: "",
        description = donationEntity?.content ?: "",
        status = donationEntity?.status ?: ""
    )

    /**
     * Event updates never carry an image; only the nested data's title and description are read.
     */
    constructor(eventEntity: EventUpdateResponseEntity?) : this(
        image = Image.empty(),
        title = eventEntity?.data?.title ?: "",
        description = eventEntity?.data?.description ?: "",
        status = DISPLAY_UPDATE_STATUS
    )

    constructor(updateEntity: UpdateEntity?) : this(
        image = Image(updateEntity?.image),
        title = updateEntity?.title ?: "",
        description = updateEntity?.description ?: "",
        status = DISPLAY_UPDATE_STATUS
    )

    override fun describeContents() = 0

    /**
     * Writes in the order image, title, description, status, which createFromParcel reads back in
     * the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(image, flags)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(status)
    }

    companion object {
        const val DISPLAY_UPDATE_STATUS = "UPDATE_PUBLISHED"

        @JvmField
        val CREATOR: Parcelable.Creator<Update> = object : Parcelable.Creator<Update> {
            // The non-null assertions rely on writeToParcel having written the non-null
            // properties, so a matching parcel never yields null here.
            override fun createFromParcel(source: Parcel): Update = Update(
                source.readParcelable<Image>(Image::class.java.classLoader)!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<Update?> = arrayOfNulls(size)
        }

        fun empty() = Update(image = Image.empty(), title = "", description = "", status = "")
    }


}
