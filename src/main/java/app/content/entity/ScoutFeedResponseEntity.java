/*
 * Wraps one page of the feed response: a nullable hasMore flag and a list of ScoutFeedItemEntity,
 * both read from JSON. getData and getItems return the same list, and Companion.createEmpty
 * supplies a ready-made instance with no items. equals, hashCode and toString cover both fields
 * and rely on each item's own implementations.
 */
package app.content.entity;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScoutFeedResponseEntity {

  /**
   * Built with a null marker, which the Companion constructor ignores.
   */
  public static final ScoutFeedResponseEntity.Companion Companion = new ScoutFeedResponseEntity.Companion(null);

  /** Companion object. */
  public static final class Companion {
    private Companion(){
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Returns hasMore set to true together with Kotlin's read-only empty list, so code that tries
     * to add items to this instance's data will fail.
     */
    public final ScoutFeedResponseEntity createEmpty() {
      return new ScoutFeedResponseEntity(true, CollectionsKt.emptyList());
    }
  }

  public final List<ScoutFeedItemEntity> getData() {
    return this.data;
  }

  /**
   * Returns the same stored list reference as getData.
   */
  public final List<ScoutFeedItemEntity> getItems() {
    return this.data;
  }

  /**
   * A boxed Boolean, so it is null when the JSON omits hasMore; unboxing it without a check
   * throws.
   */
  public final Boolean getHasMore() {
    return this.hasMore;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ScoutFeedResponseEntity) {
        ScoutFeedResponseEntity other = (ScoutFeedResponseEntity)o;
        if (Intrinsics.areEqual(this.hasMore, other.hasMore) && Intrinsics.areEqual(this.data, other.data)) {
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
    Boolean hasMoreValue = this.hasMore;
    int result;
    if (hasMoreValue != null) {
      result = hasMoreValue.hashCode();
    } else {
      result = 0;
    }

    result *= 31;
    List<ScoutFeedItemEntity> dataValue = this.data;
    // A null hasMore contributes 0. The createEmpty instance hashes to 1231*31+1 = 38162, because
    // Boolean.TRUE hashes to 1231 and an empty list hashes to 1 under the List contract.
    return result + (dataValue != null ? dataValue.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ScoutFeedResponseEntity(hasMore=" + this.hasMore + ", data=" + this.data + ")";
  }

  /**
   *
   * @property [hasMore] is true when an item is available to be loaded.
   * @property [data] list of ScoutFeedItems received from response
   */
  @SerializedName("hasMore")
  private Boolean hasMore;

  @SerializedName("data")
  private List<ScoutFeedItemEntity> data;

  public ScoutFeedResponseEntity(Boolean hasMore, List<ScoutFeedItemEntity> data) {
    this.hasMore = hasMore;
    this.data = data;
  }
}
