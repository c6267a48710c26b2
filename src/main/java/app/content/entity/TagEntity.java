/*
 * Holds one tag as a primitive id and a nullable name from JSON, compared and hashed by both
 * fields.
 */
package app.content.entity;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TagEntity {

  @SerializedName("id")
  private long id;

  @SerializedName("name")
  private String name;

  public final long getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof TagEntity) {
        TagEntity other = (TagEntity)o;
        if (this.id == other.id && Intrinsics.areEqual(this.name, other.name)) {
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
    int nameHash;
    if (nameValue != null) {
      nameHash = nameValue.hashCode();
    } else {
      nameHash = 0;
    }

    // Folds the id as Long.hashCode does and then adds the name hash; id 2 with a null name gives
    // 2*31+0 = 62.
    return (int)(idValue ^ idValue >>> 32) * 31 + nameHash;
  }

  @Override
  public String toString() {
    return "TagEntity(id=" + this.id + ", name=" + this.name + ")";
  }
}
