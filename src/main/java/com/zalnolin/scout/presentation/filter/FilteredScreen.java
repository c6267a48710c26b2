/*
 * Lists the feed screens that can be filtered and gives each a fixed integer id, the content item
 * types it covers, the sort options it offers and the filter rows it exposes. Each constant
 * overrides the three abstract getters with fixed lists, and Companion.fromId maps a stored id
 * back to its constant. FilterView uses EVENTS and SCOUTING_AROUND_ME to pick its sort
 * placeholder.
 */
package com.zalnolin.scout.presentation.filter;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.feed.SortType;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

public enum FilteredScreen {
    NEWS(0) {
        @Override
        public List<ScoutFeedItemType> getContentTypes() {
            return CollectionsKt.listOf(new ScoutFeedItemType[]{ScoutFeedItemType.NEWS, ScoutFeedItemType.SCOUT_NEWS});
        }

        @Override
        public List<SortType> getSortTypes() {
            return SortType.Companion.noNearMe();
        }

        @Override
        public List<FilterType> getContentFilters() {
            // NEWS exposes content type, tag, topic and country, but no organizer or event type
            // row.
            return CollectionsKt.listOf(new FilterType[]{
                    FilterType.CONTENT_TYPE,
                    FilterType.TAG,
                    FilterType.TOPIC,
                    FilterType.COUNTRY});
        }
    },
    EVENTS(1) {
        @Override
        public List<ScoutFeedItemType> getContentTypes() {
            return CollectionsKt.listOf(ScoutFeedItemType.EVENT);
        }

        @Override
        public List<SortType> getSortTypes() {
            return SortType.Companion.noNearMe();
        }

        @Override
        public List<FilterType> getContentFilters() {
            return CollectionsKt.listOf(new FilterType[]{FilterType.ORGANIZER, FilterType.EVENT_TYPE, FilterType.TOPIC, FilterType.COUNTRY});
        }
    },
    PROJECTS(2) {
        @Override
        public List<ScoutFeedItemType> getContentTypes() {
            return CollectionsKt.listOf(ScoutFeedItemType.PROJECT);
        }

        @Override
        public List<SortType> getSortTypes() {
            return SortType.Companion.noNearMe();
        }

        @Override
        public List<FilterType> getContentFilters() {
            return CollectionsKt.listOf(new FilterType[]{FilterType.TAG, FilterType.TOPIC, FilterType.COUNTRY});
        }
    },
    SCOUTING_AROUND_ME(3) {
        @Override
        public List<ScoutFeedItemType> getContentTypes() {
            // Spans three item types and exposes only the content type filter.
            return CollectionsKt.listOf(new ScoutFeedItemType[]{ScoutFeedItemType.PROJECT, ScoutFeedItemType.EVENT, ScoutFeedItemType.SCOUT_PLACE});
        }

        @Override
        public List<SortType> getSortTypes() {
            return SortType.Companion.noNearMe();
        }

        @Override
        public List<FilterType> getContentFilters() {
            return CollectionsKt.listOf(FilterType.CONTENT_TYPE);
        }
    },
    LIBRARY(4) {
        @Override
        public List<ScoutFeedItemType> getContentTypes() {
            return CollectionsKt.listOf(ScoutFeedItemType.PUBLICATION);
        }

        @Override
        public List<SortType> getSortTypes() {
            return SortType.Companion.noNearMe();
        }

        @Override
        public List<FilterType> getContentFilters() {
            return CollectionsKt.listOf(new FilterType[]{FilterType.TAG, FilterType.TOPIC});
        }
    },
    SEARCH(5) {
        @Override
        public List<ScoutFeedItemType> getContentTypes() {
            // SEARCH covers every ScoutFeedItemType in declaration order and lists all six filter
            // types that FilterView.setFilterActive handles.
            return ArraysKt.toList(ScoutFeedItemType.values());
        }

        @Override
        public List<SortType> getSortTypes() {
            return SortType.Companion.noNearMe();
        }

        @Override
        public List<FilterType> getContentFilters() {
            return CollectionsKt.listOf(new FilterType[]{FilterType.CONTENT_TYPE, FilterType.ORGANIZER, FilterType.EVENT_TYPE, FilterType.TAG, FilterType.TOPIC, FilterType.COUNTRY});
        }
    };

    public static final Companion Companion = new Companion();
    /**
     * Ids run from 0 to 5 in declaration order. fromId compares against this field rather than
     * ordinal(), so stored ids stay valid if the constants are reordered.
     */
    private final int id;
    /**
     * No constant uses -1, so passing this value to fromId throws.
     */
    public static final int INCORRECT_SCREEN_ID = -1;

    public final int getId() {
        return this.id;
    }

    public abstract List<ScoutFeedItemType> getContentTypes();

    public abstract List<FilterType> getContentFilters();

    /**
     * All six constants return SortType.Companion.noNearMe(), so every screen offers the same sort
     * options.
     */
    public abstract List<SortType> getSortTypes();

    private FilteredScreen(int id) {
        this.id = id;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Checks each constant's id in turn, so 3 yields SCOUTING_AROUND_ME. An unmatched id such
         * as 9 throws IllegalArgumentException with the message "Unable to parse id 9" instead of
         * returning null.
         */
        public final FilteredScreen fromId(int id) {
            FilteredScreen screen;
            if(id == FilteredScreen.NEWS.getId()) {
                screen = FilteredScreen.NEWS;
            } else if(id == FilteredScreen.EVENTS.getId()) {
                screen = FilteredScreen.EVENTS;
            } else if(id == FilteredScreen.PROJECTS.getId()) {
                screen = FilteredScreen.PROJECTS;
            } else if(id == FilteredScreen.SCOUTING_AROUND_ME.getId()) {
                screen = FilteredScreen.SCOUTING_AROUND_ME;
            } else if(id == FilteredScreen.LIBRARY.getId()) {
                screen = FilteredScreen.LIBRARY;
            } else {
                if(id != FilteredScreen.SEARCH.getId()) {
                    StringBuilder message = new StringBuilder();
                    message.append("Unable to parse id ");
                    message.append(id);
                    throw new IllegalArgumentException(message.toString());
                }

                screen = FilteredScreen.SEARCH;
            }

            return screen;
        }
    }
}
