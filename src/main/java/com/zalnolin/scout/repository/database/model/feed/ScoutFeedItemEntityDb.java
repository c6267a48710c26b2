/*
 * Flattens one feed item into a row of scalar columns for a Cupboard database and rebuilds the
 * item from such a row. Structured values such as profiles, images, tag and topic lists,
 * locations, event type and attendance pass through the supplied JsonConverter and are kept as
 * JSON text. Strings and Long values are copied unchanged. The full constructor encodes and
 * toScoutFeedItemEntity decodes with the matching convertJsonTo methods, so both sides must use
 * converters that agree on the format. store writes the row, and ScoutFeedResponseEntityDb later
 * fetches rows by _id and decodes each one.
 */
package com.zalnolin.scout.repository.database.model.feed;

import app.data.event.EventStatus;
import app.data.event.SdgEntity;
import app.data.facilities.FacilityEntity;
import app.content.entity.AttachmentEntity;
import app.content.entity.AudienceEntity;
import app.content.entity.ImageEntity;
import app.content.entity.LocationEntity;
import app.content.entity.OriginalArticleEntity;
import app.content.entity.OriginalProjectEntity;
import app.content.entity.ProfileEntity;
import app.content.entity.ScoutFeedItemEntity;
import app.content.entity.TagEntity;
import app.content.entity.TopicEntity;
import app.content.entity.UpdateEntity;
import app.content.entity.VideoEntity;

import com.zalnolin.scout.domain.model.feed.EventType;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import nl.qbusict.cupboard.DatabaseCompartment;

import java.io.IOException;
import java.util.List;

/**
 * Getters and setters expose raw column values, so JSON columns come back as unparsed text; only
 * toScoutFeedItemEntity turns them into entities.
 */
public final class ScoutFeedItemEntityDb {
    /**
     * Row key; Cupboard maps a field named _id to the table's primary key. It is -1 after the
     * no-argument constructor and otherwise the item's own id, which ScoutFeedResponseEntityDb
     * keeps in its id list.
     */
    private Long _id;
    private String shareUrl;
    private String type;
    private String image;
    private String language;
    private String author;
    /**
     * Copied without conversion, as are startDate, endDate and the two participant counts; null
     * stays null.
     */
    private Long date;
    private String description;
    private String creator;
    private String tags;
    private String links;
    private String attachments;
    private String originalArticle;
    private String originalProject;
    private String gallery;
    private String videos;
    private String topics;
    private String title;
    private String location;
    private String contactInfo;
    private String organizer;
    /**
     * Holds the JSON form of an EventType from convertEventToJson; only convertJsonToEvent reads
     * it back.
     */
    private String eventType;
    private Long startDate;
    private Long endDate;
    private String updates;
    private Long originalNumberOfParticipants;
    private Long numberOfServiceHoursOfParticipants;
    private String attendance;
    private String audience;
    private String copyright;
    private String categoriesAndFacilities;
    /**
     * Text made by String.valueOf when built from an entity and parsed back with toIntOrNull, so
     * "12" reads back as 12 while text that is not an integer, such as "null", reads back as null.
     */
    private String scoutPlaceType;
    private String sdgs;

    /**
     * Lets a reflection-based mapper such as Cupboard create the object before filling its fields
     * from a row; every field other than _id starts as null.
     */
    public ScoutFeedItemEntityDb() {
        _id = -1L;
    }

    /**
     * Delegates to the full constructor, passing the entity's getters in parameter order; many
     * neighbouring parameters share a type (String, Long, ProfileEntity), so a swapped pair would
     * compile and store values in the wrong columns.
     */
    public ScoutFeedItemEntityDb(ScoutFeedItemEntity scoutFeedItemEntity, JsonConverter jsonConverter) {
        this(scoutFeedItemEntity.getId(),
                scoutFeedItemEntity.getShareUrl(),
                scoutFeedItemEntity.getType(),
                scoutFeedItemEntity.getImage(),
                scoutFeedItemEntity.getLanguage(),
                scoutFeedItemEntity.getAuthor(),
                scoutFeedItemEntity.getDate(),
                scoutFeedItemEntity.getDescription(),
                scoutFeedItemEntity.getCreator(),
                scoutFeedItemEntity.getTags(),
                scoutFeedItemEntity.getLinks(),
                scoutFeedItemEntity.getAttachments(),
                scoutFeedItemEntity.getOriginalArticle(),
                scoutFeedItemEntity.getOriginalProject(),
                scoutFeedItemEntity.getGallery(),
                scoutFeedItemEntity.getVideos(),
                scoutFeedItemEntity.getTopics(),
                scoutFeedItemEntity.getTitle(),
                scoutFeedItemEntity.getLocation(),
                scoutFeedItemEntity.getContactInfo(),
                scoutFeedItemEntity.getOrganizer(),
                scoutFeedItemEntity.getEventType(),
                scoutFeedItemEntity.getStartDate(),
                scoutFeedItemEntity.getEndDate(),
                scoutFeedItemEntity.getUpdates(),
                scoutFeedItemEntity.getOriginalNumberOfParticipants(),
                scoutFeedItemEntity.getNumberOfServiceHoursOfParticipants(),
                scoutFeedItemEntity.getAttendance(),
                scoutFeedItemEntity.getAudience(),
                scoutFeedItemEntity.getCopyright(),
                scoutFeedItemEntity.getCategoriesAndFacilities(),
                String.valueOf(scoutFeedItemEntity.getScoutPlaceType()),
                scoutFeedItemEntity.getSdgs(),
                jsonConverter
        );
        // Java requires this(...) to come first, so these checks run only after the getters above
        // have read the argument; a null entity fails at the first getter call.
        Intrinsics.checkNotNullParameter(scoutFeedItemEntity, "scoutFeedItemEntity");
        Intrinsics.checkNotNullParameter(jsonConverter, "jsonConverter");
    }

    /**
     * Encodes each structured argument to JSON with the converter method for its type and copies
     * plain values unchanged. Each structured column is paired with one converter method here, and
     * toScoutFeedItemEntity must use the matching reverse method for the same column.
     */
    public ScoutFeedItemEntityDb(Long id, String shareUrl, String type, ImageEntity image,
                                 String language, ProfileEntity author, Long date,
                                 String description, ProfileEntity creator, List<TagEntity> tags,
                                 List<String> links, List<AttachmentEntity> attachments,
                                 OriginalArticleEntity originalArticleEntity, OriginalProjectEntity originalProjectEntity,
                                 List<ImageEntity> galleryEntities, List<VideoEntity> videoEntities,
                                 List<TopicEntity> topicEntities, String title,
                                 LocationEntity locationEntity, String contactInfo, ProfileEntity organizer,
                                 EventType eventTypeValue, Long startDate, Long endDate,
                                 List<UpdateEntity> updateEntities, Long originalNumberOfParticipants,
                                 Long numberOfServiceHoursOfParticipants, EventStatus attendanceEntity,
                                 List<AudienceEntity> audienceEntities, String copyright,
                                 List<FacilityEntity> facilityEntities, String scoutPlaceType,
                                 List<SdgEntity> sdgEntities, JsonConverter jsonConverter) {
        Intrinsics.checkNotNullParameter(jsonConverter, "jsonConverter");
        // -1 is the same default as the no-argument constructor and is replaced at once by id,
        // which can be null.
        this._id = -1L;
        this._id = id;
        this.shareUrl = shareUrl;
        this.type = type;
        this.image = jsonConverter.convertImageToJson(image);
        this.language = language;
        // author, creator and organizer all use convertProfileToJson, so the three columns share
        // one format and are all decoded by convertJsonToProfile.
        this.author = jsonConverter.convertProfileToJson(author);
        this.date = date;
        this.description = description;
        this.creator = jsonConverter.convertProfileToJson(creator);
        this.tags = jsonConverter.convertTagsToJson(tags);
        // Even the plain list of link strings is stored as one JSON text, via
        // convertStringsToJson.
        this.links = jsonConverter.convertStringsToJson(links);
        this.attachments = jsonConverter.convertAttachmentsToJson(attachments);
        this.originalArticle = jsonConverter.convertOriginalArticleToJson(originalArticleEntity);
        this.originalProject = jsonConverter.convertOriginalProjectToJson(originalProjectEntity);
        // gallery goes through the list form convertImagesToJson, while the single main image
        // above uses convertImageToJson; the read side mirrors this with convertJsonToImages and
        // convertJsonToImage.
        this.gallery = jsonConverter.convertImagesToJson(galleryEntities);
        this.videos = jsonConverter.convertVideosToJson(videoEntities);
        this.topics = jsonConverter.convertTopicsToJson(topicEntities);
        this.title = title;
        this.location = jsonConverter.convertLocationToJson(locationEntity);
        this.contactInfo = contactInfo;
        this.organizer = jsonConverter.convertProfileToJson(organizer);
        this.eventType = jsonConverter.convertEventToJson(eventTypeValue);
        this.startDate = startDate;
        this.endDate = endDate;
        this.updates = jsonConverter.convertUpdatesToJson(updateEntities);
        this.originalNumberOfParticipants = originalNumberOfParticipants;
        this.numberOfServiceHoursOfParticipants = numberOfServiceHoursOfParticipants;
        // An EventStatus becomes JSON here and is decoded by convertJsonToAttendance.
        this.attendance = jsonConverter.convertAttendanceToJson(attendanceEntity);
        this.audience = jsonConverter.convertAudiencesToJson(audienceEntities);
        this.copyright = copyright;
        // The facilities list is kept in the column named categoriesAndFacilities.
        this.categoriesAndFacilities = jsonConverter.convertFacilitiesToJson(facilityEntities);
        // Stored as received, without the converter; the entity constructor is what turns the
        // place type into text.
        this.scoutPlaceType = scoutPlaceType;
        // sdgs is the last converted column; the read side decodes it inline inside the
        // constructor call.
        this.sdgs = jsonConverter.convertSdgsToJson(sdgEntities);
    }

    /**
     * Returns the stored JSON text, not a list of attachments; the same holds for every getter of
     * a converted column.
     */
    public final String getAttachments() {
        return this.attachments;
    }

    public final String getAttendance() {
        return this.attendance;
    }

    public final String getAudience() {
        return this.audience;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getCategoriesAndFacilities() {
        return this.categoriesAndFacilities;
    }

    public final String getContactInfo() {
        return this.contactInfo;
    }

    public final String getCopyright() {
        return this.copyright;
    }

    public final String getCreator() {
        return this.creator;
    }

    public final Long getDate() {
        return this.date;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Long getEndDate() {
        return this.endDate;
    }

    public final String getEventType() {
        return this.eventType;
    }

    public final String getGallery() {
        return this.gallery;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getLinks() {
        return this.links;
    }

    public final String getLocation() {
        return this.location;
    }

    public final Long getNumberOfServiceHoursOfParticipants() {
        return this.numberOfServiceHoursOfParticipants;
    }

    public final String getOrganizer() {
        return this.organizer;
    }

    public final String getOriginalArticle() {
        return this.originalArticle;
    }

    public final Long getOriginalNumberOfParticipants() {
        return this.originalNumberOfParticipants;
    }

    public final String getOriginalProject() {
        return this.originalProject;
    }

    public final String getScoutPlaceType() {
        return this.scoutPlaceType;
    }

    public final String getSdgs() {
        return this.sdgs;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final Long getStartDate() {
        return this.startDate;
    }

    public final String getTags() {
        return this.tags;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTopics() {
        return this.topics;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUpdates() {
        return this.updates;
    }

    public final String getVideos() {
        return this.videos;
    }

    /**
     * Returns -1 for an object made by the no-argument constructor and the passed id otherwise,
     * which may be null.
     */
    public final Long get_id() {
        return this._id;
    }

    /**
     * Setters store the value as is with no encoding, so text given to a converted column must
     * already be in the format its convertJsonTo method reads.
     */
    public final void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public final void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public final void setAudience(String audience) {
        this.audience = audience;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final void setCategoriesAndFacilities(String categoriesAndFacilities) {
        this.categoriesAndFacilities = categoriesAndFacilities;
    }

    public final void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public final void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public final void setCreator(String creator) {
        this.creator = creator;
    }

    public final void setDate(Long date) {
        this.date = date;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public final void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public final void setGallery(String gallery) {
        this.gallery = gallery;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setLinks(String links) {
        this.links = links;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final void setNumberOfServiceHoursOfParticipants(Long numberOfServiceHoursOfParticipants) {
        this.numberOfServiceHoursOfParticipants = numberOfServiceHoursOfParticipants;
    }

    public final void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public final void setOriginalArticle(String originalArticle) {
        this.originalArticle = originalArticle;
    }

    public final void setOriginalNumberOfParticipants(Long originalNumberOfParticipants) {
        this.originalNumberOfParticipants = originalNumberOfParticipants;
    }

    public final void setOriginalProject(String originalProject) {
        this.originalProject = originalProject;
    }

    public final void setScoutPlaceType(String scoutPlaceType) {
        this.scoutPlaceType = scoutPlaceType;
    }

    public final void setSdgs(String sdgs) {
        this.sdgs = sdgs;
    }

    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public final void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public final void setTags(String tags) {
        this.tags = tags;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTopics(String topics) {
        this.topics = topics;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUpdates(String updates) {
        this.updates = updates;
    }

    public final void setVideos(String videos) {
        this.videos = videos;
    }

    /**
     * Changing the id changes which row store writes and which id a feed page must list to find
     * this item.
     */
    public final void set_id(Long id) {
        this._id = id;
    }

    /**
     * Writes this object as a row through the compartment, keyed by the _id field.
     */
    public final void store(DatabaseCompartment compartment) {
        Intrinsics.checkNotNullParameter(compartment, "compartment");
        compartment.put(this);
    }

    /**
     * Rebuilds the entity by decoding each JSON column with the reverse of the converter used on
     * write, in the same column order as the full constructor, and passes plain columns through.
     * An exception from any converter ends the call, so no partly built entity is returned.
     */
    public final ScoutFeedItemEntity toScoutFeedItemEntity(JsonConverter jsonConverter) throws IOException {
        Intrinsics.checkNotNullParameter(jsonConverter, "jsonConverter");
        Long id = this._id;
        String shareUrl = this.shareUrl;
        String type = this.type;
        String imageJson = this.image;
        // A missing column is replaced by an empty string so the converter is always called with a
        // non-null argument; the same substitution is repeated for every converted column below.
        if (imageJson == null) {
            imageJson = "";
        }
        ImageEntity image = jsonConverter.convertJsonToImage(imageJson);
        String language = this.language;
        String authorJson = this.author;
        if (authorJson == null) {
            authorJson = "";
        }
        ProfileEntity author = jsonConverter.convertJsonToProfile(authorJson);
        Long date = this.date;
        String description = this.description;
        String creatorJson = this.creator;
        if (creatorJson == null) {
            creatorJson = "";
        }
        ProfileEntity creator = jsonConverter.convertJsonToProfile(creatorJson);
        String tagsJson = this.tags;
        if (tagsJson == null) {
            tagsJson = "";
        }
        List<TagEntity> tags = jsonConverter.convertJsonToTags(tagsJson);
        String linksJson = this.links;
        if (linksJson == null) {
            linksJson = "";
        }
        // Links come back as a List<String>, the reverse of convertStringsToJson.
        List<String> links = jsonConverter.convertJsonToStrings(linksJson);
        String attachmentsJson = this.attachments;
        if (attachmentsJson == null) {
            attachmentsJson = "";
        }
        List<AttachmentEntity> attachments = jsonConverter.convertJsonToAttachments(attachmentsJson);
        String originalArticleJson = this.originalArticle;
        if (originalArticleJson == null) {
            originalArticleJson = "";
        }
        OriginalArticleEntity originalArticle = jsonConverter.convertJsonToOriginalArticle(originalArticleJson);
        String originalProjectJson = this.originalProject;
        if (originalProjectJson == null) {
            originalProjectJson = "";
        }
        OriginalProjectEntity originalProject = jsonConverter.convertJsonToOriginalProject(originalProjectJson);
        String galleryJson = this.gallery;
        if (galleryJson == null) {
            galleryJson = "";
        }
        List<ImageEntity> gallery = jsonConverter.convertJsonToImages(galleryJson);
        String videosJson = this.videos;
        if (videosJson == null) {
            videosJson = "";
        }
        List<VideoEntity> videos = jsonConverter.convertJsonToVideos(videosJson);
        String topicsJson = this.topics;
        if (topicsJson == null) {
            topicsJson = "";
        }
        List<TopicEntity> topics = jsonConverter.convertJsonToTopics(topicsJson);
        String title = this.title;
        String locationJson = this.location;
        if (locationJson == null) {
            locationJson = "";
        }
        LocationEntity location = jsonConverter.convertJsonToLocation(locationJson);
        String contactInfo = this.contactInfo;
        String organizerJson = this.organizer;
        if (organizerJson == null) {
            organizerJson = "";
        }
        ProfileEntity organizer = jsonConverter.convertJsonToProfile(organizerJson);
        String eventTypeJson = this.eventType;
        if (eventTypeJson == null) {
            eventTypeJson = "";
        }
        EventType eventType = jsonConverter.convertJsonToEvent(eventTypeJson);
        Long startDate = this.startDate;
        Long endDate = this.endDate;
        String updatesJson = this.updates;
        if (updatesJson == null) {
            updatesJson = "";
        }
        // Updates, like gallery, videos, topics and audience, come back as a whole list from a
        // single JSON column.
        List<UpdateEntity> updates = jsonConverter.convertJsonToUpdates(updatesJson);
        // Participant counts are Long columns and may be null; they are passed through with no
        // default.
        Long originalNumberOfParticipants = this.originalNumberOfParticipants;
        Long numberOfServiceHoursOfParticipants = this.numberOfServiceHoursOfParticipants;
        String attendanceJson = this.attendance;
        if (attendanceJson == null) {
            attendanceJson = "";
        }
        EventStatus attendance = jsonConverter.convertJsonToAttendance(attendanceJson);
        String audienceJson = this.audience;
        if (audienceJson == null) {
            audienceJson = "";
        }
        List<AudienceEntity> audience = jsonConverter.convertJsonToAudiences(audienceJson);
        String copyright = this.copyright;
        String categoriesAndFacilitiesJson = this.categoriesAndFacilities;
        if (categoriesAndFacilitiesJson == null) {
            categoriesAndFacilitiesJson = "";
        }
        // Argument order must match the ScoutFeedItemEntity constructor exactly. The last three
        // are decoded inline: facilities from the already null-guarded column, scoutPlaceType
        // parsed with toIntOrNull (a null column or non-integer text gives null), and sdgs with
        // the same empty-string substitution as the other columns.
        ScoutFeedItemEntity scoutFeedItemEntity = new ScoutFeedItemEntity(id, shareUrl, type, image, language, author, date, description, creator, tags, links, attachments, originalArticle, originalProject, gallery, videos, topics, title, location, contactInfo, organizer, eventType, startDate, endDate, updates, originalNumberOfParticipants, numberOfServiceHoursOfParticipants, attendance, audience, copyright, jsonConverter.convertJsonToFacilities(categoriesAndFacilitiesJson), this.scoutPlaceType != null ? StringsKt.toIntOrNull(this.scoutPlaceType) : null, jsonConverter.convertJsonToSdgs(this.sdgs != null ? this.sdgs : ""));
        return scoutFeedItemEntity;
    }
}
