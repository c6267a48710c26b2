/*
 * Refers to an original project by an id and a title from JSON, both nullable, which together
 * decide equality, hashing and the printed form.
 */
package app.content.entity;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OriginalProjectEntity {

  @SerializedName("id")
  private Long id;

  @SerializedName("title")
  private String title;

  public final Long getId() {
    return id;
  }

  public final String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof OriginalProjectEntity) {
        OriginalProjectEntity other = (OriginalProjectEntity)o;
        if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title)) {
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

    // Id 5 with a null title hashes to 5*31+0 = 155.
    result *= 31;
    String titleValue = this.title;
    return result + (titleValue != null ? titleValue.hashCode() : 0);
  }

  @Override
  public String toString() {
    // The title appears under the label name in the printed form.
    return "OriginalProjectEntity(id=" + this.id + ", name=" + this.title + ")";
  }
}
