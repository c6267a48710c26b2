/*
 * Builds the JSON body for creating a project from a Draft plus the IDs of photos and attachments
 * that were uploaded earlier. Each final field carries the JSON key named in its SerializedName,
 * so an instance is fixed once built. The Draft constructor copies scalar values, reduces topic
 * and SDG objects to their IDs, and stores null in place of several empty lists. The Lombok
 * all-args constructor takes every field directly instead. equals and hashCode compare all fields
 * by value.
 */
package app.create.request;

import com.google.gson.annotations.SerializedName;
import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.SDG;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.domain.model.translate.Language;

import lombok.AllArgsConstructor;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@AllArgsConstructor
@ToString
public final class NewProjectRequest {
    @SerializedName("title")
    private final String title;
    @SerializedName("description")
    private final String description;
    @SerializedName("language")
    private final String languageIsoCode;
    @SerializedName("from_date")
    private final Long startDate;
    @SerializedName("to_date")
    private final Long endDate;
    @SerializedName("pictures")
    private final List<Long> listOfPhotosIds;
    @SerializedName("topics")
    private final List<Long> topics;
    @SerializedName("service_hours")
    private final Integer serviceHours;
    @SerializedName("participants")
    private final Integer participants;
    @SerializedName("tags")
    private final List<String> listOfTags;
    @SerializedName("sdg")
    private final List<Long> listOfSdgs;
    @SerializedName("location")
    private final LocationRequest location;
    @SerializedName("attachments")
    private final List<Long> listOfAttachmentsIds;
    @SerializedName("links")
    private final List<String> listOfLinks;
    @SerializedName("videos")
    private final List<String> listOfVideoLinks;
    @SerializedName("original_project")
    private final Long originalProject;

    /**
     * draft, listOfPhotos and listOfAttachmentsIds must be non-null. isEmpty is called on both
     * lists, and the Draft's topic, SDG, homepage and video lists are iterated or tested without
     * null checks.
     */
    public NewProjectRequest(Draft draft, List<Long> listOfPhotos, List<Long> listOfAttachmentsIds) {
        this.title = draft.getTitle();
        this.description = draft.getDescription();
        Language language = draft.getLanguage();
        // A Draft with no language gives a null code rather than failing.
        this.languageIsoCode = language != null ? language.getIsoCode() : null;
        this.startDate = draft.getStartTimeInSeconds();
        this.endDate = draft.getEndTimeInSeconds();
        // An empty photo list is stored as null. A non-empty one is stored as the caller's own
        // list instance, so later changes to that list show up in this request.
        this.listOfPhotosIds = listOfPhotos.isEmpty() ? null : listOfPhotos;
        List<Topic> projectTopics = draft.getProjectTopics();
        // Topics are reduced to their IDs in the Draft's order; topics with IDs 4 and 9 give [4,
        // 9]. An empty result stays an empty list here and is not turned into null.
        ArrayList arrayList = new ArrayList(projectTopics.size());
        for (Topic topic : projectTopics) {
            arrayList.add(topic.getId());
        }
        this.topics = arrayList;
        this.serviceHours = draft.getNumberOfServiceHours();
        this.participants = draft.getNumberOfParticipants();
        // Tags are taken exactly as the Draft returns them, with no empty-to-null step.
        this.listOfTags = draft.getTags();
        List<SDG> eventSdgs = draft.getEventSdgs();
        ArrayList arrayList2 = new ArrayList(eventSdgs.size());
        for (SDG sdg : eventSdgs) {
            arrayList2.add(sdg.getId());
        }
        // No SDGs selected gives null; SDGs with IDs 3 and 13 give [3, 13].
        this.listOfSdgs = arrayList2.isEmpty() ? null : arrayList2;
        this.location = new LocationRequest(draft.getLocation());
        this.listOfAttachmentsIds = listOfAttachmentsIds.isEmpty() ? null : listOfAttachmentsIds;
        List<String> homepages = draft.getHomepages();
        this.listOfLinks = homepages.isEmpty() ? null : homepages;
        List<String> videos = draft.getVideos();
        this.listOfVideoLinks = videos.isEmpty() ? null : videos;
        this.originalProject = draft.getOriginalProjectId();
    }

    /**
     * Value equality over all sixteen fields. Lists compare element by element in order, so [4, 9]
     * and [9, 4] differ. A request built from a Draft holds null where an empty list was given, so
     * it does not equal one built through the all-args constructor with an empty list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewProjectRequest)) return false;
        NewProjectRequest other = (NewProjectRequest) o;
        return Objects.equals(title, other.title)
                && Objects.equals(description, other.description)
                && Objects.equals(languageIsoCode, other.languageIsoCode)
                && Objects.equals(startDate, other.startDate)
                && Objects.equals(endDate, other.endDate)
                && Objects.equals(listOfPhotosIds, other.listOfPhotosIds)
                && Objects.equals(topics, other.topics)
                && Objects.equals(serviceHours, other.serviceHours)
                && Objects.equals(participants, other.participants)
                && Objects.equals(listOfTags, other.listOfTags)
                && Objects.equals(listOfSdgs, other.listOfSdgs)
                && Objects.equals(location, other.location)
                && Objects.equals(listOfAttachmentsIds, other.listOfAttachmentsIds)
                && Objects.equals(listOfLinks, other.listOfLinks)
                && Objects.equals(listOfVideoLinks, other.listOfVideoLinks)
                && Objects.equals(originalProject, other.originalProject);
    }

    /**
     * Combines field hashes in the same order as equals: each step multiplies the prior result by
     * 31 and adds the next field's hash. This keeps equal objects hashing equally. Null fields add
     * 0, so an instance with every field null hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = Objects.hashCode(title);
        result = 31 * result + Objects.hashCode(description);
        result = 31 * result + Objects.hashCode(languageIsoCode);
        result = 31 * result + Objects.hashCode(startDate);
        result = 31 * result + Objects.hashCode(endDate);
        result = 31 * result + Objects.hashCode(listOfPhotosIds);
        result = 31 * result + Objects.hashCode(topics);
        result = 31 * result + Objects.hashCode(serviceHours);
        result = 31 * result + Objects.hashCode(participants);
        result = 31 * result + Objects.hashCode(listOfTags);
        result = 31 * result + Objects.hashCode(listOfSdgs);
        result = 31 * result + Objects.hashCode(location);
        result = 31 * result + Objects.hashCode(listOfAttachmentsIds);
        result = 31 * result + Objects.hashCode(listOfLinks);
        result = 31 * result + Objects.hashCode(listOfVideoLinks);
        result = 31 * result + Objects.hashCode(originalProject);
        return result;
    }
}
