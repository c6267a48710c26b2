/*
 * Wraps a donation id, and the secondary constructor turns a null entity or a null id into an
 * empty string.
 */
package com.zalnolin.scout.domain.model.donations

import app.donations.data.DonationInitialiseEntity

data class DonationInitialiseObject(
    val id: String
) {
    constructor(donationInitialiseEntity: DonationInitialiseEntity?) : this(
        donationInitialiseEntity?.id ?: ""
    )

}
