/*
 * Draft is an immutable model of a feed item while it is being composed. Every mutator returns a
 * new instance through the data class copy, so callers must keep the returned value or the change
 * is lost. Values added to a list are appended with `+` and removed with `-`. Topics are stored in
 * a separate list for each item type, and currentlySelectedTypeTopics picks the list that matches
 * the current type. The companion's default() builds the empty starting state.
 */
package com.zalnolin.scout.domain.model

import com.zalnolin.scout.domain.model.create.Address
import com.zalnolin.scout.domain.model.create.Location
import com.zalnolin.scout.domain.model.create.ScoutPlaceType
import com.zalnolin.scout.domain.model.facilities.Facility
import com.zalnolin.scout.domain.model.feed.EventType
import com.zalnolin.scout.domain.model.feed.SDG
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType.EVENT
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType.NEWS
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType.PROJECT
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType.PUBLICATION
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType.SCOUT_NEWS
import com.zalnolin.scout.domain.model.feed.Topic
import com.zalnolin.scout.domain.model.publications.Audience
import com.zalnolin.scout.domain.model.translate.Language
import com.zalnolin.scout.domain.model.user_profile.edit.Organization

/**
 * As a data class, two drafts are equal when every field matches, including list contents and
 * order.
 */
data class Draft(
    val type: ScoutFeedItemType,
    val organizer: Organization?,
    val coverImagePath: String?,
    val title: String?,
    val description: String?,
    val contactInformation: String?,
    val startTime: Long?,
    val endTime: Long?,
    val location: Location?,
    val scoutPlaceType: ScoutPlaceType?,
    val numberOfParticipants: Int?,
    val serviceHoursPerParticipant: Int?,
    val photos: List<String>,
    val videos: List<String>,
    val copyright: String?,
    val homepages: List<String>,
    val attachments: List<String>,
    val publications: List<String>,
    val tags: List<String>,
    val eventType: EventType?,
    val eventSdgs: List<SDG>,
    val eventTopics: List<Topic>,
    val newsTopics: List<Topic>,
    val publicationTopics: List<Topic>,
    val projectTopics: List<Topic>,
    val audience: List<Audience>,
    val address: Address?,
    val language: Language?,
    val facilities: List<Facility>,
    val originalArticleName: String?,
    val originalArticleId: Long?,
    val originalProjectName: String?,
    val originalProjectId: Long?
) {
    /**
     * Changing the type leaves all four topic lists untouched, so switching from EVENT to PROJECT
     * and back still shows the earlier event topics.
     */
    fun type(newType: ScoutFeedItemType) = copy(type = newType)
    /**
     * Missing counts are treated as zero, so 5 participants at 3 hours gives 15, and a null on
     * either side gives 0.
     */
    val numberOfServiceHours get() = (numberOfParticipants ?: 0) * (serviceHoursPerParticipant ?: 0)
    fun title(newTitle: String) = copy(title = newTitle)
    fun description(newDescription: String) = copy(description = newDescription)
    fun contactInformation(newContactInformation: String) = copy(contactInformation = newContactInformation)
    /**
     * This is the only scalar setter that accepts null, which lets the cover image be cleared as
     * well as replaced.
     */
    fun coverImagePath(newCoverImagePath: String?) = copy(coverImagePath = newCoverImagePath)
    fun startTime(newStartTime: Long) = copy(startTime = newStartTime)
    fun endTime(newEndTime: Long) = copy(endTime = newEndTime)
    fun organizer(organizer: Organization) = copy(organizer = organizer)
    fun location(location: Location) = copy(location = location)
    fun scoutPlaceType(scoutPlaceType: ScoutPlaceType) = copy(scoutPlaceType = scoutPlaceType)
    fun numberOfParticipants(newNumberOfParticipants: Int) = copy(numberOfParticipants = newNumberOfParticipants)
    fun serviceHoursPerParticipant(newServiceHours: Int) = copy(serviceHoursPerParticipant = newServiceHours)
    fun photos(newPhotosAddresses: List<String>) = copy(photos = newPhotosAddresses)
    /**
     * No duplicate check is made here, so appending the same path twice stores it twice.
     */
    fun appendPhoto(newPhotosAddress: String): Draft = copy(photos = photos + newPhotosAddress)
    fun deleteAllPhotos(): Draft = copy(photos = emptyList())
    /**
     * A fresh mutable copy is edited, so the list held by this draft is not changed.
     * MutableList.removeAll drops every occurrence of each listed path, so [a, b, a] minus [a]
     * becomes [b].
     */
    fun deleteSelectedPhotos(itemsToDelete: List<String>): Draft = copy(photos = photos.toMutableList().apply {
        removeAll(itemsToDelete)
    })

    fun appendVideoUrl(newVideoUrl: String): Draft = copy(videos = videos + newVideoUrl)
    /**
     * List minus an element drops only its first occurrence, so [x, y, x] minus x gives [y, x],
     * and a url not in the list leaves it unchanged. The homepage, attachment, publication, tag,
     * topic, audience and facility removers behave the same way.
     */
    fun removeVideo(url: String): Draft = copy(videos = videos - url)

    fun copyright(copyright: String) = copy(copyright = copyright)

    fun appendHomepageUrl(newHomepage: String) = copy(homepages = homepages + newHomepage)
    fun removeHomepage(homepage: String) = copy(homepages = homepages - homepage)

    /**
     * Appending does not check for an existing entry, so a path already present is listed again.
     */
    fun appendAttachment(pdfPath: String): Draft = copy(attachments = attachments + pdfPath)
    fun removeAttachment(path: String): Draft = copy(attachments = attachments - path)

    fun appendPublicationFile(path: String): Draft = copy(publications = publications + path)
    fun removePublication(path: String): Draft = copy(publications = publications - path)

    fun appendTag(newTag: String) = copy(tags = tags + newTag)
    fun removeTag(tag: String) = copy(tags = tags - tag)

    fun setEventType(eventType: EventType): Draft = copy(eventType = eventType)

    /**
     * SDGs are held in a list rather than a set, so adding one already present creates a
     * duplicate, and one removal leaves the other copy in place.
     */
    fun addSdg(sdg: SDG): Draft = copy(eventSdgs = eventSdgs + sdg)
    fun removeSdg(sdg: SDG): Draft = copy(eventSdgs = eventSdgs - sdg)

    fun addEventTopic(topic: Topic): Draft = copy(eventTopics = eventTopics + topic)
    fun removeEventTopic(topic: Topic): Draft = copy(eventTopics = eventTopics - topic)

    fun addNewsTopic(topic: Topic): Draft = copy(newsTopics = newsTopics + topic)
    fun removeNewsTopic(topic: Topic): Draft = copy(newsTopics = newsTopics - topic)

    fun addPublicationTopic(topic: Topic): Draft = copy(publicationTopics = publicationTopics + topic)
    fun removePublicationTopic(topic: Topic): Draft = copy(publicationTopics = publicationTopics - topic)

    fun addProjectTopic(topic: Topic): Draft = copy(projectTopics = projectTopics + topic)
    fun removeProjectTopic(topic: Topic): Draft = copy(projectTopics = projectTopics - topic)

    /**
     * SCOUT_NEWS and NEWS share newsTopics. Any other item type throws IllegalStateException, so
     * callers must only read this for the five listed types.
     */
    val currentlySelectedTypeTopics: List<Topic> get() = when (type) {
        EVENT -> eventTopics
        SCOUT_NEWS, NEWS -> newsTopics
        PUBLICATION -> publicationTopics
        PROJECT -> projectTopics
        else -> throw IllegalStateException("Cannot provide topics for this item type")
    }

    /**
     * Audience entries follow the same list rules as topics: duplicates are kept, and removal
     * takes out only the first match.
     */
    fun addAudience(audienceEntry: Audience): Draft = copy(audience = audience + audienceEntry)
    fun removeAudience(audienceEntry: Audience): Draft = copy(audience = audience - audienceEntry)

    fun setAddress(address: Address): Draft = copy(address = address)

    fun setLanguage(language: Language): Draft = copy(language = language)

    fun addFacility(facility: Facility): Draft = copy(facilities = facilities + facility)
    fun removeFacility(facility: Facility): Draft = copy(facilities = facilities - facility)

    /**
     * These four setters accept only non-null values, so once set, the original article and
     * project references cannot be cleared through them.
     */
    fun setOriginalArticleName(originalArticleName: String): Draft = copy(originalArticleName = originalArticleName)
    fun setOriginalArticleId(originalArticleId: Long): Draft = copy(originalArticleId = originalArticleId)
    fun setOriginalProjectName(originalProjectName: String): Draft = copy(originalProjectName = originalProjectName)
    fun setOriginalProjectId(originalProjectId: Long): Draft = copy(originalProjectId = originalProjectId)

    /**
     * Integer division converts milliseconds to whole seconds and truncates, so 1_500 ms becomes
     * 1. An unset time becomes 0 rather than null.
     */
    val endTimeInSeconds get() = (endTime ?: 0L) / 1000
    val startTimeInSeconds get() = (startTime ?: 0L) / 1000

    companion object {
        /**
         * The JVM name is changed because default is a reserved word in Java, which lets Java
         * callers reach this factory as default_().
         */
        @JvmName("default_")
        fun default() = Draft(
            type = SCOUT_NEWS,
            organizer = null,
            coverImagePath = null,
            title = null,
            description = null,
            contactInformation = null,
            startTime = null,
            endTime = null,
            location = null,
            scoutPlaceType = null,
            numberOfParticipants = null,
            serviceHoursPerParticipant = null,
            photos = emptyList(),
            videos = emptyList(),
            attachments = emptyList(),
            copyright = null,
            publications = emptyList(),
            tags = emptyList(),
            eventType = null,
            eventSdgs = emptyList(),
            eventTopics = emptyList(),
            newsTopics = emptyList(),
            publicationTopics = emptyList(),
            projectTopics = emptyList(),
            audience = emptyList(),
            address = null,
            language = null,
            facilities = emptyList(),
            originalArticleName = null,
            originalArticleId = null,
            originalProjectName = null,
            originalProjectId = null,
            homepages = emptyList()
        )
    }

}
