/*
 * Value holder for an audience entry read from JSON, where both id and name may be null; equals,
 * hashCode and toString all use both fields.
 */
package app.content.entity;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AudienceEntity {

  @SerializedName("id")
  private Long id;

  @SerializedName("name")
  private String name;

  public final Long getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof AudienceEntity) {
        AudienceEntity other = (AudienceEntity)o;
        if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name)) {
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
    Long idValue = this.id;
    int result;
    if (idValue != null) {
      result = idValue.hashCode();
    } else {
      result = 0;
    }

    // A null id contributes 0. Id 3 with a null name gives 3*31+0 = 93.
    result *= 31;
    String nameValue = this.name;
    return result + (nameValue != null ? nameValue.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "AudienceEntity(id=" + this.id + ", name=" + this.name + ")";
  }
}
