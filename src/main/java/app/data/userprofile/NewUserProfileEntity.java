/*
 * Maps a full user profile from JSON into 31 fields, each filled by Gson from the key named in its
 * annotation. These include nested AboutEntity, RoleEntity and ScoutingHistoryEventEntity values
 * and plain string lists. Only seven fields have getters; the rest are reachable only through
 * equals, hashCode and toString, which all walk the fields in declaration order. Every field is a
 * reference type, so an absent key leaves null rather than 0 or false, and equals treats two nulls
 * as equal.
 */
package app.data.userprofile;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The new user profile data.
 */
public final class NewUserProfileEntity {
    /**
     * No code here writes any field after parsing; there are no setters or constructors, so Gson
     * is the only writer shown.
     */
    @SerializedName("uid")
    private String uid;
    @SerializedName("label")
    private String label;
    @SerializedName("self")
    private String self;
    @SerializedName("email")
    private String email;
    @SerializedName("name")
    private String name;
    @SerializedName("username")
    private String username;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("profileImage")
    private String profileImage;
    @SerializedName("coverImage")
    private String coverImage;
    @SerializedName("country")
    private String country;
    @SerializedName("organisation")
    private String organisation;
    /**
     * A nested object holding text and a format; its own equals and hashCode decide how this field
     * compares.
     */
    @SerializedName("about")
    private AboutEntity about;
    /**
     * scoutingInterests and languages are plain string lists, while scoutingHistory holds
     * structured events; all three compare element by element in order.
     */
    @SerializedName("scoutingInterests")
    private List<String> scoutingInterests;
    @SerializedName("scoutingHistory")
    private List<ScoutingHistoryEventEntity> scoutingHistory;
    @SerializedName("languages")
    private List<String> languages;
    @SerializedName("newsletter")
    private String newsletter;
    @SerializedName("other")
    private String other;
    /**
     * Counts arrive as boxed Integer, so a missing count is null and adds 0 to the hash, the same
     * as an actual count of 0, although equals still tells the two apart.
     */
    @SerializedName("followersCount")
    private Integer followersCount;
    @SerializedName("followingCount")
    private Integer followingCount;
    /**
     * A three-state flag that toString prints under the label isFollowedByCurrentUser.
     */
    @SerializedName("followed")
    private Boolean followed;
    @SerializedName("address")
    private String address;
    /**
     * A list of RoleEntity items, each pairing an id with a role string.
     */
    @SerializedName("roles")
    private List<RoleEntity> roles;
    /**
     * A plain string, separate from the structured about field; the two are compared and hashed
     * independently.
     */
    @SerializedName("aboutMe")
    private String aboutMe;
    /**
     * Counts of projects, service hours, updates, news and comments, all boxed Integer like the
     * follow counts above.
     */
    @SerializedName("projects")
    private Integer projects;
    @SerializedName("serviceHours")
    private Integer serviceHours;
    @SerializedName("updates")
    private Integer updates;
    @SerializedName("news")
    private Integer news;
    @SerializedName("comments")
    private Integer comments;
    /**
     * The JSON key starts with a capital L, and Gson matches keys case-sensitively by default, so
     * a payload using "lastAccess" would leave this null.
     */
    @SerializedName("LastAccess")
    private Long lastAccess;
    /**
     * Read from the key "profilType", and toString prints it under that same spelling rather than
     * the field name.
     */
    @SerializedName("profilType")
    private String profileType;

    public final String getUid() {
        return this.uid;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    /**
     * Returns the stored list reference itself, so a caller holding it shares the same list with
     * this instance.
     */
    public final List<RoleEntity> getRoles() {
        return this.roles;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits to true without comparing any field.
        if (this != obj) {
            // Compares all 31 fields null-safely in declaration order and stops at the first
            // mismatch; any new field has to be added here, in hashCode and in toString to keep
            // the three consistent.
            return (obj instanceof NewUserProfileEntity) &&
                    Intrinsics.areEqual(this.uid, ((NewUserProfileEntity) obj).uid) &&
                    Intrinsics.areEqual(this.label, ((NewUserProfileEntity) obj).label) &&
                    Intrinsics.areEqual(this.self, ((NewUserProfileEntity) obj).self) &&
                    Intrinsics.areEqual(this.email, ((NewUserProfileEntity) obj).email) &&
                    Intrinsics.areEqual(this.name, ((NewUserProfileEntity) obj).name) &&
                    Intrinsics.areEqual(this.username, ((NewUserProfileEntity) obj).username) &&
                    Intrinsics.areEqual(this.firstName, ((NewUserProfileEntity) obj).firstName) &&
                    Intrinsics.areEqual(this.lastName, ((NewUserProfileEntity) obj).lastName) &&
                    Intrinsics.areEqual(this.profileImage, ((NewUserProfileEntity) obj).profileImage) &&
                    Intrinsics.areEqual(this.coverImage, ((NewUserProfileEntity) obj).coverImage) &&
                    Intrinsics.areEqual(this.country, ((NewUserProfileEntity) obj).country) &&
                    Intrinsics.areEqual(this.organisation, ((NewUserProfileEntity) obj).organisation) &&
                    Intrinsics.areEqual(this.about, ((NewUserProfileEntity) obj).about) &&
                    Intrinsics.areEqual(this.scoutingInterests, ((NewUserProfileEntity) obj).scoutingInterests) &&
                    Intrinsics.areEqual(this.scoutingHistory, ((NewUserProfileEntity) obj).scoutingHistory) &&
                    Intrinsics.areEqual(this.languages, ((NewUserProfileEntity) obj).languages) &&
                    Intrinsics.areEqual(this.newsletter, ((NewUserProfileEntity) obj).newsletter) &&
                    Intrinsics.areEqual(this.other, ((NewUserProfileEntity) obj).other) &&
                    Intrinsics.areEqual(this.followersCount, ((NewUserProfileEntity) obj).followersCount) &&
                    Intrinsics.areEqual(this.followingCount, ((NewUserProfileEntity) obj).followingCount) &&
                    Intrinsics.areEqual(this.followed, ((NewUserProfileEntity) obj).followed) &&
                    Intrinsics.areEqual(this.address, ((NewUserProfileEntity) obj).address) &&
                    Intrinsics.areEqual(this.roles, ((NewUserProfileEntity) obj).roles) &&
                    Intrinsics.areEqual(this.aboutMe, ((NewUserProfileEntity) obj).aboutMe) &&
                    Intrinsics.areEqual(this.projects, ((NewUserProfileEntity) obj).projects) &&
                    Intrinsics.areEqual(this.serviceHours, ((NewUserProfileEntity) obj).serviceHours) &&
                    Intrinsics.areEqual(this.updates, ((NewUserProfileEntity) obj).updates) &&
                    Intrinsics.areEqual(this.news, ((NewUserProfileEntity) obj).news) &&
                    Intrinsics.areEqual(this.comments, ((NewUserProfileEntity) obj).comments) &&
                    Intrinsics.areEqual(this.lastAccess, ((NewUserProfileEntity) obj).lastAccess) &&
                    Intrinsics.areEqual(this.profileType, ((NewUserProfileEntity) obj).profileType);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Seeds with the uid hash and folds in each later field as result * 31 + hash, with null
        // adding 0, and int overflow simply wraps. With only uid "a" set (hash 97), the result is
        // 97 times 31 to the 30th power, wrapped to 32 bits, since the 30 later steps each
        // multiply by 31 and add 0.
        int result = this.uid != null ? this.uid.hashCode() : 0;
        result = result * 31 + (this.label != null ? this.label.hashCode() : 0);
        result = result * 31 + (this.self != null ? this.self.hashCode() : 0);
        result = result * 31 + (this.email != null ? this.email.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.username != null ? this.username.hashCode() : 0);
        result = result * 31 + (this.firstName != null ? this.firstName.hashCode() : 0);
        result = result * 31 + (this.lastName != null ? this.lastName.hashCode() : 0);
        result = result * 31 + (this.profileImage != null ? this.profileImage.hashCode() : 0);
        result = result * 31 + (this.coverImage != null ? this.coverImage.hashCode() : 0);
        result = result * 31 + (this.country != null ? this.country.hashCode() : 0);
        result = result * 31 + (this.organisation != null ? this.organisation.hashCode() : 0);
        result = result * 31 + (this.about != null ? this.about.hashCode() : 0);
        result = result * 31 + (this.scoutingInterests != null ? this.scoutingInterests.hashCode() : 0);
        result = result * 31 + (this.scoutingHistory != null ? this.scoutingHistory.hashCode() : 0);
        result = result * 31 + (this.languages != null ? this.languages.hashCode() : 0);
        result = result * 31 + (this.newsletter != null ? this.newsletter.hashCode() : 0);
        result = result * 31 + (this.other != null ? this.other.hashCode() : 0);
        result = result * 31 + (this.followersCount != null ? this.followersCount.hashCode() : 0);
        result = result * 31 + (this.followingCount != null ? this.followingCount.hashCode() : 0);
        result = result * 31 + (this.followed != null ? this.followed.hashCode() : 0);
        result = result * 31 + (this.address != null ? this.address.hashCode() : 0);
        result = result * 31 + (this.roles != null ? this.roles.hashCode() : 0);
        result = result * 31 + (this.aboutMe != null ? this.aboutMe.hashCode() : 0);
        result = result * 31 + (this.projects != null ? this.projects.hashCode() : 0);
        result = result * 31 + (this.serviceHours != null ? this.serviceHours.hashCode() : 0);
        result = result * 31 + (this.updates != null ? this.updates.hashCode() : 0);
        result = result * 31 + (this.news != null ? this.news.hashCode() : 0);
        result = result * 31 + (this.comments != null ? this.comments.hashCode() : 0);
        result = result * 31 + (this.lastAccess != null ? this.lastAccess.hashCode() : 0);
        result = result * 31 + (this.profileType != null ? this.profileType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Some labels differ from the field names: uid prints as id, followed as
        // isFollowedByCurrentUser, lastAccess as LastAccess and profileType as profilType. Nested
        // entities and lists print through their own toString.
        return "NewUserProfileEntity(id=" + this.uid + ", label=" + this.label + ", self=" + this.self +
                ", email=" + this.email + ", name=" + this.name + ", username=" + this.username +
                ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", profileImage=" + this.profileImage +
                ", coverImage=" + this.coverImage + ", country=" + this.country + ", organisation=" + this.organisation +
                ", about=" + this.about + ", scoutingInterests=" + this.scoutingInterests + ", scoutingHistory=" + this.scoutingHistory +
                ", languages=" + this.languages + ", newsletter=" + this.newsletter + ", other=" + this.other +
                ", followersCount=" + this.followersCount + ", followingCount=" + this.followingCount + ", isFollowedByCurrentUser=" + this.followed +
                ", address=" + this.address + ", roles=" + this.roles + ", aboutMe=" + this.aboutMe +
                ", projects=" + this.projects + ", serviceHours=" + this.serviceHours + ", updates=" + this.updates +
                ", news=" + this.news + ", comments=" + this.comments + ", LastAccess=" + this.lastAccess +
                ", profilType=" + this.profileType + ")";
    }
}
