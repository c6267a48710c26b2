/*
 * Builds the query-parameter map for a feed request from one screen's filter selections and an
 * optional location. Constructors either take the values directly or read them from a FilterStore
 * for the given screen, and every field is final, so a request is fixed once built. asMap runs the
 * add helpers in a fixed order, and each writes its key only when its value is set, so unselected
 * filters leave no key at all. Keys and content types depend on the screen and sort: LIBRARY uses
 * its own tag and topic keys, and near-me sorting narrows the types to those that carry a
 * location.
 */
package com.zalnolin.scout.domain.model.feed;

import app.data.api.FilterStore;

import com.google.android.gms.maps.model.LatLng;
import com.zalnolin.scout.domain.model.register.Country;
import com.zalnolin.scout.domain.model.scouting_around_me.LocationOptional;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ScoutFeedRequest {
    public static final String KEY_COUNTRY = "filter_country";
    public static final String KEY_EVENT_TYPE = "filter[event_type]";
    public static final String KEY_LAT = "lat";
    public static final String KEY_LIBRARY_TAGS = "library_item_tags";
    public static final String KEY_LIBRARY_TOPICS = "library_item_topics";
    public static final String KEY_LON = "lon";
    public static final String KEY_SORT = "sort";
    public static final String KEY_TAGS = "filter[tags]";
    public static final String KEY_TOPICS = "filter_topics";
    public static final String KEY_TYPES = "types";
    public static final Companion Companion = new Companion(null);
    /**
     * Item types that carry a location: the default type set for SCOUTING_AROUND_ME and SEARCH,
     * and the filter applied to selections when sorting near me.
     */
    private static final List<ScoutFeedItemType> ALL_CONTENT_TYPES_WITH_LOCATION;
    private static final String ALL_CONTENT_TYPES_WITH_LOCATION_NAMES;
    /**
     * Located types used for the NEWS screen: the same set without SCOUT_PLACE.
     */
    private static final List<ScoutFeedItemType> EXPLORE_SCREEN_TYPES_WITH_LOCATION;
    private static final String EXPLORE_SCREEN_TYPES_WITH_LOCATION_NAMES;
    private final Country country;
    private final String eventType;
    private final FilteredScreen filteredScreen;
    private final Double latitude;
    private final Double longitude;
    private final SortType sortType;
    private final String tag;
    private final Topic topic;
    private final List<ScoutFeedItemType> types;

    static {
        ScoutFeedItemType[] eventList = {ScoutFeedItemType.EVENT, ScoutFeedItemType.PROJECT, ScoutFeedItemType.SCOUT_PLACE};
        ALL_CONTENT_TYPES_WITH_LOCATION = CollectionsKt.listOf(eventList[0], eventList[1], eventList[2]);
        ScoutFeedItemType[] regularEventList = {ScoutFeedItemType.EVENT, ScoutFeedItemType.PROJECT};
        EXPLORE_SCREEN_TYPES_WITH_LOCATION = CollectionsKt.listOf(regularEventList[0], regularEventList[1]);
        // Joins type names with commas and no limit (-1), so the "..." truncation marker never
        // appears; three types give three comma-separated names.
        ALL_CONTENT_TYPES_WITH_LOCATION_NAMES = CollectionsKt.joinToString(ALL_CONTENT_TYPES_WITH_LOCATION, ",", "", "", -1, "...", type -> type.getTypeName());
        EXPLORE_SCREEN_TYPES_WITH_LOCATION_NAMES = CollectionsKt.joinToString(EXPLORE_SCREEN_TYPES_WITH_LOCATION, ",", "", "", -1, "...", type -> type.getTypeName());
    }

    public ScoutFeedRequest(FilteredScreen filteredScreen) {
        // A request with no filters: no types, empty tag and event type, empty topic and country,
        // DEFAULT sort and no location.
        this(filteredScreen, CollectionsKt.emptyList(), "", Topic.Companion.empty(), Country.Companion.empty(), "", SortType.DEFAULT, null, null);
    }

    public ScoutFeedRequest(FilteredScreen filteredScreen, FilterStore filtersRepository, LocationOptional currentLocation) {
        // Both coordinates are null when the location has no LatLng, which later keeps lat and lon
        // out of the map.
        this(filteredScreen, filtersRepository, currentLocation.getLatLng() != null ? Double.valueOf(currentLocation.getLatLng().latitude) : null, currentLocation.getLatLng() != null ? Double.valueOf(currentLocation.getLatLng().longitude) : null);
    }

    public ScoutFeedRequest(FilteredScreen filteredScreen, FilterStore filtersRepository, Double currentLatitude, Double currentLongitude) {
        // Reads each filter stored for this screen; the event type is converted to the name the
        // server accepts before it is kept as a string.
        this(filteredScreen, filtersRepository.getItemTypes(filteredScreen), filtersRepository.getQuery(filteredScreen), filtersRepository.getTopic(filteredScreen), filtersRepository.getCountry(filteredScreen), filtersRepository.getEventType(filteredScreen).getNameAcceptedByServer(), filtersRepository.getSortType(filteredScreen), currentLatitude, currentLongitude);
    }

    // Default-arguments constructor: bits 4 and 8 of the mask drop the latitude and longitude.
    public ScoutFeedRequest(FilteredScreen filteredScreen, FilterStore filtersRepository) {
        // 12 is 4 | 8, so both coordinates arrive as null and the request carries no location.
        this(filteredScreen, filtersRepository, null, null, 12, null);
    }

    public ScoutFeedRequest(FilteredScreen filteredScreen, FilterStore filtersRepository, Double currentLatitude, Double currentLongitude, int index, DefaultConstructorMarker marker) {
        // The marker argument is never read; it only gives this constructor a distinct signature.
        this(filteredScreen, filtersRepository, (index & 4) != 0 ? null : currentLatitude, (index & 8) != 0 ? null : currentLongitude);
    }

    public ScoutFeedRequest(FilteredScreen filteredScreen, List<? extends ScoutFeedItemType> types, String tag, Topic topic, Country country, String eventType, SortType sortType, Double currentLatitude, Double currentLongitude) {
        this.filteredScreen = filteredScreen;
        // The list is stored as passed, not copied, so later changes made by the caller show
        // through in asMap.
        this.types = (List<ScoutFeedItemType>) types;
        this.tag = tag;
        this.topic = topic;
        this.country = country;
        this.eventType = eventType;
        this.sortType = sortType;
        this.latitude = currentLatitude;
        this.longitude = currentLongitude;
    }

    /**
     * Writes the comma-joined type names from getRequiredContentTypes under "types"; two types
     * give their two names joined by one comma, and an empty list writes no key.
     */
    private final void addContentTypes(Map<String, Object> map) {
        String joinedTypes;
        List<ScoutFeedItemType> requiredTypes = getRequiredContentTypes();
        if (!requiredTypes.isEmpty()) {
            List<ScoutFeedItemType> list = requiredTypes;
            Collection typeNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<ScoutFeedItemType> iterator = list.iterator();
            while (iterator.hasNext()) {
                ScoutFeedItemType type = iterator.next();
                typeNames.add(type.getTypeName());
            }
            joinedTypes = CollectionsKt.joinToString((List) typeNames, ",", "", "", -1, "...", null);
        } else {
            joinedTypes = null;
        }
        if (joinedTypes != null) {
            map.put(KEY_TYPES, joinedTypes);
        }
    }

    private final void addCountry(Map<String, Object> map) {
        // An id of -1 sends no country filter; any other id is sent as a decimal string.
        if (this.country.getId() != -1) {
            map.put(KEY_COUNTRY, String.valueOf(this.country.getId()));
        }
    }

    private final void addEventType(Map<String, Object> map) {
        // An empty event type adds no key.
        if (this.eventType.length() > 0) {
            map.put(KEY_EVENT_TYPE, this.eventType);
        }
    }

    private final void addSortType(Map<String, Object> map) {
        Double lon;
        // NEAR_ME, and DEFAULT on the EVENTS screen, sort by distance: they send only lat and lon,
        // never a sort key.
        if (this.sortType == SortType.NEAR_ME || (this.sortType == SortType.DEFAULT && this.filteredScreen == FilteredScreen.EVENTS)) {
            Double lat = this.latitude;
            // Both coordinates must be present; with either one missing nothing is written for the
            // sort at all.
            if (lat != null && (lon = this.longitude) != null) {
                map.put(KEY_LAT, lat);
                map.put(KEY_LON, lon);
            }
        } else if (this.sortType != SortType.DEFAULT) {
            map.put(KEY_SORT, this.sortType.getSortName());
        }
    }

    private final void addTag(Map<String, Object> map) {
        if (this.tag.length() > 0) {
            // The key depends on the screen: library_item_tags on LIBRARY, filter[tags] elsewhere.
            map.put(getTagsKey(), this.tag);
        }
    }

    private final void addTopic(Map<String, Object> map) {
        if (this.topic.getId() != -1) {
            // Topics are sent by title, not by id; an id of -1 means none is selected.
            map.put(getTopicsKey(), this.topic.getTitle());
        }
    }

    /**
     * Keeps only the selected types that have a location, in the order of
     * ALL_CONTENT_TYPES_WITH_LOCATION; a selection of SCOUT_PLACE then EVENT gives EVENT,
     * SCOUT_PLACE. With no selection, NEWS gets EVENT and PROJECT, SEARCH gets all three, and
     * other screens get an empty list.
     */
    private final List<ScoutFeedItemType> getIntersectionOfTypesWithLocationAndSelectedTypes() {
        if (!this.types.isEmpty()) {
            return CollectionsKt.toList(CollectionsKt.intersect(ALL_CONTENT_TYPES_WITH_LOCATION, this.types));
        }
        FilteredScreen filteredScreen2 = this.filteredScreen;
        if (filteredScreen2 == FilteredScreen.NEWS) {
            return EXPLORE_SCREEN_TYPES_WITH_LOCATION;
        }
        return filteredScreen2 == FilteredScreen.SEARCH ? ALL_CONTENT_TYPES_WITH_LOCATION : CollectionsKt.emptyList();
    }

    /**
     * NEAR_ME narrows the types to located ones. Other sorts send the selected types unchanged;
     * with no selection, SCOUTING_AROUND_ME gets all located types and other screens get none.
     */
    private final List<ScoutFeedItemType> getRequiredContentTypes() {
        if (this.sortType == SortType.NEAR_ME) {
            return getSelectedTypesOrOnlyTypesWithLocation();
        }
        return !this.types.isEmpty() ? this.types : this.filteredScreen == FilteredScreen.SCOUTING_AROUND_ME ? ALL_CONTENT_TYPES_WITH_LOCATION : CollectionsKt.emptyList();
    }

    /**
     * If no selected type has a location, the whole selection is used instead, so near-me sorting
     * never turns a non-empty selection into no types.
     */
    private final List<ScoutFeedItemType> getSelectedTypesOrOnlyTypesWithLocation() {
        List all = getIntersectionOfTypesWithLocationAndSelectedTypes();
        if (!all.isEmpty()) {
            return all;
        }
        return this.types;
    }

    private final String getTagsKey() {
        return this.filteredScreen == FilteredScreen.LIBRARY ? KEY_LIBRARY_TAGS : KEY_TAGS;
    }

    private final String getTopicsKey() {
        return this.filteredScreen == FilteredScreen.LIBRARY ? KEY_LIBRARY_TOPICS : KEY_TOPICS;
    }

    /**
     * LinkedHashMap keeps insertion order, so keys appear as types, tag, topic, country and event
     * type, then lat and lon or sort. Values are Strings except lat and lon, which stay Double.
     */
    public Map<String, Object> asMap() {
        Map map = new LinkedHashMap();
        addContentTypes(map);
        addTag(map);
        addTopic(map);
        addCountry(map);
        addEventType(map);
        addSortType(map);
        return map;
    }

    /**
     * Gives outside code read access to the static type lists and their joined names.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<ScoutFeedItemType> getALL_CONTENT_TYPES_WITH_LOCATION() {
            return ScoutFeedRequest.ALL_CONTENT_TYPES_WITH_LOCATION;
        }

        public final String getALL_CONTENT_TYPES_WITH_LOCATION_NAMES() {
            return ScoutFeedRequest.ALL_CONTENT_TYPES_WITH_LOCATION_NAMES;
        }

        public final List<ScoutFeedItemType> getEXPLORE_SCREEN_TYPES_WITH_LOCATION() {
            return ScoutFeedRequest.EXPLORE_SCREEN_TYPES_WITH_LOCATION;
        }

        public final String getEXPLORE_SCREEN_TYPES_WITH_LOCATION_NAMES() {
            return ScoutFeedRequest.EXPLORE_SCREEN_TYPES_WITH_LOCATION_NAMES;
        }
    }
}
