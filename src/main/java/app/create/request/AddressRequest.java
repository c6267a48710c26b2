/*
 * Carries a postal address as a Gson payload whose seven string fields are written under the
 * snake_case keys in their annotations. One constructor copies each field from a domain Address,
 * or leaves all seven null when no Address is given. The other constructor takes the seven strings
 * directly. Equality and hashing compare the fields by value, and any field may be null.
 */
package app.create.request;

import com.google.gson.annotations.SerializedName;
import com.zalnolin.scout.domain.model.create.Address;

import kotlin.jvm.internal.Intrinsics;

public final class AddressRequest {
    @SerializedName("country")
    private String country;
    @SerializedName("administrative_area")
    private String administrativeArea;
    @SerializedName("sub_administrative_area")
    private String subAdministrativeArea;
    @SerializedName("locality")
    private String locality;
    @SerializedName("dependent_locality")
    private String dependentLocality;
    @SerializedName("postal_code")
    private String postalCode;
    @SerializedName("thoroughfare")
    private String thoroughfare;

    /**
     * Passing null gives an instance with all seven fields null instead of failing. Each getter is
     * called only when the address is non-null.
     */
    public AddressRequest(Address address) {
        this(address != null ? address.getCountry() : null, address != null ? address.getAdministrativeArea() : null, address != null ? address.getSubAdministrativeArea() : null, address != null ? address.getLocality() : null, address != null ? address.getDependentLocality() : null, address != null ? address.getPostalCode() : null, address != null ? address.getThoroughfare() : null);
    }

    public AddressRequest(String country, String administrativeArea, String subAdministrativeArea, String locality, String dependentLocality, String postalCode, String thoroughfare) {
        this.country = country;
        this.administrativeArea = administrativeArea;
        this.subAdministrativeArea = subAdministrativeArea;
        this.locality = locality;
        this.dependentLocality = dependentLocality;
        this.postalCode = postalCode;
        this.thoroughfare = thoroughfare;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once, and any other type returns false. Otherwise the
        // seven fields are compared in declaration order with null-safe equality, so two nulls
        // count as equal and the first mismatch returns false.
        if (this != obj) {
            if (obj instanceof AddressRequest) {
                AddressRequest addressRequest = (AddressRequest) obj;
                if (!Intrinsics.areEqual(this.country, addressRequest.country) || !Intrinsics.areEqual(this.administrativeArea, addressRequest.administrativeArea) || !Intrinsics.areEqual(this.subAdministrativeArea, addressRequest.subAdministrativeArea) || !Intrinsics.areEqual(this.locality, addressRequest.locality) || !Intrinsics.areEqual(this.dependentLocality, addressRequest.dependentLocality) || !Intrinsics.areEqual(this.postalCode, addressRequest.postalCode) || !Intrinsics.areEqual(this.thoroughfare, addressRequest.thoroughfare)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String country = this.country;
        // Uses the usual 31-based chain: each field's hash, or 0 for null, is added and the
        // running sum is multiplied by 31. The last field, thoroughfare, is added without a
        // multiply. For example, with only postalCode set to "A" (hash 65), the result is 65 * 31
        // = 2015. Larger sums wrap on int overflow, which keeps the result consistent with equals.
        int lastHash = 0;
        int afterCountry = (country != null ? country.hashCode() : 0) * 31;
        String administrativeArea = this.administrativeArea;
        int afterAdministrativeArea = (afterCountry + (administrativeArea != null ? administrativeArea.hashCode() : 0)) * 31;
        String subAdministrativeArea = this.subAdministrativeArea;
        int afterSubAdministrativeArea = (afterAdministrativeArea + (subAdministrativeArea != null ? subAdministrativeArea.hashCode() : 0)) * 31;
        String locality = this.locality;
        int afterLocality = (afterSubAdministrativeArea + (locality != null ? locality.hashCode() : 0)) * 31;
        String dependentLocality = this.dependentLocality;
        int afterDependentLocality = (afterLocality + (dependentLocality != null ? dependentLocality.hashCode() : 0)) * 31;
        String postalCode = this.postalCode;
        int afterPostalCode = (afterDependentLocality + (postalCode != null ? postalCode.hashCode() : 0)) * 31;
        String thoroughfare = this.thoroughfare;
        if (thoroughfare != null) {
            lastHash = thoroughfare.hashCode();
        }
        return afterPostalCode + lastHash;
    }

    @Override
    public String toString() {
        // The printed label and names are for logs only. They are not the JSON keys used in the
        // request.
        return "AddressRequestEntity(country=" + this.country + ", administrativeArea=" + this.administrativeArea + ", subAdministrativeArea=" + this.subAdministrativeArea + ", locality=" + this.locality + ", dependentLocality=" + this.dependentLocality + ", postalCode=" + this.postalCode + ", thoroughfare=" + this.thoroughfare + ")";
    }
}
