/*
 * Wraps the response entity's facility list, mapping each item to a Facility; a null list becomes
 * empty.
 */
package com.zalnolin.scout.domain.model.create

import app.data.facilities.FacilitiesResponseEntity
import com.zalnolin.scout.domain.model.facilities.Facility

data class FacilitiesResponse(val data: List<Facility>) {
    constructor(facilitiesResponseEntity: FacilitiesResponseEntity) : this(facilitiesResponseEntity.data?.map { Facility(it) }.orEmpty())
}
