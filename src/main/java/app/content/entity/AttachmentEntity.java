/*
 * Holds one attachment record that Gson reads from JSON; the @SerializedName keys, not the field
 * names, must match the payload. Instances are compared, hashed and printed by value over all
 * three fields.
 */
package app.content.entity;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentEntity {

  @SerializedName("id")
  private long id;

  @SerializedName("name")
  private String nameAPI;

  @SerializedName("url")
  private String url;

  public final long getId() {
    return id;
  }

  public final String getName() {
    return nameAPI;
  }

  public final String getUrl() {
    return url;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof AttachmentEntity) {
        AttachmentEntity other = (AttachmentEntity)o;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a null name
        // or url never throws here.
        if (this.id == other.id && Intrinsics.areEqual(this.nameAPI, other.nameAPI) && Intrinsics.areEqual(this.url, other.url)) {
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
    String stringValue = this.nameAPI;
    int result;
    if (stringValue != null) {
      result = stringValue.hashCode();
    } else {
      result = 0;
    }

    // Chains id, name and url with multiplier 31, folding the long id as Long.hashCode does; id 1
    // with null name and url gives (1*31+0)*31+0 = 961.
    result = ((int)(idValue ^ idValue >>> 32) * 31 + result) * 31;
    stringValue = this.url;
    int urlHash;
    if (stringValue != null) {
      urlHash = stringValue.hashCode();
    } else {
      urlHash = 0;
    }

    return urlHash + result;
  }

  @Override
  public String toString() {
    return "AttachmentEntity(id=" + this.id + ", name=" + this.nameAPI + ", url=" + this.url + ")";
  }
}
