/*
 * Converts a possibly null donation entity into a display model, storing dates in seconds and
 * money in whole dollars, and formats amounts, progress and remaining days as strings.
 */
package com.zalnolin.scout.domain.model.donations

import app.donations.data.DonationProjectEntity
import java.util.concurrent.TimeUnit

data class DonationsProject(
    val id: String,
    val title: String,
    val description: String,
    val image: DonationsImage,
    val owner: DonationsOwner,
    val country:DonationsCountry,
    val startDate: Long,
    val endDate: Long,
    val donated: Long,
    val goal: Long,
    val status: String,
    val shareUrl: String
) {
    /**
     * Integer division truncates, so 1999 cents become 19 dollars; a null entity yields empty
     * strings and zeros.
     */
    constructor(entity: DonationProjectEntity?) : this(
        id = entity?.id.orEmpty(),
        title = entity?.title.orEmpty(),
        description = entity?.summary.orEmpty(),
        image = DonationsImage(entity?.image),
        owner = DonationsOwner(entity?.owner),
        country = DonationsCountry(entity?.country),
        startDate = (entity?.campaignStartDate ?: 0) / MILLIS_IN_SECOND,
        endDate = (entity?.campaignEndDate ?: 0) / MILLIS_IN_SECOND,
        donated = (entity?.donated ?: 0) / CENTS_IN_DOLLAR,
        goal = (entity?.goal ?: 0) / CENTS_IN_DOLLAR,
        status = entity?.status.orEmpty(),
        shareUrl = entity?.shareURL.orEmpty()
    )
    companion object{
        const val MILLIS_IN_SECOND = 1000
        const val CENTS_IN_DOLLAR = 100
        const val FUNDED_STRING = "FUNDED"
    }
    fun amountDonated() =
        "$$donated"
    fun amountRequested() =
        "$$goal"
    fun daysLeft(): String {
        // Converts the stored seconds back to millis; 36 hours left gives "1", and a past end date
        // gives "0".
        val timeLeft = endDate*1000 - System.currentTimeMillis()
        return  if(timeLeft < 0){
            "0"
        } else {
            TimeUnit.MILLISECONDS.toDays(timeLeft).toString()
        }
    }

    /**
     * A zero goal reports full funding instead of dividing by zero; 50 of 200 dollars gives 25%.
     */
    fun perCentDonated() = if(goal == 0L){
        "100%"
    } else {
        "${(donated*100/goal)}%"
    }

    fun isFunded() = status == FUNDED_STRING
}
