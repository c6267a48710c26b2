/*
 * Copies the owner name and image, each falling back to an empty string when missing.
 */
package com.zalnolin.scout.domain.model.donations

import app.data.donations.DonationsOwnerEntity

data class DonationsOwner(val fullName :String,val image :String) {
    constructor(entity: DonationsOwnerEntity?) : this(entity?.fullName ?: "",entity?.image?: "")
}
