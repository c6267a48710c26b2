package app.data.userprofile;

import java.util.List;

/**
 * Nullable profile fields with getters only. equals, hashCode and toString all list the same 23
 * fields, so a new field has to be added to all three.
 */
public final class UserProfileEntity {

    @c.c.b.y.c_2("id")
    private String id;

    @c.c.b.y.c_2("label")
    private String label;

    @c.c.b.y.c_2("self")
    private String self;

    @c.c.b.y.c_2("email")
    private String email;

    @c.c.b.y.c_2("name")
    private String name;

    @c.c.b.y.c_2("username")
    private String username;

    @c.c.b.y.c_2("firstName")
    private String firstName;

    @c.c.b.y.c_2("lastName")
    private String lastName;

    @c.c.b.y.c_2("profileImage")
    private String profileImage;

    @c.c.b.y.c_2("coverImage")
    private String coverImage;

    @c.c.b.y.c_2("country")
    private String country;

    @c.c.b.y.c_2("organisation")
    private String organisation;

    @c.c.b.y.c_2("about")
    private AboutEntity about;

    @c.c.b.y.c_2("scoutingInterests")
    private List<String> scoutingInterests;

    @c.c.b.y.c_2("scoutingHistory")
    private List<ScoutingHistoryEventEntity> scoutingHistory;

    @c.c.b.y.c_2("languages")
    private List<String> languages;

    @c.c.b.y.c_2("newsletter")
    private String newsletter;

    @c.c.b.y.c_2("other")
    private String other;

    /**
     * These are boxed, so they can be null, which is not the same as a count of 0. Callers that
     * unbox must check first, because unboxing a null throws NullPointerException.
     */
    @c.c.b.y.c_2("followersCount")
    private Integer followersCount;

    @c.c.b.y.c_2("followingCount")
    private Integer followingCount;

    @c.c.b.y.c_2("followed")
    private Boolean followed;

    @c.c.b.y.c_2("address")
    private String address;

    @c.c.b.y.c_2("roles")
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
        // The same instance is equal at once. Otherwise obj must be a UserProfileEntity, which
        // also rules out null, and every field must match.
        if (this != obj) {
            if (obj instanceof UserProfileEntity) {
                UserProfileEntity other = (UserProfileEntity) obj;
                // Inside this block the local named other hides the field of the same name. The
                // field is therefore reached as this.other and the argument's field as
                // other.other.
                if (g.y.d.k_2.a(id, other.id) && g.y.d.k_2.a(label, other.label) && g.y.d.k_2.a(self, other.self) && g.y.d.k_2.a(email, other.email) && g.y.d.k_2.a(name, other.name) && g.y.d.k_2.a(username, other.username) && g.y.d.k_2.a(firstName, other.firstName) && g.y.d.k_2.a(lastName, other.lastName) && g.y.d.k_2.a(profileImage, other.profileImage) && g.y.d.k_2.a(coverImage, other.coverImage) && g.y.d.k_2.a(country, other.country) && g.y.d.k_2.a(organisation, other.organisation) && g.y.d.k_2.a(about, other.about) && g.y.d.k_2.a(scoutingInterests, other.scoutingInterests) && g.y.d.k_2.a(scoutingHistory, other.scoutingHistory) && g.y.d.k_2.a(languages, other.languages) && g.y.d.k_2.a(newsletter, other.newsletter) && g.y.d.k_2.a(this.other, other.other) && g.y.d.k_2.a(followersCount, other.followersCount) && g.y.d.k_2.a(followingCount, other.followingCount) && g.y.d.k_2.a(followed, other.followed) && g.y.d.k_2.a(address, other.address) && g.y.d.k_2.a(roles, other.roles)) {
                    return true;
                }
            }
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

    @Override
    public int hashCode() {
        String str = this.id;
        int rolesHash = 0;
        // This folds the fields in order with a multiplier of 31, starting from id, and a null
        // field adds 0. With every field null the result is 0. If only address is set and its hash
        // is 7, the result is 7 * 31 = 217, because roles is added last with no further multiply.
        // Products wrap on int overflow.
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
        // about and the three lists contribute their own hashCode, so any change inside a list
        // changes this hash. Changing a list while the entity is a key in a HashMap or HashSet
        // means it can no longer be found there.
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
        int hashCode22 = (hashCode21 + (str15 != null ? str15.hashCode() : 0)) * 31;
        List<RoleEntity> list4 = this.roles;
        // roles is the last term. Its hash is added without a multiply and stays 0 when roles is
        // null.
        if (list4 != null) {
            rolesHash = list4.hashCode();
        }
        return hashCode22 + rolesHash;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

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

    @Override
    public String toString() {
        // followed is printed under the label isFollowedByCurrentUser, not its field name. The
        // text includes email and address.
        return "UserProfileEntity(id=" + this.id + ", label=" + this.label + ", self=" + this.self + ", email=" + this.email + ", name=" + this.name + ", username=" + this.username + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", profileImage=" + this.profileImage + ", coverImage=" + this.coverImage + ", country=" + this.country + ", organisation=" + this.organisation + ", about=" + this.about + ", scoutingInterests=" + this.scoutingInterests + ", scoutingHistory=" + this.scoutingHistory + ", languages=" + this.languages + ", newsletter=" + this.newsletter + ", other=" + this.other + ", followersCount=" + this.followersCount + ", followingCount=" + this.followingCount + ", isFollowedByCurrentUser=" + this.followed + ", address=" + this.address + ", roles=" + this.roles + ")";
    }

    public final String getUsername() {
        return this.username;
    }

    /**
     * This may be null, as distinct from false.
     */
    public final Boolean getFollowed() {
        return this.followed;
    }
}
