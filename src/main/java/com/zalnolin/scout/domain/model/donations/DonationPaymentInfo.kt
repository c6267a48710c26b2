/*
 * Holds the state of one donation checkout and passes it between Android components as a
 * Parcelable. The short constructor starts with only the project and amount fields set, leaving
 * the donor and payment fields null and the method NOT_SET. The with* methods then each return a
 * new instance with one group of fields filled in. writeToParcel and CREATOR must write and read
 * the fields in the same order, or values land in the wrong properties.
 */
package com.zalnolin.scout.domain.model.donations

import android.os.Parcel
import android.os.Parcelable

data class DonationPaymentInfo(
    val donationProjectId: String,
    val donationProjectTitle: String,
    val donationAmount: String,
    val setUnlisted: Boolean,
    val countWSF: Boolean,
    val shareDetails: Boolean,
    val imagePath: String,

    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val country: String?,
    val userToken: String?,
    val paymentId: String?,
    val paymentMethod: PAYMENT_METHOD
):Parcelable {
    /**
     * Starts a checkout before the donor or payment is known, with every nullable field null.
     */
    constructor(donationProjectId: String, donationProjectTitle: String, donationAmount: String, setUnlisted: Boolean, countWSF: Boolean, shareDetails: Boolean, imagePath: String): this(donationProjectId,donationProjectTitle,donationAmount,setUnlisted,countWSF, shareDetails,imagePath,null,null,null,null,null,null,PAYMENT_METHOD.NOT_SET)


    /**
     * Each stringValue matches its constant's name, which lets createFromParcel restore the method
     * with valueOf.
     */
    enum class PAYMENT_METHOD(val stringValue: String) {
        STRIPE("STRIPE"),
        PAYPAL("PAYPAL"),
        VOUCHER("VOUCHER"),
        NOT_SET("NOT_SET"),
    }

    /**
     * Computed once at construction and not part of equals or the parcel; a null name becomes the
     * text null, so firstName null and lastName Li gives "null Li".
     */
    val fullName = "$firstName $lastName"

    companion object {
        /**
         * Unlike the short constructor, this sets the nullable fields to empty strings instead of
         * null.
         */
        fun empty(): DonationPaymentInfo {
            return DonationPaymentInfo("",
                "",
                "",
                false,
                false,
                false,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                PAYMENT_METHOD.NOT_SET
            )
        }


        @JvmField
        val CREATOR : Parcelable.Creator<DonationPaymentInfo> = object :  Parcelable.Creator<DonationPaymentInfo>{
            override fun createFromParcel(source: Parcel): DonationPaymentInfo {
                // The first three strings and imagePath are asserted non-null, so a parcel missing
                // them throws; an unknown method name also throws in valueOf.
                return DonationPaymentInfo(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readBoolean(),
                    source.readBoolean(),
                    source.readBoolean(),
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    PAYMENT_METHOD.valueOf(source.readString()!!))
            }

            override fun newArray(size: Int): Array<DonationPaymentInfo?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Each with* method copies every other field unchanged and returns a new instance, leaving the
     * receiver as it was.
     */
    fun withPaymentId(paymentId: String): DonationPaymentInfo {
        return DonationPaymentInfo(donationProjectId,donationProjectTitle,donationAmount,setUnlisted,countWSF, shareDetails,imagePath, email,firstName, lastName, country, userToken, paymentId, paymentMethod)
    }

    fun withPaymentMethod(paymentMethod: PAYMENT_METHOD): DonationPaymentInfo {
        return DonationPaymentInfo(donationProjectId,donationProjectTitle,donationAmount,setUnlisted,countWSF, shareDetails,imagePath, email,firstName, lastName, country, userToken, paymentId, paymentMethod)
    }

    /**
     * Replaces all four donor fields together.
     */
    fun withUserDetails(email: String, firstName: String, lastName: String, country: String): DonationPaymentInfo {
        return DonationPaymentInfo(donationProjectId,donationProjectTitle,donationAmount,setUnlisted,countWSF, shareDetails,imagePath, email,firstName, lastName, country, userToken, paymentId, paymentMethod)
    }

    fun withUserToken(userToken: String): DonationPaymentInfo {
        return DonationPaymentInfo(donationProjectId,donationProjectTitle,donationAmount,setUnlisted,countWSF, shareDetails,imagePath, email,firstName, lastName, country, userToken, paymentId, paymentMethod)
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must mirror createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(donationProjectId)
        dest.writeString(donationProjectTitle)
        dest.writeString(donationAmount)
        dest.writeBoolean(setUnlisted)
        dest.writeBoolean(countWSF)
        dest.writeBoolean(shareDetails)
        dest.writeString(imagePath)
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(country)
        dest.writeString(userToken)
        dest.writeString(paymentId)
        // Writes the enum's string, not its ordinal, so reordering the constants keeps old parcels
        // readable.
        dest.writeString(paymentMethod.stringValue)
    }
}
