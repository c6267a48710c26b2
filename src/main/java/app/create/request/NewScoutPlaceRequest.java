/*
 * Builds the JSON body for creating a place from a Draft and the ID of an uploaded cover image.
 * The constructor rejects a Draft with no place type, wraps the Draft's location and address in
 * request objects, turns facilities into their names, and stores null for an empty homepage list.
 * Unlike the publication request, the cover image here is a single ID rather than a list. The
 * Lombok all-args constructor bypasses the place type check.
 */
package app.create.request;

import com.google.gson.annotations.SerializedName;
import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.create.ScoutPlaceType;
import com.zalnolin.scout.domain.model.facilities.Facility;

import lombok.AllArgsConstructor;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@AllArgsConstructor
@ToString
public final class NewScoutPlaceRequest {
    @SerializedName("title")
    private final String title;
    @SerializedName("description")
    private final String description;
    @SerializedName("scout_place_type")
    private final ScoutPlaceType scoutPlaceType;
    @SerializedName("image")
    private final Long coverImage;
    @SerializedName("links")
    private final List<String> listOfLinks;
    @SerializedName("location")
    private final LocationRequest location;
    @SerializedName("address")
    private final AddressRequest address;
    @SerializedName("categories_and_facilities")
    private final List<String> facilities;

    /**
     * coverImage is a primitive, so it is always set. The Draft and its homepage and facility
     * lists must be non-null.
     */
    public NewScoutPlaceRequest(Draft draft, long coverImage) {
        this.title = draft.getTitle();
        this.description = draft.getDescription();

        ScoutPlaceType scoutPlaceType = draft.getScoutPlaceType();
        // Throws IllegalArgumentException when no place type is set, before location, address or
        // facilities are read.
        if (scoutPlaceType == null) throw new IllegalArgumentException("Scout place type must be set");
        this.scoutPlaceType = scoutPlaceType;
        this.coverImage = coverImage;
        List<String> homepages = draft.getHomepages();
        this.listOfLinks = homepages.isEmpty() ? null : homepages;
        this.location = new LocationRequest(draft.getLocation());
        this.address = new AddressRequest(draft.getAddress());
        List<Facility> facilities = draft.getFacilities();
        // Facilities are sent by name in the Draft's order. An empty list stays empty rather than
        // becoming null.
        ArrayList arrayList = new ArrayList(facilities.size());
        for (Facility facility : facilities) {
            arrayList.add(facility.getName());
        }
        this.facilities = arrayList;
    }

    /**
     * Value equality over all eight fields, including the wrapped location and address objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewScoutPlaceRequest)) return false;
        NewScoutPlaceRequest other = (NewScoutPlaceRequest) o;
        return Objects.equals(title, other.title)
                && Objects.equals(description, other.description)
                && Objects.equals(scoutPlaceType, other.scoutPlaceType)
                && Objects.equals(coverImage, other.coverImage)
                && Objects.equals(listOfLinks, other.listOfLinks)
                && Objects.equals(location, other.location)
                && Objects.equals(address, other.address)
                && Objects.equals(facilities, other.facilities);
    }

    /**
     * Follows the same field order as equals, with a 31 multiplier per step, so equal requests
     * give equal hashes.
     */
    @Override
    public int hashCode() {
        int result = Objects.hashCode(title);
        result = 31 * result + Objects.hashCode(description);
        result = 31 * result + Objects.hashCode(scoutPlaceType);
        result = 31 * result + Objects.hashCode(coverImage);
        result = 31 * result + Objects.hashCode(listOfLinks);
        result = 31 * result + Objects.hashCode(location);
        result = 31 * result + Objects.hashCode(address);
        result = 31 * result + Objects.hashCode(facilities);
        return result;
    }
}
