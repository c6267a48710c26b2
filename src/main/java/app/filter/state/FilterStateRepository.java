/*
 * Holds each screen's filter selections in memory, keyed by the FilteredScreen id, with one
 * ArrayMap per filter kind. Setters write or remove an entry and then raise that screen's changed
 * flag. Getters fall back to a default value when no entry exists. isEnabled reads and clears the
 * flag, so each change is reported once. Every map access goes through one static monitor shared
 * by all instances of the class.
 */
package app.filter.state;

import android.util.ArrayMap;

import app.data.api.FilterStore;

import com.zalnolin.scout.domain.model.StringOrStringResource;
import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.feed.SortType;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.domain.model.register.Country;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import com.zalnolin.scout.presentation.filter_organizer.Organizer;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter data storage.
 */

public final class FilterStateRepository implements FilterStore {

    private ArrayMap<Integer, Organizer> organizers = new ArrayMap<>();
    private ArrayMap<Integer, EventType> eventTypes = new ArrayMap<>();
    private final ArrayMap<Integer, List<ScoutFeedItemType>> contentTypes = new ArrayMap<>();
    private ArrayMap<Integer, String> tags = new ArrayMap<>();
    private ArrayMap<Integer, Topic> topics = new ArrayMap<>();
    private ArrayMap<Integer, Country> countries = new ArrayMap<>();
    private ArrayMap<Integer, SortType> sortTypes = new ArrayMap<>();
    /**
     * This is a per-screen dirty flag: every mutating method sets it to true, and isEnabled
     * consumes it and resets it to false.
     */
    private ArrayMap<Integer, Boolean> filtersChanged = new ArrayMap<>();
    // Shared lock guarding all filter maps.
    private static final Object repoLock = new Object();

    @Override
    public List<ScoutFeedItemType> getItemTypes(FilteredScreen filteredScreen) {
        List<ScoutFeedItemType> types;
        synchronized (FilterStateRepository.repoLock) {
            types = this.contentTypes.get(filteredScreen.getId());
            // With no stored selection, the screen's own content types are returned. An empty list
            // passed to setItemTypes leads here too, because it removes the entry.
            if (types == null)
                types = filteredScreen.getContentTypes();
        }

        return types;
    }

    @Override
    public SortType getSortType(FilteredScreen filteredScreen) {
        SortType sortType;
        synchronized (FilterStateRepository.repoLock) {
            sortType = this.sortTypes.get(filteredScreen.getId());
            // An absent entry means DEFAULT, because setSortType removes the key instead of
            // storing DEFAULT.
            if (sortType == null)
                sortType = SortType.DEFAULT;
        }
        return sortType;
    }

    @Override
    public void dismiss(FilteredScreen filteredScreen) {
        // The flag is raised before the entries are cleared. filtersChanged is the only map left
        // in place, so isEnabled still reports the dismissal.
        markFiltersChanged(filteredScreen);

        synchronized (FilterStateRepository.repoLock) {
            this.contentTypes.remove(filteredScreen.getId());
            this.organizers.remove(filteredScreen.getId());
            this.eventTypes.remove(filteredScreen.getId());
            this.tags.remove(filteredScreen.getId());
            this.topics.remove(filteredScreen.getId());
            this.countries.remove(filteredScreen.getId());
            this.sortTypes.remove(filteredScreen.getId());
        }
    }

    @Override
    public boolean isEnabled(FilteredScreen filteredScreen) {
        boolean changed;
        synchronized (FilterStateRepository.repoLock) {
            Boolean changedNullable = this.filtersChanged.get(filteredScreen.getId());
            // A screen that was never marked reads as false. The flag is reset on every call, so a
            // second call with no change in between returns false.
            changed = changedNullable != null ? changedNullable : false;
            this.filtersChanged.put(filteredScreen.getId(), false);
        }

        return changed;
    }

    @Override
    public boolean isActive(FilteredScreen filteredScreen) {
        boolean result;
        synchronized (FilterStateRepository.repoLock) {
            // This is true only when NEAR_ME is the stored sort; an absent entry gives null, which
            // never equals NEAR_ME.
            result = SortType.NEAR_ME == this.sortTypes.get(filteredScreen.getId());
        }
        return result;
    }


    @Override
    public int getRadius(FilteredScreen filteredScreen) {
        // Counts how many of the seven filter kinds hold an entry for this screen. For example, a
        // stored query plus a NEAR_ME sort gives 2. A DEFAULT sort, a blank query, an empty item
        // list and a topic with id -1 are removed rather than stored, so they add nothing.
        // Organizer, event type and country are stored as given, so they count whatever their
        // value.
        int count = 0;
        synchronized (FilterStateRepository.repoLock) {
            if (this.contentTypes.get(filteredScreen.getId()) != null)
                count += 1;
            if (this.organizers.get(filteredScreen.getId()) != null)
                count += 1;
            if (this.eventTypes.get(filteredScreen.getId()) != null)
                count += 1;
            if (this.tags.get(filteredScreen.getId()) != null)
                count += 1;
            if (this.topics.get(filteredScreen.getId()) != null)
                count += 1;
            if (this.countries.get(filteredScreen.getId()) != null)
                count += 1;
            if (this.sortTypes.get(filteredScreen.getId()) != null)
                count += 1;
        }
        return count;
    }

    @Override
    public List<StringOrStringResource> getTags(FilteredScreen filteredScreen) {
        List<StringOrStringResource> list;
        synchronized (FilterStateRepository.repoLock) {
            // Labels are added in a fixed order: each item type, then organizer, event type,
            // query, topic title, country name and sort. Resource ids go through the int helper
            // and literal text through the String helper.
            list = new ArrayList<>();
            List<ScoutFeedItemType> scoutFeedItemTypes = this.contentTypes.get(filteredScreen.getId());
            if (scoutFeedItemTypes != null) {
                for (ScoutFeedItemType itemType : scoutFeedItemTypes) {
                    addResourceLabel(list, itemType.getReadableTypeSingular());
                }
            }

            Organizer organizer = this.organizers.get(filteredScreen.getId());
            if (organizer != null)
                addResourceLabel(list, organizer.getReadableName());

            EventType eventType = this.eventTypes.get(filteredScreen.getId());
            if (eventType != null)
                addResourceLabel(list, eventType.getReadableTypeShort());

            String tag = this.tags.get(filteredScreen.getId());
            if (tag != null)
                addTextLabel(list, tag);

            Topic topic = this.topics.get(filteredScreen.getId());
            if (topic != null)
                addTextLabel(list, topic.getTitle());

            Country country = this.countries.get(filteredScreen.getId());
            if (country != null)
                addTextLabel(list, country.getName());

            SortType sortType = this.sortTypes.get(filteredScreen.getId());
            if (sortType != null)
                addResourceLabel(list, sortType.getReadableType());
        }
        return list;
    }

    /**
     * Both helpers append a StringOrStringResource. The String overload wraps literal text, and
     * the int overload wraps a resource id.
     */
    private void addTextLabel(List<StringOrStringResource> builder, String text) {
        builder.add(new StringOrStringResource(text));
    }

    private void addResourceLabel(List<StringOrStringResource> builder, int text) {
        builder.add(new StringOrStringResource(text));
    }

    @Override
    public Organizer getOrganizer(FilteredScreen filteredScreen) {
        Organizer organizer;
        // As in the other getters, an absent entry maps to a sentinel, here Organizer.INVALID,
        // rather than null.
        synchronized (FilterStateRepository.repoLock) {
            organizer = this.organizers.get(filteredScreen.getId());
            if (organizer == null)
                organizer = Organizer.INVALID;
        }
        return organizer;
    }

    @Override
    public EventType getEventType(FilteredScreen filteredScreen) {
        EventType eventType;
        synchronized (FilterStateRepository.repoLock) {
            eventType = this.eventTypes.get(filteredScreen.getId());
            if (eventType == null)
                eventType = EventType.UNKNOWN;
        }
        return eventType;
    }

    @Override
    public String getQuery(FilteredScreen filteredScreen) {
        String tag;
        synchronized (FilterStateRepository.repoLock) {
            tag = this.tags.get(filteredScreen.getId());
            // An absent query reads as empty. setQuery removes blank queries, so a stored query is
            // never blank.
            if (tag == null)
                tag = "";
        }
        return tag;
    }

    @Override
    public Topic getTopic(FilteredScreen filteredScreen) {
        Topic topic;
        synchronized (FilterStateRepository.repoLock) {
            topic = this.topics.get(filteredScreen.getId());
            if (topic == null)
                topic = Topic.Companion.empty();
        }
        return topic;
    }

    @Override
    public Country getCountry(FilteredScreen filteredScreen) {
        Country country;
        synchronized (FilterStateRepository.repoLock) {
            country = this.countries.get(filteredScreen.getId());
            if (country == null)
                country = Country.Companion.empty();
        }
        return country;
    }


    @Override
    public void setEventTypeFilter(FilteredScreen filteredScreen, EventType eventType) {
        synchronized (FilterStateRepository.repoLock) {
            this.eventTypes.put(filteredScreen.getId(), eventType);
            // Calling markFiltersChanged while already holding repoLock works because Java
            // monitors are reentrant. The same holds for every setter below.
            markFiltersChanged(filteredScreen);
        }
    }

    private void markFiltersChanged(FilteredScreen filteredScreen) {
        synchronized (FilterStateRepository.repoLock) {
            this.filtersChanged.put(filteredScreen.getId(), true);
        }
    }

    @Override
    public void setCountryFilter(FilteredScreen filteredScreen, Country country) {
        synchronized (FilterStateRepository.repoLock) {
            this.countries.put(filteredScreen.getId(), country);
            markFiltersChanged(filteredScreen);
        }
    }

    @Override
    public void setTopic(FilteredScreen filteredScreen, Topic topic) {
        synchronized (FilterStateRepository.repoLock) {
            // A topic id of -1 clears the topic filter instead of being stored.
            if (topic.getId() == -1)
                this.topics.remove(filteredScreen.getId());
            else
                this.topics.put(filteredScreen.getId(), topic);

            markFiltersChanged(filteredScreen);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setItemTypes(FilteredScreen filteredScreen, List<? extends ScoutFeedItemType> filterValues) {
        synchronized (FilterStateRepository.repoLock) {
            // An empty list removes the entry, so getItemTypes falls back to the screen's content
            // types. A non-empty list is stored by reference after an unchecked cast. Later
            // changes the caller makes to that list therefore show up in getItemTypes, getRadius
            // and getTags.
            if (filterValues.isEmpty()) {
                this.contentTypes.remove(filteredScreen.getId());
            } else
                this.contentTypes.put(filteredScreen.getId(), (List<ScoutFeedItemType>) filterValues);

            markFiltersChanged(filteredScreen);
        }
    }

    @Override
    public void setOrganizer(FilteredScreen filteredScreen, Organizer organizer) {
        synchronized (FilterStateRepository.repoLock) {
            this.organizers.put(filteredScreen.getId(), organizer);
            markFiltersChanged(filteredScreen);
        }
    }

    @Override
    public void setSortType(FilteredScreen filteredScreen, SortType sortType) {
        synchronized (FilterStateRepository.repoLock) {
            // DEFAULT stays implicit by removing the key, so getRadius does not count it and
            // getTags does not label it.
            if (sortType == SortType.DEFAULT)
                this.sortTypes.remove(filteredScreen.getId());
            else
                this.sortTypes.put(filteredScreen.getId(), sortType);

            markFiltersChanged(filteredScreen);
        }
    }

    @Override
    public void apply(FilteredScreen filteredScreen) {
        synchronized (FilterStateRepository.repoLock) {
            // Only the organizer entry is removed here; the other selections for the screen stay
            // in place.
            this.organizers.remove(filteredScreen.getId());
            markFiltersChanged(filteredScreen);
        }
    }

    @Override
    public void setQuery(FilteredScreen filteredScreen, String tagToFilter) {
        synchronized (FilterStateRepository.repoLock) {
            // isBlank treats empty and whitespace-only strings alike, so either one removes the
            // query entry.
            if (StringsKt.isBlank(tagToFilter))
                this.tags.remove(filteredScreen.getId());
            else
                this.tags.put(filteredScreen.getId(), tagToFilter);

            markFiltersChanged(filteredScreen);
        }
    }

    @Override
    public void clearFilters(FilteredScreen filteredScreen) {
        synchronized (FilterStateRepository.repoLock) {
            // Only the event type entry is dropped and the other maps keep their values; dismiss
            // is the call that removes all of them.
            this.eventTypes.remove(filteredScreen.getId());
            markFiltersChanged(filteredScreen);
        }
    }
}
