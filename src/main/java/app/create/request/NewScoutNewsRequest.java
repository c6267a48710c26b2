/*
 * Builds the JSON body for creating a news item from a Draft and the IDs of uploaded gallery
 * photos and attachments. The constructor copies the title, description and language code, maps
 * SDG and news-topic objects to their IDs, and stores null for empty photo, attachment, link, SDG,
 * topic and video lists. Tags are the only list copied exactly as the Draft returns it. The Lombok
 * all-args constructor takes the ten fields directly. equals and hashCode compare all of them.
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
public final class NewScoutNewsRequest {
    @SerializedName("title")
    private final String title;
    @SerializedName("description")
    private final String description;
    @SerializedName("language")
    private final String languageIsoCode;
    @SerializedName("gallery")
    private final List<Long> listOfPhotosIds;
    @SerializedName("attachments")
    private final List<Long> listOfAttachmentsIds;
    @SerializedName("links")
    private final List<String> listOfLinks;
    @SerializedName("tags")
    private final List<String> listOfTags;
    @SerializedName("sdg")
    private final List<Long> listOfSdgs;
    @SerializedName("topics")
    private final List<Long> listOfTopics;
    @SerializedName("videos")
    private final List<String> listOfVideoLinks;

    /**
     * draft, listOfPhotos and listOfAttachments must be non-null. Both argument lists and the
     * Draft's homepage, SDG, topic and video lists are read without null checks.
     */
    public NewScoutNewsRequest(Draft draft, List<Long> listOfPhotos, List<Long> listOfAttachments) {
        this.title = draft.getTitle();
        this.description = draft.getDescription();
        Language language = draft.getLanguage();
        this.languageIsoCode = language != null ? language.getIsoCode() : null;
        // A non-empty list is stored as the caller's own instance, so later changes to it show up
        // in this request.
        this.listOfPhotosIds = listOfPhotos.isEmpty() ? null : listOfPhotos;
        this.listOfAttachmentsIds = listOfAttachments.isEmpty() ? null : listOfAttachments;
        List<String> homepages = draft.getHomepages();
        this.listOfLinks = homepages.isEmpty() ? null : homepages;
        // No empty-to-null step here, so an empty tag list stays empty.
        this.listOfTags = draft.getTags();
        List<SDG> eventSdgs = draft.getEventSdgs();
        // SDG IDs keep the Draft's order. SDGs with IDs 3 and 13 give [3, 13]; none gives null.
        ArrayList arrayList = new ArrayList(eventSdgs.size());
        for (SDG sdg : eventSdgs) {
            arrayList.add(sdg.getId());
        }
        this.listOfSdgs = arrayList.isEmpty() ? null : arrayList;
        List<Topic> newsTopics = draft.getNewsTopics();
        // Topics are read from the Draft's news topic list, not from its project or publication
        // topic lists.
        ArrayList arrayList2 = new ArrayList(newsTopics.size());
        for (Topic topic : newsTopics) {
            arrayList2.add(topic.getId());
        }
        this.listOfTopics = arrayList2.isEmpty() ? null : arrayList2;
        List<String> videos = draft.getVideos();
        this.listOfVideoLinks = videos.isEmpty() ? null : videos;
    }

    /**
     * Value equality over all ten fields; list order matters.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewScoutNewsRequest)) return false;
        NewScoutNewsRequest other = (NewScoutNewsRequest) o;
        return Objects.equals(title, other.title)
                && Objects.equals(description, other.description)
                && Objects.equals(languageIsoCode, other.languageIsoCode)
                && Objects.equals(listOfPhotosIds, other.listOfPhotosIds)
                && Objects.equals(listOfAttachmentsIds, other.listOfAttachmentsIds)
                && Objects.equals(listOfLinks, other.listOfLinks)
                && Objects.equals(listOfTags, other.listOfTags)
                && Objects.equals(listOfSdgs, other.listOfSdgs)
                && Objects.equals(listOfTopics, other.listOfTopics)
                && Objects.equals(listOfVideoLinks, other.listOfVideoLinks);
    }

    /**
     * Uses the same field order as equals, with a 31 multiplier per step and 0 for each null
     * field.
     */
    @Override
    public int hashCode() {
        int result = Objects.hashCode(title);
        result = 31 * result + Objects.hashCode(description);
        result = 31 * result + Objects.hashCode(languageIsoCode);
        result = 31 * result + Objects.hashCode(listOfPhotosIds);
        result = 31 * result + Objects.hashCode(listOfAttachmentsIds);
        result = 31 * result + Objects.hashCode(listOfLinks);
        result = 31 * result + Objects.hashCode(listOfTags);
        result = 31 * result + Objects.hashCode(listOfSdgs);
        result = 31 * result + Objects.hashCode(listOfTopics);
        result = 31 * result + Objects.hashCode(listOfVideoLinks);
        return result;
    }
}
