/*
 * Builds a place model from one feed item entity by handing the entity to the constructor of each
 * part: base, media, describing, facilities, location and place type. The image fallback runs
 * before BaseContent reads the entity, and id is taken from the base part.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.ScoutFeedItemEntity
import com.zalnolin.scout.domain.model.create.ScoutPlaceType
import com.zalnolin.scout.domain.model.facilities.Facility

data class ScoutPlace(
    override val baseContent: BaseContent,
    override val mediaContent: MediaContent,
    override val describingContent: DescribingContent,
    val facilities: List<Facility>,
    val locationContent: LocationContent,
    val scoutPlaceTypeResId: Int
) : ScoutFeedItem {

    override val id: Long = baseContent.id

    constructor(scoutFeedItemEntity: ScoutFeedItemEntity) : this(
        BaseContent(prepareImage(scoutFeedItemEntity)),
        MediaContent(scoutFeedItemEntity),
        DescribingContent(scoutFeedItemEntity),
        facilitiesOf(scoutFeedItemEntity),
        LocationContent(scoutFeedItemEntity.location),
        ScoutPlaceType.Companion.recognizeType(scoutFeedItemEntity.scoutPlaceType ?: 0)
    )

    companion object {

        // Falls back to the first gallery image when the entity has no image of its own.
        private fun prepareImage(scoutFeedItemEntity: ScoutFeedItemEntity): ScoutFeedItemEntity {
            if (scoutFeedItemEntity.image == null) {
                // The assignment mutates the caller's entity, so the fallback image stays on it
                // after construction.
                scoutFeedItemEntity.image = scoutFeedItemEntity.gallery?.firstOrNull()
            }
            return scoutFeedItemEntity
        }

        // A null categories list yields no facilities rather than failing.
        private fun facilitiesOf(scoutFeedItemEntity: ScoutFeedItemEntity) =
            (scoutFeedItemEntity.categoriesAndFacilities?.map { Facility(it) } ?: emptyList())
    }

}
