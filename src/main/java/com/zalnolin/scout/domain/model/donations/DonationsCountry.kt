/*
 * Takes a country name, using an empty string when the entity is null.
 */
package com.zalnolin.scout.domain.model.donations

import app.data.donations.DonationsCountryEntity

data class DonationsCountry(val name :String) {
    constructor(entity: DonationsCountryEntity?) : this(entity?.name ?: "")
}
