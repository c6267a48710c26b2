/*
 * Wraps an amount, defaulting to zero when the entity is null.
 */
package com.zalnolin.scout.domain.model.donations

import app.donations.data.DonationSubmitEntity

data class DonationSubmitObject(val amount: Int) {
    constructor(entity: DonationSubmitEntity?) : this(entity?.amount ?: 0)
}
