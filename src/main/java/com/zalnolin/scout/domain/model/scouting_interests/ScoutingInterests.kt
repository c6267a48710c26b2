/*
 * Wraps the scouting interests converted from a data-layer entity.
 */
package com.zalnolin.scout.domain.model.scouting_interests

import app.data.scouting.ScoutingInterestsEntity

data class ScoutingInterests constructor(
    val list: List<ScoutingInterest>
) {
    /**
     * Null interests give an empty list, but one entry without an id or name makes the whole
     * conversion throw.
     */
    constructor(
        scoutingInterestsEntity: ScoutingInterestsEntity
    ) : this(
        list = scoutingInterestsEntity.interests?.map { ScoutingInterest(it) } ?: emptyList()
    )
}
