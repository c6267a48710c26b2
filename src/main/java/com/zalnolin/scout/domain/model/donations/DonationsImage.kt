/*
 * Holds a thumbnail path, which is empty when the entity is null.
 */
package com.zalnolin.scout.domain.model.donations

import app.data.donations.DonationsImageEntity

data class DonationsImage(val thumbnail :String) {
    constructor(entity: DonationsImageEntity?) : this(entity?.thumbnail ?: "")

}
