/*
 * Domain model of one scouting interest, converted from its data-layer entity.
 */
package com.zalnolin.scout.domain.model.scouting_interests

import app.data.scouting.ScoutingInterestEntity

data class ScoutingInterest constructor(
    val id: Long,
    val name: String
) {
    /**
     * Throws IllegalArgumentException when interestId or interestName is null, so no default
     * values are used.
     */
    constructor(
        scoutingInterestEntity: ScoutingInterestEntity
    ) : this(
        id = scoutingInterestEntity.interestId ?: throw IllegalArgumentException("id cannot be empty"),
        name = scoutingInterestEntity.interestName ?: throw IllegalArgumentException("name cannot be empty")
    )
}
