/*
 * Defines three map view kinds. Each kind carries a string name from MapViewTypeKt, a title string
 * resource, a content type filter and a cap on items shown on the map. Companion.from turns a name
 * string back into its kind, so the names passed to the constructors and the strings matched in
 * from must stay in step.
 */
package com.zalnolin.scout.domain.model.map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.scout.android.R;

public enum MapViewType {
    EVENTS(MapViewTypeKt.EVENTS_TYPE, R.string.events) {
        @Override
        public String getContentTypes() {
            return "event";
        }

        @Override
        public int getItemsLimitOnMap() {
            return 10;
        }
    },
    PROJECTS(MapViewTypeKt.PROJECTS_TYPE, R.string.projects) {
        @Override
        public String getContentTypes() {
            return "project";
        }

        @Override
        public int getItemsLimitOnMap() {
            return 100;
        }
    },
    SCOUTING_AROUND_ME(MapViewTypeKt.SCOUTING_AROUND_ME_TYPE, R.string.scouting_around_me) {
        @Override
        public String getContentTypes() {
            return "scout_place";
        }

        @Override
        public int getItemsLimitOnMap() {
            return 100;
        }
    };

    /**
     * Shared holder instance through which callers reach from.
     */
    public static final Companion Companion = new Companion(null);

    private final String stringName;

    private final int titleResId;

    private MapViewType(String stringName, int titleResId) {

        this.stringName = stringName;
        this.titleResId = titleResId;
    }

    /**
     * Each constant returns the single content type string it covers; for example, PROJECTS
     * returns project.
     */
    public abstract String getContentTypes();

    /**
     * Per-kind cap: EVENTS allows 10 items on the map, and PROJECTS and SCOUTING_AROUND_ME allow
     * 100 each.
     */
    public abstract int getItemsLimitOnMap();

    public final String getStringName() {
        return this.stringName;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    // $FF: synthetic method
    MapViewType(String stringName, int titleResId, DefaultConstructorMarker marker) {
        this(stringName, titleResId);
    }


    public static final class Companion {
        /**
         * Matching is exact and case-sensitive, so "Events" throws. A null argument fails on
         * hashCode with a NullPointerException.
         */
        public final MapViewType from(String type) {
            // The switch uses the input's hash first and then confirms with equals, because
            // different strings can share a hash.
            switch(type.hashCode()) {
                case -1769805073:
                    if(type.equals("scouting_around_me")) {
                        return MapViewType.SCOUTING_AROUND_ME;
                    }
                    break;
                case -1291329255:
                    if(type.equals("events")) {
                        return MapViewType.EVENTS;
                    }
                    break;
                case -998696838:
                    if(type.equals("projects")) {
                        return MapViewType.PROJECTS;
                    }
            }

            // Reached for any unmatched string, including one whose hash hits a case but whose
            // text differs.
            throw new IllegalArgumentException("Unable to parse type " + type);
        }

        private Companion() {
        }

        // $FF: synthetic method
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
