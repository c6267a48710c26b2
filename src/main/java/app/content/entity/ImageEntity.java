/*
 * Pairs an image's original URL with its thumbnail URL as read from JSON. Equality and hashing
 * cover both strings, so two images match only when each pair of strings is equal or both are
 * null.
 */
package app.content.entity;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 *
 * @property [url] The original url
 * @property [thumbnailUrl] The thumbnail url
 *
 */
public final class ImageEntity {

  @SerializedName("url")
  private String url;

  @SerializedName("thumbnailUrl")
  private String thumbnailUrl;

  public final String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public final String getUrl() {
    return url;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ImageEntity) {
        ImageEntity other = (ImageEntity)o;
        if (Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.thumbnailUrl, other.thumbnailUrl)) {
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
    String value = this.url;
    int result;
    if (value != null) {
      result = value.hashCode();
    } else {
      result = 0;
    }

    // The url hash comes first and is multiplied by 31, so swapping the two strings between fields
    // usually changes the hash.
    result *= 31;
    value = this.thumbnailUrl;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ImageEntity(url=" + this.url + ", thumbnailUrl=" + this.thumbnailUrl + ")";
  }
}
