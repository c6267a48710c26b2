/*
 * Holds a profile from JSON as an id, a name and a nested UserProfileEntity. Equality and hashing
 * cover all three fields and rely on UserProfileEntity's own equals and hashCode for the details.
 */
package app.content.entity;

import app.data.userprofile.UserProfileEntity;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/** Data model for an author, creator or event organizer. */
public final class ProfileEntity {

  @SerializedName("id")
  private long id;

  @SerializedName("name")
  private String name;

  @SerializedName("profileDetails")
  private UserProfileEntity profileDetails;

  public final long getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  public final UserProfileEntity getProfileDetails() {
    return profileDetails;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ProfileEntity) {
        ProfileEntity other = (ProfileEntity)o;
        // Two profiles with the same id but different names or details are unequal.
        if (this.id == other.id && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.profileDetails, other.profileDetails)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    long idValue = this.id;
    String nameValue = this.name;
    int result;
    if (nameValue != null) {
      result = nameValue.hashCode();
    } else {
      result = 0;
    }

    // Folds the long id into an int the way Long.hashCode does, then chains name and details by
    // 31; id 1 with no name or details gives 961.
    result = ((int)(idValue ^ idValue >>> 32) * 31 + result) * 31;
    UserProfileEntity details = this.profileDetails;
    int detailsHash;
    if (details != null) {
      detailsHash = details.hashCode();
    } else {
      detailsHash = 0;
    }

    return detailsHash + result;
  }

  @Override
  public String toString() {
    return "ProfileEntity(id=" + this.id + ", name=" + this.name + ", profileDetails=" + this.profileDetails + ")";
  }
}
