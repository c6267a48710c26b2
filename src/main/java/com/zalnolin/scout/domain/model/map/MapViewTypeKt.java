/*
 * Holds the string names that MapViewType constants carry and that Companion.from matches.
 */
package com.zalnolin.scout.domain.model.map;

public final class MapViewTypeKt {
    public static final String EVENTS_TYPE = "events";
    public static final String PROJECTS_TYPE = "projects";
    public static final String SCOUTING_AROUND_ME_TYPE = "scouting_around_me";
}
