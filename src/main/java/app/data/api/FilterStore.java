/*
 * Keeps filter state per FilteredScreen: every method takes the screen as its first argument, so
 * query, sort, topic, country, event type, organizer and item types are read and written for one
 * screen at a time. The apply, clearFilters and dismiss methods act on a screen's filter state as
 * a whole. The isActive and isEnabled methods report per-screen boolean status, and tags and
 * radius are exposed for reading through getTags and getRadius.
 */
package app.data.api;

import com.zalnolin.scout.domain.model.StringOrStringResource;
import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.feed.SortType;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.domain.model.register.Country;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import com.zalnolin.scout.presentation.filter_organizer.Organizer;

import java.util.List;

public interface FilterStore {
    void apply(FilteredScreen filteredScreen);

    void clearFilters(FilteredScreen filteredScreen);

    void dismiss(FilteredScreen filteredScreen);

    Country getCountry(FilteredScreen filteredScreen);

    EventType getEventType(FilteredScreen filteredScreen);

    List<ScoutFeedItemType> getItemTypes(FilteredScreen filteredScreen);

    /**
     * Tags come back as StringOrStringResource values, so each entry may be a plain string or a
     * string resource.
     */
    List<StringOrStringResource> getTags(FilteredScreen filteredScreen);

    Organizer getOrganizer(FilteredScreen filteredScreen);

    int getRadius(FilteredScreen filteredScreen);

    String getQuery(FilteredScreen filteredScreen);

    SortType getSortType(FilteredScreen filteredScreen);

    Topic getTopic(FilteredScreen filteredScreen);

    boolean isActive(FilteredScreen filteredScreen);

    boolean isEnabled(FilteredScreen filteredScreen);

    void setCountryFilter(FilteredScreen filteredScreen, Country country);

    void setEventTypeFilter(FilteredScreen filteredScreen, EventType eventType);

    /**
     * The wildcard lets callers pass a list of any ScoutFeedItemType subtype, while getItemTypes
     * always hands back a List<ScoutFeedItemType>.
     */
    void setItemTypes(FilteredScreen filteredScreen, List<? extends ScoutFeedItemType> list);

    void setOrganizer(FilteredScreen filteredScreen, Organizer organizer);

    void setQuery(FilteredScreen filteredScreen, String str);

    void setSortType(FilteredScreen filteredScreen, SortType sortType);

    void setTopic(FilteredScreen filteredScreen, Topic topic);
}
