/*
 * Declares the form contract for composing a draft item. Most members are one-value setters taking
 * text, numeric ids, int counts, long times or typed domain values such as Address, Location,
 * Language and Organization. A group of select methods toggles items in multi-choice lists.
 * Besides these, the contract has clearForm to reset the form, save, and getDraft to read back the
 * assembled Draft. No call order is fixed here; every member stands alone.
 */
package app.data.api;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.create.Address;
import com.zalnolin.scout.domain.model.create.Location;
import com.zalnolin.scout.domain.model.create.ScoutPlaceType;
import com.zalnolin.scout.domain.model.facilities.Facility;
import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.domain.model.feed.SDG;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.domain.model.publications.Audience;
import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.domain.model.user_profile.edit.Organization;

import kotlin.Pair;

import java.util.List;

public interface CreateProjectView {
    void clearForm();

    Draft getDraft();

    void save();

    /**
     * Each select method takes a kotlin Pair of an item and a Boolean, so one method carries both
     * the item and its flag instead of separate add and remove calls.
     */
    void selectAudiences(Pair<Audience, Boolean> selection);

    void selectFacilities(Pair<Facility, Boolean> selection);

    void selectPrimaryTopics(Pair<Topic, Boolean> selection);

    void selectSdgs(Pair<SDG, Boolean> selection);

    void selectSecondaryTopics(Pair<Topic, Boolean> selection);

    void selectTopicTags(Pair<Topic, Boolean> selection);

    void selectTopics(Pair<Topic, Boolean> selection);

    void setAddress(Address address);

    void setCapacity(int i);

    void setCountryName(String str);

    void setDescription(String str);

    void setEmail(String str);

    /**
     * Start and end times arrive as raw long values, unlike the typed values most other setters
     * take.
     */
    void setEndTime(long j);

    void setEventType(EventType eventType);

    void setHandle(String str);

    void setImageUrl(String str);

    void setItemType(ScoutFeedItemType scoutFeedItemType);

    void setLanguage(Language language);

    void setLocation(Location location);

    void setMaxParticipants(int i);

    void setName(String str);

    void setNote(String str);

    /**
     * Organization can be set either as a whole object or, through setOrganizationId, by its long
     * id alone.
     */
    void setOrganization(Organization organization);

    void setOrganizationId(long j);

    void setPhone(String str);

    void setPlaceType(ScoutPlaceType scoutPlaceType);

    void setPostCode(String str);

    void setProjectId(long j);

    void setRegion(String str);

    void setShortName(String str);

    void setSlug(String str);

    void setStartTime(long j);

    void setStreet(String str);

    void setSubtitle(String str);

    /**
     * Tags arrive as a whole list of strings in one call, not one tag at a time like the select
     * methods.
     */
    void setTags(List<String> list);

    void setThumbnailUrl(String str);

    void setVideoUrl(String str);

    void setWebsite(String str);

    void setWebsiteUrl(String str);
}
