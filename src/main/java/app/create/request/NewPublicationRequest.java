/*
 * Builds the JSON body for creating a publication from a Draft, the creator's ID and the IDs of
 * uploaded cover images and files. The Draft constructor copies the text values, converts
 * audience, topic and SDG objects to ID lists, and stores null for any empty list it receives or
 * derives. After that constructor, each of the six list fields is therefore either null or
 * non-empty. The Lombok all-args constructor skips these steps and takes the eleven fields as
 * given. equals and hashCode cover all eleven fields.
 */
package app.create.request;

import com.google.gson.annotations.SerializedName;
import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.feed.SDG;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.domain.model.publications.Audience;
import com.zalnolin.scout.domain.model.translate.Language;

import lombok.AllArgsConstructor;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@AllArgsConstructor
@ToString
public final class NewPublicationRequest {
    @SerializedName("title")
    private final String title;
    @SerializedName("description")
    private final String description;
    @SerializedName("language")
    private final String languageIsoCode;
    @SerializedName("image")
    private final List<Long> coverImage;
    @SerializedName("attachments")
    private final List<Long> publicationFiles;
    @SerializedName("creator")
    private final Long creatorId;
    @SerializedName("audience")
    private final List<Long> audienceIds;
    @SerializedName("topic")
    private final List<Long> topicIds;
    @SerializedName("copyright")
    private final String copyright;
    @SerializedName("tags")
    private final List<String> tags;
    @SerializedName("sdg")
    private final List<Long> listOfSdgs;

    /**
     * The two ID lists and the Draft's audience, topic, tag and SDG lists must be non-null, since
     * each is read without a null check. creatorId is a primitive, so it is always present.
     */
    public NewPublicationRequest(Draft draft, long creatorId, List<Long> listOfPhotos, List<Long> listOfPublicationFiles) {
        this.title = draft.getTitle();
        this.description = draft.getDescription();
        Language language = draft.getLanguage();
        this.languageIsoCode = language != null ? language.getIsoCode() : null;
        this.coverImage = listOfPhotos.isEmpty() ? null : listOfPhotos;
        this.publicationFiles = listOfPublicationFiles.isEmpty() ? null : listOfPublicationFiles;
        // Boxed explicitly to fit the Long field, so it is never null when this constructor is
        // used.
        this.creatorId = Long.valueOf(creatorId);
        List<Audience> audience = draft.getAudience();
        // Audience IDs are collected in the Draft's order, and the next two steps turn an empty
        // result into null. No audience gives null; audiences 2 and 5 give [2, 5].
        ArrayList arrayList = new ArrayList(audience.size());
        for (Audience audience2 : audience) {
            arrayList.add(audience2.getId());
        }
        ArrayList arrayList2 = !arrayList.isEmpty() ? arrayList : null;
        this.audienceIds = arrayList2 != null ? arrayList2 : null;
        List<Topic> publicationTopics = draft.getPublicationTopics();
        ArrayList arrayList3 = new ArrayList(publicationTopics.size());
        for (Topic topic : publicationTopics) {
            arrayList3.add(topic.getId());
        }
        // The double negation means: if no topic IDs were collected, replace the list with null.
        if (!(!arrayList3.isEmpty())) {
            arrayList3 = null;
        }
        this.topicIds = arrayList3 != null ? arrayList3 : null;
        this.copyright = draft.getCopyright();
        List<String> tags = draft.getTags();
        // Unlike in the project and news requests, an empty tag list becomes null here.
        this.tags = tags.isEmpty() ? null : tags;
        List<SDG> eventSdgs = draft.getEventSdgs();
        ArrayList arrayList4 = new ArrayList(eventSdgs.size());
        for (SDG sdg : eventSdgs) {
            arrayList4.add(sdg.getId());
        }
        this.listOfSdgs = arrayList4.isEmpty() ? null : arrayList4;
    }

    /**
     * Value equality over all eleven fields; lists compare element by element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewPublicationRequest)) return false;
        NewPublicationRequest other = (NewPublicationRequest) o;
        return Objects.equals(title, other.title)
                && Objects.equals(description, other.description)
                && Objects.equals(languageIsoCode, other.languageIsoCode)
                && Objects.equals(coverImage, other.coverImage)
                && Objects.equals(publicationFiles, other.publicationFiles)
                && Objects.equals(creatorId, other.creatorId)
                && Objects.equals(audienceIds, other.audienceIds)
                && Objects.equals(topicIds, other.topicIds)
                && Objects.equals(copyright, other.copyright)
                && Objects.equals(tags, other.tags)
                && Objects.equals(listOfSdgs, other.listOfSdgs);
    }

    /**
     * Uses the same field order as equals. Each step multiplies the prior result by 31 and adds
     * the next field's hash, with a null field counted as 0.
     */
    @Override
    public int hashCode() {
        int result = Objects.hashCode(title);
        result = 31 * result + Objects.hashCode(description);
        result = 31 * result + Objects.hashCode(languageIsoCode);
        result = 31 * result + Objects.hashCode(coverImage);
        result = 31 * result + Objects.hashCode(publicationFiles);
        result = 31 * result + Objects.hashCode(creatorId);
        result = 31 * result + Objects.hashCode(audienceIds);
        result = 31 * result + Objects.hashCode(topicIds);
        result = 31 * result + Objects.hashCode(copyright);
        result = 31 * result + Objects.hashCode(tags);
        result = 31 * result + Objects.hashCode(listOfSdgs);
        return result;
    }
}
