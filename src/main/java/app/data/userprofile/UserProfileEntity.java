/*
 * Holds one user profile as Gson reads it from JSON. Gson fills the private fields by reflection
 * from the key in each SerializedName annotation, because the class has no constructor or setters.
 * Callers read the values through the getters. equals, hashCode and toString cover all 23 fields
 * the way a Kotlin data class would. UserResponseEntity wraps a list of these objects under its
 * "data" key.
 */
package app.data.userprofile;

import java.util.List;

/**
 * Any field may be null, because a key that is missing from the JSON leaves its field unset. The
 * boxed Integer and Boolean types let the counts and the followed flag stay null instead of
 * defaulting to 0 or false.
 */
public final class UserProfileEntity {

    /**
     * Gson matches the annotation value, not the Java field name, against the JSON key. Renaming a
     * field keeps parsing unchanged, but editing the string changes which key is read.
     */
    @com.google.gson.annotations.SerializedName("id")
    private String id;

    @com.google.gson.annotations.SerializedName("label")
    private String label;

    @com.google.gson.annotations.SerializedName("self")
    private String self;

    @com.google.gson.annotations.SerializedName("email")
    private String email;

    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.SerializedName("username")
    private String username;

    @com.google.gson.annotations.SerializedName("firstName")
    private String firstName;

    @com.google.gson.annotations.SerializedName("lastName")
    private String lastName;

    @com.google.gson.annotations.SerializedName("profileImage")
    private String profileImage;

    @com.google.gson.annotations.SerializedName("coverImage")
    private String coverImage;

    @com.google.gson.annotations.SerializedName("country")
    private String country;

    @com.google.gson.annotations.SerializedName("organisation")
    private String organisation;

    /**
     * The nested object is parsed with AboutEntity's own Gson mapping, and equals and hashCode
     * compare it through AboutEntity's own methods.
     */
    @com.google.gson.annotations.SerializedName("about")
    private AboutEntity about;

    /**
     * A JSON array becomes a list here, and an empty array gives an empty list. A missing key
     * leaves the field null.
     */
    @com.google.gson.annotations.SerializedName("scoutingInterests")
    private List<String> scoutingInterests;

    /**
     * Gson takes the element type ScoutingHistoryEventEntity from this generic field declaration
     * and parses each array item as one.
     */
    @com.google.gson.annotations.SerializedName("scoutingHistory")
    private List<ScoutingHistoryEventEntity> scoutingHistory;

    @com.google.gson.annotations.SerializedName("languages")
    private List<String> languages;

    @com.google.gson.annotations.SerializedName("newsletter")
    private String newsletter;

    @com.google.gson.annotations.SerializedName("other")
    private String other;

    /**
     * Callers must handle null before unboxing this Integer, or a NullPointerException follows
     * when the key was absent.
     */
    @com.google.gson.annotations.SerializedName("followersCount")
    private Integer followersCount;

    @com.google.gson.annotations.SerializedName("followingCount")
    private Integer followingCount;

    /**
     * toString prints this field under the label isFollowedByCurrentUser, while the JSON key and
     * the getter both use followed.
     */
    @com.google.gson.annotations.SerializedName("followed")
    private Boolean followed;

    @com.google.gson.annotations.SerializedName("address")
    private String address;

    /**
     * Roles take part in equals and in the last step of hashCode.
     */
    @com.google.gson.annotations.SerializedName("roles")
    private List<RoleEntity> roles;

    public final AboutEntity getAbout() {
        return about;
    }

    public final String getAddress() {
        return address;
    }

    public final String getCountry() {
        return country;
    }

    public final String getCoverImage() {
        return coverImage;
    }

    public final String getEmail() {
        return email;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once. Otherwise, only another UserProfileEntity whose 23 fields
        // all match counts as equal.
        if (this != obj) {
            if (obj instanceof UserProfileEntity) {
                // This local named other hides the field of the same name. The comparison of that
                // field below must therefore be written as this.other against other.other.
                UserProfileEntity other = (UserProfileEntity) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value. Lists therefore compare element by element in order, and nested
                // entities use their own equals.
                if (kotlin.jvm.internal.Intrinsics.areEqual(id, other.id) && kotlin.jvm.internal.Intrinsics.areEqual(label, other.label) && kotlin.jvm.internal.Intrinsics.areEqual(self, other.self) && kotlin.jvm.internal.Intrinsics.areEqual(email, other.email) && kotlin.jvm.internal.Intrinsics.areEqual(name, other.name) && kotlin.jvm.internal.Intrinsics.areEqual(username, other.username) && kotlin.jvm.internal.Intrinsics.areEqual(firstName, other.firstName) && kotlin.jvm.internal.Intrinsics.areEqual(lastName, other.lastName) && kotlin.jvm.internal.Intrinsics.areEqual(profileImage, other.profileImage) && kotlin.jvm.internal.Intrinsics.areEqual(coverImage, other.coverImage) && kotlin.jvm.internal.Intrinsics.areEqual(country, other.country) && kotlin.jvm.internal.Intrinsics.areEqual(organisation, other.organisation) && kotlin.jvm.internal.Intrinsics.areEqual(about, other.about) && kotlin.jvm.internal.Intrinsics.areEqual(scoutingInterests, other.scoutingInterests) && kotlin.jvm.internal.Intrinsics.areEqual(scoutingHistory, other.scoutingHistory) && kotlin.jvm.internal.Intrinsics.areEqual(languages, other.languages) && kotlin.jvm.internal.Intrinsics.areEqual(newsletter, other.newsletter) && kotlin.jvm.internal.Intrinsics.areEqual(this.other, other.other) && kotlin.jvm.internal.Intrinsics.areEqual(followersCount, other.followersCount) && kotlin.jvm.internal.Intrinsics.areEqual(followingCount, other.followingCount) && kotlin.jvm.internal.Intrinsics.areEqual(followed, other.followed) && kotlin.jvm.internal.Intrinsics.areEqual(address, other.address) && kotlin.jvm.internal.Intrinsics.areEqual(roles, other.roles)) {
                    return true;
                }
            }
            // Reached both when obj is null or of another type and when any field differs.
            return false;
        }
        return true;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final Integer getFollowersCount() {
        return followersCount;
    }

    public final Integer getFollowingCount() {
        return followingCount;
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 scheme and counts a null
     * field as 0. Objects that are equal under equals therefore get the same hash.
     */
    @Override
    public int hashCode() {
        String str = this.id;
        // Stays 0 when roles is null, matching the null-as-zero rule used for every other field.
        int rolesHash = 0;
        // Each running total is multiplied by 31 before the next field is added. int overflow
        // wraps silently, which the scheme allows.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.label;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.self;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.email;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.name;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.username;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.firstName;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.lastName;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.profileImage;
        int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.coverImage;
        int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.country;
        int hashCode11 = (hashCode10 + (str11 != null ? str11.hashCode() : 0)) * 31;
        String str12 = this.organisation;
        int hashCode12 = (hashCode11 + (str12 != null ? str12.hashCode() : 0)) * 31;
        AboutEntity aboutEntity = this.about;
        int hashCode13 = (hashCode12 + (aboutEntity != null ? aboutEntity.hashCode() : 0)) * 31;
        List<String> list = this.scoutingInterests;
        int hashCode14 = (hashCode13 + (list != null ? list.hashCode() : 0)) * 31;
        List<ScoutingHistoryEventEntity> list2 = this.scoutingHistory;
        int hashCode15 = (hashCode14 + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<String> list3 = this.languages;
        int hashCode16 = (hashCode15 + (list3 != null ? list3.hashCode() : 0)) * 31;
        String str13 = this.newsletter;
        int hashCode17 = (hashCode16 + (str13 != null ? str13.hashCode() : 0)) * 31;
        String str14 = this.other;
        int hashCode18 = (hashCode17 + (str14 != null ? str14.hashCode() : 0)) * 31;
        Integer num = this.followersCount;
        int hashCode19 = (hashCode18 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.followingCount;
        int hashCode20 = (hashCode19 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Boolean bool = this.followed;
        int hashCode21 = (hashCode20 + (bool != null ? bool.hashCode() : 0)) * 31;
        String str15 = this.address;
        // Example: with only address set to a value hashing to 5 and every other field null, this
        // gives (0 + 5) * 31 = 155, and the method returns 155 + 0 = 155.
        int hashCode22 = (hashCode21 + (str15 != null ? str15.hashCode() : 0)) * 31;
        List<RoleEntity> list4 = this.roles;
        if (list4 != null) {
            rolesHash = list4.hashCode();
        }
        // roles is added last without a further multiplication. With every other field null, the
        // hash is just the roles list's hash.
        return hashCode22 + rolesHash;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Like the other list getters, this returns the list instance held by this object, so any
     * change the caller makes is seen here too.
     */
    public final List<String> getLanguages() {
        return this.languages;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNewsletter() {
        return this.newsletter;
    }

    public final String getOrganisation() {
        return this.organisation;
    }

    public final String getOther() {
        return this.other;
    }

    public final String getProfileImage() {
        return this.profileImage;
    }

    public final List<RoleEntity> getRoles() {
        return this.roles;
    }

    public final List<ScoutingHistoryEventEntity> getScoutingHistory() {
        return this.scoutingHistory;
    }

    public final List<String> getScoutingInterests() {
        return this.scoutingInterests;
    }

    /**
     * Built by string concatenation, so null fields print as null and lists print through their
     * own toString. The output includes the email, address and name values exactly as stored.
     */
    @Override
    public String toString() {
        return "UserProfileEntity(id=" + this.id + ", label=" + this.label + ", self=" + this.self + ", email=" + this.email + ", name=" + this.name + ", username=" + this.username + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", profileImage=" + this.profileImage + ", coverImage=" + this.coverImage + ", country=" + this.country + ", organisation=" + this.organisation + ", about=" + this.about + ", scoutingInterests=" + this.scoutingInterests + ", scoutingHistory=" + this.scoutingHistory + ", languages=" + this.languages + ", newsletter=" + this.newsletter + ", other=" + this.other + ", followersCount=" + this.followersCount + ", followingCount=" + this.followingCount + ", isFollowedByCurrentUser=" + this.followed + ", address=" + this.address + ", roles=" + this.roles + ")";
    }

    public final String getUsername() {
        return this.username;
    }

    /**
     * Returns null when the JSON had no followed key, so a caller testing it as a boolean must
     * handle that case first.
     */
    public final Boolean getFollowed() {
        return this.followed;
    }
}
