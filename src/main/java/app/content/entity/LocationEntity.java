/*
 * Holds a location read from JSON as address, country, city, latitude and longitude, all kept as
 * strings with no parsing or range checks. equals compares all five with null-safe equality,
 * hashCode chains them in the same order, and toString prints them.
 */
package app.content.entity;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LocationEntity {

  @SerializedName("address")
  private String address;

  @SerializedName("country")
  private String country;

  @SerializedName("locality")
  private String city;

  @SerializedName("latitude")
  private String latitude;

  @SerializedName("longitude")
  private String longitude;

  public final String getAddress() {
    return address;
  }

  public final String getCity() {
    return city;
  }

  public final String getCountry() {
    return country;
  }

  public final String getLatitude() {
    return latitude;
  }

  public final String getLongitude() {
    return longitude;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof LocationEntity) {
        LocationEntity other = (LocationEntity)o;
        if (Intrinsics.areEqual(this.address, other.address) && Intrinsics.areEqual(this.country, other.country) && Intrinsics.areEqual(this.city, other.city) && Intrinsics.areEqual(this.latitude, other.latitude) && Intrinsics.areEqual(this.longitude, other.longitude)) {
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
    String value = this.address;
    int result;
    if (value != null) {
      result = value.hashCode();
    } else {
      result = 0;
    }

    // Each step adds the next field's hash (0 for null) and multiplies by 31, in the order
    // address, country, city, latitude, longitude. With only country set to a string whose hash is
    // h, the result is h*31*31*31.
    result *= 31;
    value = this.country;
    int fieldHash;
    if (value != null) {
      fieldHash = value.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    value = this.city;
    if (value != null) {
      fieldHash = value.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    value = this.latitude;
    if (value != null) {
      fieldHash = value.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    value = this.longitude;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "LocationEntity(address=" + this.address + ", country=" + this.country + ", city=" + this.city + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
  }
}
