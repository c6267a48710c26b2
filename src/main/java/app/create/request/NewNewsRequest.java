/*
 * Builds the Gson payload for creating a news item, with each field written under its annotated
 * snake_case key. The draft-based constructor reads title, description, language, links, tags,
 * SDGs, topics, videos and the original article id from a Draft. It takes the creator id and the
 * photo and attachment ids from the caller. Unlike the event payload, it has no type, dates,
 * organizer, contact or location, but it adds a creator and an original article id. The other
 * constructor assigns all twelve fields as given, and equals, hashCode and toString cover those
 * twelve in declaration order.
 */
package app.create.request;

import com.google.gson.annotations.SerializedName;
import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.SDG;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.domain.model.translate.Language;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NewNewsRequest {
    @SerializedName("title")
    private final String title;
    @SerializedName("description")
    private final String description;
    /**
     * In the draft-based constructor, this holds the Language's ISO code, or null when the draft
     * has no language.
     */
    @SerializedName("language")
    private final String language;
    @SerializedName("gallery")
    private final List<Long> gallery;
    @SerializedName("attachments")
    private final List<Long> attachments;
    /**
     * Never null when built from a Draft, because that constructor boxes a primitive long.
     */
    @SerializedName("creator")
    private final Long creator;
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
     * Copied from the draft's original article id. As a boxed Long it may be null.
     */
    @SerializedName("original_article")
    private final Long originalArticle;

    public NewNewsRequest(String title, String description, String language, List<Long> gallery, List<Long> attachments, Long creator, List<String> links, List<String> tags, List<Long> sdg, List<Long> topics, List<String> videos, Long originalArticle) {
        this.title = title;
        this.description = description;
        this.language = language;
        this.gallery = gallery;
        this.attachments = attachments;
        this.creator = creator;
        this.links = links;
        this.tags = tags;
        this.sdg = sdg;
        this.topics = topics;
        this.videos = videos;
        this.originalArticle = originalArticle;
    }

    /**
     * Requires a non-null draft, listOfPhotos and listOfAttachments. The draft's homepage, SDG,
     * topic and video collections must also be non-null, since isEmpty or iteration is called on
     * each. All values are read into locals before any final field is assigned.
     */
    public NewNewsRequest(Draft draft, long creatorId, List<Long> listOfPhotos, List<Long> listOfAttachments) {
        String title = draft.getTitle();
        String description = draft.getDescription();
        Language language = draft.getLanguage();
        String isoCode = language != null ? language.getIsoCode() : null;
        // Empty lists are sent as null.
        List<Long> photoIds = listOfPhotos.isEmpty() ? null : listOfPhotos;
        List<Long> attachmentIds = listOfAttachments.isEmpty() ? null : listOfAttachments;
        Long creator = Long.valueOf(creatorId);
        List<String> homepages = draft.getHomepages();
        // Homepages become the links field and follow the same empty-to-null rule.
        List<String> homepageLinks = homepages.isEmpty() ? null : homepages;
        // Tags are kept as given, so an empty tag list stays empty rather than becoming null.
        List<String> tags = draft.getTags();
        // SDGs come from getEventSdgs, the same accessor the event payload uses, while topics
        // below come from getNewsTopics.
        Iterable<SDG> eventSdgs = draft.getEventSdgs();
        // The list is presized to the collection's size, or to 10 for a non-Collection Iterable.
        // Each SDG is then mapped to its id in iteration order, and an empty result becomes null.
        ArrayList<Long> sdgIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eventSdgs, 10));
        for (SDG sdg : eventSdgs) {
            sdgIds.add(sdg.getId());
        }
        List<Long> sdgIdsOrNull = sdgIds.isEmpty() ? null : sdgIds;
        Iterable<Topic> newsTopics = draft.getNewsTopics();
        ArrayList<Long> topicIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newsTopics, 10));
        for (Topic topic : newsTopics) {
            topicIds.add(topic.getId());
        }
        List<Long> topicIdsOrNull = topicIds.isEmpty() ? null : topicIds;
        List<String> videos = draft.getVideos();
        this.title = title;
        this.description = description;
        this.language = isoCode;
        this.gallery = photoIds;
        this.attachments = attachmentIds;
        this.creator = creator;
        this.links = homepageLinks;
        this.tags = tags;
        this.sdg = sdgIdsOrNull;
        this.topics = topicIdsOrNull;
        // Videos follow the empty-to-null rule here at assignment.
        this.videos = videos.isEmpty() ? null : videos;
        this.originalArticle = draft.getOriginalArticleId();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NewNewsRequest) {
                NewNewsRequest newNewsRequest = (NewNewsRequest) obj;
                // Each field is compared with null-safe equality, and lists are compared element
                // by element in order. The first mismatch returns false.
                if (!Intrinsics.areEqual(this.title, newNewsRequest.title) || !Intrinsics.areEqual(this.description, newNewsRequest.description) || !Intrinsics.areEqual(this.language, newNewsRequest.language) || !Intrinsics.areEqual(this.gallery, newNewsRequest.gallery) || !Intrinsics.areEqual(this.attachments, newNewsRequest.attachments) || !Intrinsics.areEqual(this.creator, newNewsRequest.creator) || !Intrinsics.areEqual(this.links, newNewsRequest.links) || !Intrinsics.areEqual(this.tags, newNewsRequest.tags) || !Intrinsics.areEqual(this.sdg, newNewsRequest.sdg) || !Intrinsics.areEqual(this.topics, newNewsRequest.topics) || !Intrinsics.areEqual(this.videos, newNewsRequest.videos) || !Intrinsics.areEqual(this.originalArticle, newNewsRequest.originalArticle)) {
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
        // The chain adds each field's hash, or 0 for null, then multiplies by 31, and
        // originalArticle is added last. For example, if only creator is set, to 5, the result is
        // 5 * 31^6 = 4437518405. That wraps to 142551109 as an int.
        int lastHash = 0;
        int afterTitle = (title != null ? title.hashCode() : 0) * 31;
        String description = this.description;
        int afterDescription = (afterTitle + (description != null ? description.hashCode() : 0)) * 31;
        String language = this.language;
        int afterLanguage = (afterDescription + (language != null ? language.hashCode() : 0)) * 31;
        List<Long> gallery = this.gallery;
        int afterGallery = (afterLanguage + (gallery != null ? gallery.hashCode() : 0)) * 31;
        List<Long> attachments = this.attachments;
        int afterAttachments = (afterGallery + (attachments != null ? attachments.hashCode() : 0)) * 31;
        Long creator = this.creator;
        int afterCreator = (afterAttachments + (creator != null ? creator.hashCode() : 0)) * 31;
        List<String> links = this.links;
        int afterLinks = (afterCreator + (links != null ? links.hashCode() : 0)) * 31;
        List<String> tags = this.tags;
        int afterTags = (afterLinks + (tags != null ? tags.hashCode() : 0)) * 31;
        List<Long> sdg = this.sdg;
        int afterSdg = (afterTags + (sdg != null ? sdg.hashCode() : 0)) * 31;
        List<Long> topics = this.topics;
        int afterTopics = (afterSdg + (topics != null ? topics.hashCode() : 0)) * 31;
        List<String> videos = this.videos;
        int afterVideos = (afterTopics + (videos != null ? videos.hashCode() : 0)) * 31;
        Long originalArticle = this.originalArticle;
        if (originalArticle != null) {
            lastHash = originalArticle.hashCode();
        }
        return afterVideos + lastHash;
    }

    @Override
    public String toString() {
        // The printed labels, such as creatorId and listOfVideoLinks, differ from the JSON keys
        // and serve only as text.
        return "NewNewsRequest(title=" + this.title + ", description=" + this.description + ", languageIsoCode=" + this.language + ", listOfPhotosIds=" + this.gallery + ", listOfAttachmentsIds=" + this.attachments + ", creatorId=" + this.creator + ", listOfLinks=" + this.links + ", listOfTags=" + this.tags + ", listOfSdgs=" + this.sdg + ", listOfTopicsIds=" + this.topics + ", listOfVideoLinks=" + this.videos + ", originalArticle=" + this.originalArticle + ")";
    }
}
