/*
 * Builds the Gson payload for creating an event, with each field written under the snake_case key
 * in its annotation. The draft-based constructor reads a Draft plus photo and attachment id lists
 * from the caller. It maps domain objects to plain ids, codes or names, turns most empty lists
 * into null, and wraps the draft's location in a LocationRequest. The field-wise constructor sets
 * the sixteen values exactly as given. equals, hashCode and toString all work over the same
 * sixteen fields in the same order.
 */
package app.create.request;

import com.google.gson.annotations.SerializedName;
import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.domain.model.feed.SDG;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.domain.model.user_profile.edit.Organization;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NewEventRequest {
    @SerializedName("title")
    private final String title;
    @SerializedName("description")
    private final String description;
    /**
     * In the draft-based constructor, this is the Language's ISO code string, not the Language
     * object.
     */
    @SerializedName("language")
    private final String language;
    /**
     * In the draft-based constructor, this comes from EventType.getNameAcceptedByServer rather
     * than the enum object.
     */
    @SerializedName("event_type")
    private final String eventType;
    /**
     * Start and end are boxed Longs copied from the draft's times in seconds, so either may be
     * null.
     */
    @SerializedName("start_date")
    private final Long startDate;
    @SerializedName("end_date")
    private final Long endDate;
    /**
     * Gallery and attachment ids come from the caller's lists, not from the draft.
     */
    @SerializedName("gallery")
    private final List<Long> gallery;
    @SerializedName("attachments")
    private final List<Long> attachments;
    /**
     * In the draft-based constructor, only the organizer's id is stored.
     */
    @SerializedName("event_organizer")
    private final Long eventOrganizer;
    @SerializedName("contact_info")
    private final String contactInfo;
    @SerializedName("links")
    private final List<String> links;
    @SerializedName("tags")
    private final List<String> tags;
    @SerializedName("sdg")
    private final List<Long> sdg;
    @SerializedName("topics")
    private final List<Long> topics;
    @SerializedName("videos")
    private final List<String> videos;
    /**
     * Never null when built from a Draft, because that constructor always creates a
     * LocationRequest.
     */
    @SerializedName("location")
    private final LocationRequest location;

    public NewEventRequest(String title, String description, String language, String eventType, Long startDate, Long endDate, List<Long> gallery, List<Long> attachments, Long eventOrganizer, String contactInfo, List<String> links, List<String> tags, List<Long> sdg, List<Long> topics, List<String> videos, LocationRequest location) {
        this.title = title;
        this.description = description;
        this.language = language;
        this.eventType = eventType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.gallery = gallery;
        this.attachments = attachments;
        this.eventOrganizer = eventOrganizer;
        this.contactInfo = contactInfo;
        this.links = links;
        this.tags = tags;
        this.sdg = sdg;
        this.topics = topics;
        this.videos = videos;
        this.location = location;
    }

    /**
     * Requires a non-null draft, listOfPhotos and listOfAttachments. The draft's homepage, SDG,
     * topic and video collections must also be non-null, since each is dereferenced directly.
     * Every value is first read into a local, and the final fields are assigned only afterwards.
     */
    public NewEventRequest(Draft draft, List<Long> listOfPhotos, List<Long> listOfAttachments) {
        String title = draft.getTitle();
        String description = draft.getDescription();
        Language language = draft.getLanguage();
        // A missing language or event type leaves that field null instead of failing.
        String isoCode = language != null ? language.getIsoCode() : null;
        EventType eventType = draft.getEventType();
        String nameAcceptedByServer = eventType != null ? eventType.getNameAcceptedByServer() : null;
        Long startTimeInSeconds = draft.getStartTimeInSeconds();
        Long endTimeInSeconds = draft.getEndTimeInSeconds();
        // Empty lists are sent as null.
        List<Long> photoIds = listOfPhotos.isEmpty() ? null : listOfPhotos;
        List<Long> attachmentIds = listOfAttachments.isEmpty() ? null : listOfAttachments;
        Organization organizer = draft.getOrganizer();
        // Boxing the organizer id keeps null as the marker for no organizer.
        Long organizerId = organizer != null ? Long.valueOf(organizer.getId()) : null;
        String contactInformation = draft.getContactInformation();
        List<String> homepages = draft.getHomepages();
        // Homepages follow the same empty-to-null rule and are sent under the links key.
        List<String> homepageLinks = homepages.isEmpty() ? null : homepages;
        // Tags are passed through unchanged, so an empty tag list stays an empty list rather than
        // becoming null.
        List<String> tags = draft.getTags();
        Iterable<SDG> eventSdgs = draft.getEventSdgs();
        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when the
        // Iterable is not a Collection. The loop then maps each SDG to its id in iteration order.
        // For example, three SDGs give a three-element id list, while none gives null at the next
        // step.
        ArrayList<Long> sdgIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eventSdgs, 10));
        for (SDG sdg : eventSdgs) {
            sdgIds.add(sdg.getId());
        }
        List<Long> sdgIdsOrNull = sdgIds.isEmpty() ? null : sdgIds;
        Iterable<Topic> eventTopics = draft.getEventTopics();
        // Topics come from the draft's event topics and are mapped to ids the same way.
        ArrayList<Long> topicIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eventTopics, 10));
        for (Topic topic : eventTopics) {
            topicIds.add(topic.getId());
        }
        List<Long> topicIdsOrNull = topicIds.isEmpty() ? null : topicIds;
        List<String> videos = draft.getVideos();
        this.title = title;
        this.description = description;
        this.language = isoCode;
        this.eventType = nameAcceptedByServer;
        this.startDate = startTimeInSeconds;
        this.endDate = endTimeInSeconds;
        this.gallery = photoIds;
        this.attachments = attachmentIds;
        this.eventOrganizer = organizerId;
        this.contactInfo = contactInformation;
        this.links = homepageLinks;
        this.tags = tags;
        this.sdg = sdgIdsOrNull;
        this.topics = topicIdsOrNull;
        this.videos = videos.isEmpty() ? null : videos;
        // Built even when the draft has no location, in which case both coordinates become 0.0.
        this.location = new LocationRequest(draft.getLocation());
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NewEventRequest) {
                NewEventRequest newEventRequest = (NewEventRequest) obj;
                // List fields are compared with List.equals, so element order matters. location is
                // compared through LocationRequest.equals. Any single mismatch returns false.
                if (!Intrinsics.areEqual(this.title, newEventRequest.title) || !Intrinsics.areEqual(this.description, newEventRequest.description) || !Intrinsics.areEqual(this.language, newEventRequest.language) || !Intrinsics.areEqual(this.eventType, newEventRequest.eventType) || !Intrinsics.areEqual(this.startDate, newEventRequest.startDate) || !Intrinsics.areEqual(this.endDate, newEventRequest.endDate) || !Intrinsics.areEqual(this.gallery, newEventRequest.gallery) || !Intrinsics.areEqual(this.attachments, newEventRequest.attachments) || !Intrinsics.areEqual(this.eventOrganizer, newEventRequest.eventOrganizer) || !Intrinsics.areEqual(this.contactInfo, newEventRequest.contactInfo) || !Intrinsics.areEqual(this.links, newEventRequest.links) || !Intrinsics.areEqual(this.tags, newEventRequest.tags) || !Intrinsics.areEqual(this.sdg, newEventRequest.sdg) || !Intrinsics.areEqual(this.topics, newEventRequest.topics) || !Intrinsics.areEqual(this.videos, newEventRequest.videos) || !Intrinsics.areEqual(this.location, newEventRequest.location)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // Uses the same 31-based chain as the other requests: each null field contributes 0, and
        // location is added last without a multiply. List fields hash by their elements, so two
        // equal lists give the same hash, as equals requires.
        int lastHash = 0;
        int afterTitle = (title != null ? title.hashCode() : 0) * 31;
        String description = this.description;
        int afterDescription = (afterTitle + (description != null ? description.hashCode() : 0)) * 31;
        String language = this.language;
        int afterLanguage = (afterDescription + (language != null ? language.hashCode() : 0)) * 31;
        String eventType = this.eventType;
        int afterEventType = (afterLanguage + (eventType != null ? eventType.hashCode() : 0)) * 31;
        Long startDate = this.startDate;
        int afterStartDate = (afterEventType + (startDate != null ? startDate.hashCode() : 0)) * 31;
        Long endDate = this.endDate;
        int afterEndDate = (afterStartDate + (endDate != null ? endDate.hashCode() : 0)) * 31;
        List<Long> gallery = this.gallery;
        int afterGallery = (afterEndDate + (gallery != null ? gallery.hashCode() : 0)) * 31;
        List<Long> attachments = this.attachments;
        int afterAttachments = (afterGallery + (attachments != null ? attachments.hashCode() : 0)) * 31;
        Long eventOrganizer = this.eventOrganizer;
        int afterEventOrganizer = (afterAttachments + (eventOrganizer != null ? eventOrganizer.hashCode() : 0)) * 31;
        String contactInfo = this.contactInfo;
        int afterContactInfo = (afterEventOrganizer + (contactInfo != null ? contactInfo.hashCode() : 0)) * 31;
        List<String> links = this.links;
        int afterLinks = (afterContactInfo + (links != null ? links.hashCode() : 0)) * 31;
        List<String> tags = this.tags;
        int afterTags = (afterLinks + (tags != null ? tags.hashCode() : 0)) * 31;
        List<Long> sdg = this.sdg;
        int afterSdg = (afterTags + (sdg != null ? sdg.hashCode() : 0)) * 31;
        List<Long> topics = this.topics;
        int afterTopics = (afterSdg + (topics != null ? topics.hashCode() : 0)) * 31;
        List<String> videos = this.videos;
        int afterVideos = (afterTopics + (videos != null ? videos.hashCode() : 0)) * 31;
        LocationRequest locationRequest = this.location;
        if (locationRequest != null) {
            lastHash = locationRequest.hashCode();
        }
        return afterVideos + lastHash;
    }

    @Override
    public String toString() {
        // Labels such as languageIsoCode and listOfPhotosIds differ from the JSON keys. They
        // appear only in this printed text.
        return "NewEventRequest(title=" + this.title + ", description=" + this.description + ", languageIsoCode=" + this.language + ", eventType=" + this.eventType + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", listOfPhotosIds=" + this.gallery + ", listOfAttachmentsIds=" + this.attachments + ", eventOrganizerProfileId=" + this.eventOrganizer + ", contactInfo=" + this.contactInfo + ", listOfLinks=" + this.links + ", listOfTags=" + this.tags + ", listOfSdgs=" + this.sdg + ", listOfTopicsIds=" + this.topics + ", listOfVideoLinks=" + this.videos + ", location=" + this.location + ")";
    }
}
