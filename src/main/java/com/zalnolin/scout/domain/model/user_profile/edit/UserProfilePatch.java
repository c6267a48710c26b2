/*
 * Describes a partial edit of a user profile, where each field left null means that part is
 * unchanged. The @SerializedName annotations fix the JSON key Gson uses for each field to the
 * field's own name, so renaming a field keeps its key. anyInfoChanged tells whether the patch
 * touches anything at all, and createScoutingHistoryList merges the patch's scouting history into
 * an existing list of events. The fields are mutable and set one by one through the setters before
 * either method is called.
 */
package com.zalnolin.scout.domain.model.user_profile.edit;

import app.data.userprofile.ScoutingHistoryEventEntity;

import com.google.gson.annotations.SerializedName;

import com.zalnolin.scout.domain.model.user_profile.ScoutingHistoryEvent;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UserProfilePatch {

    @SerializedName("about")
    private String about;

    @SerializedName("country")
    private String country;

    @SerializedName("coverImage")
    private Long coverImage;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("languages")
    private List<Long> languages;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("name")
    private String name;

    @SerializedName("newsletter")
    private Boolean newsletter;

    @SerializedName("organisation")
    private Long organisation;

    @SerializedName("other")
    private String other;

    @SerializedName("profileImage")
    private Long profileImage;

    @SerializedName("scoutingHistory")
    private List<ScoutingHistoryEventEntity> scoutingHistory;

    @SerializedName("scoutingInterests")
    private List<Long> scoutingInterests;


    /**
     * Returns true as soon as any one of the thirteen fields is non-null; only null is checked, so
     * an empty list or empty string still counts as a change. Example: a patch with only
     * newsletter set to false returns true.
     */
    public final boolean anyInfoChanged() {
        return (this.name == null && this.firstName == null && this.lastName == null && this.country == null && this.organisation == null && this.about == null && this.scoutingInterests == null && this.newsletter == null && this.coverImage == null && this.profileImage == null && this.languages == null && this.scoutingHistory == null && this.other == null) ? false : true;
    }


    /**
     * Returns a new list and leaves oldRoles untouched; when the patch has no scouting history,
     * the result is a plain copy of oldRoles.
     */
    public final ArrayList<ScoutingHistoryEvent> createScoutingHistoryList(List<ScoutingHistoryEvent> oldRoles) {
        Iterable<ScoutingHistoryEventEntity> history = this.scoutingHistory;
        if (history != null) {
            // Entries with an item id update existing events, entries without one are new events
            ArrayList updatedItemIds = new ArrayList();
            ArrayList<ScoutingHistoryEventEntity> newEntities = new ArrayList<>();
            for (ScoutingHistoryEventEntity entity : history) {
                // An entry that carries an item id removes the old event with that id and is
                // added to the result instead.
                if (entity.getItemId() != null) {
                    updatedItemIds.add(entity.getItemId());
                }
                newEntities.add(entity);
            }
            // Keeps each old event whose item id is not claimed by a patch entry; old events with
            // a null item id are always kept, because only non-null ids are collected.
            Collection<ScoutingHistoryEvent> keptOld = new ArrayList<>();
            for (ScoutingHistoryEvent oldRole : oldRoles) {
                if (!updatedItemIds.contains(oldRole.getItemId())) {
                    keptOld.add(oldRole);
                }
            }
            // Each patch entry becomes one event, including entries that share an item id, so two
            // entries with the same id both appear while removing the matching old event only
            // once.
            Collection<ScoutingHistoryEvent> createdEvents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newEntities, 10));
            for (ScoutingHistoryEventEntity entity : newEntities) {
                createdEvents.add(new ScoutingHistoryEvent(entity));
            }
            // New and patched events come first in patch order, then the kept old events in their
            // original order. Example: patch [C, B'], old [A, B] gives [C, B', A].
            ArrayList<ScoutingHistoryEvent> arrayList = new ArrayList<>(createdEvents);
            arrayList.addAll(keptOld);
            return arrayList;
        }
        // A null history and an empty history give the same result, a copy of oldRoles in its
        // original order.
        return new ArrayList<>(oldRoles);
    }

    public final String getAbout() {
        return this.about;
    }

    public final String getCountry() {
        return this.country;
    }

    public final Long getCoverImage() {
        return this.coverImage;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final List<Long> getLanguages() {
        return this.languages;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getName() {
        return this.name;
    }

    public final Boolean getNewsletter() {
        return this.newsletter;
    }

    public final Long getOrganisation() {
        return this.organisation;
    }

    public final String getOther() {
        return this.other;
    }

    public final Long getProfileImage() {
        return this.profileImage;
    }

    public final List<ScoutingHistoryEventEntity> getScoutingHistory() {
        return this.scoutingHistory;
    }

    public final List<Long> getScoutingInterests() {
        return this.scoutingInterests;
    }

    public final void setAbout(String about) {
        this.about = about;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCoverImage(Long coverImage) {
        this.coverImage = coverImage;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLanguages(List<Long> languages) {
        this.languages = languages;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNewsletter(Boolean newsletter) {
        this.newsletter = newsletter;
    }

    public final void setOrganisation(Long organisation) {
        this.organisation = organisation;
    }

    public final void setOther(String other) {
        this.other = other;
    }

    public final void setProfileImage(Long profileImage) {
        this.profileImage = profileImage;
    }

    public final void setScoutingHistory(List<ScoutingHistoryEventEntity> scoutingHistory) {
        this.scoutingHistory = scoutingHistory;
    }

    public final void setScoutingInterests(List<Long> scoutingInterests) {
        this.scoutingInterests = scoutingInterests;
    }
}
