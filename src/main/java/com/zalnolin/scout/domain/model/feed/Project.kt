/*
 * Builds a project feed item from one entity, passing the entity or its nested creator, original
 * project and location to each part's constructor. The id is taken from the base content.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.ScoutFeedItemEntity

data class Project(
    override val baseContent: BaseContent,
    override val mediaContent: MediaContent,
    override val describingContent: DescribingContent,
    val creator: Profile,
    val originalProject: OriginalProject,
    val timePeriodContent: TimePeriodContent,
    val projectContent: ProjectContent,
    val locationContent: LocationContent
) : ScoutFeedItem {
    constructor(scoutFeedItemEntity: ScoutFeedItemEntity) : this(
        baseContent = BaseContent(scoutFeedItemEntity),
        mediaContent = MediaContent(scoutFeedItemEntity),
        describingContent = DescribingContent(scoutFeedItemEntity),
        creator = Profile(scoutFeedItemEntity.creator),
        originalProject = OriginalProject(scoutFeedItemEntity.originalProject),
        timePeriodContent = TimePeriodContent(scoutFeedItemEntity),
        projectContent = ProjectContent(scoutFeedItemEntity),
        locationContent = LocationContent(scoutFeedItemEntity.location)
    )

    override val id = baseContent.id

    /**
     * True when the location has lat/lon set or either project content or time period content is
     * non-empty. False only if all three checks find nothing.
     */
    fun hasDisplayableDetails(): Boolean =
        locationContent.hasLatLonSet() ||
                !projectContent.isEmpty() ||
                !timePeriodContent.isEmpty()
}
