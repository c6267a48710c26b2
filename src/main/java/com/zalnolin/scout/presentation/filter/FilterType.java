package com.zalnolin.scout.presentation.filter;

/**
 * Seven filter kinds; the declaration order fixes each ordinal() value.
 */
public enum FilterType {
    /** Content types. */
    CONTENT_TYPE,
    /** Tags. */
    TAG,
    /** Topic. */
    TOPIC,
    /** Country. */
    COUNTRY,
    /** Organizer. */
    ORGANIZER,
    /** Event Type. */
    EVENT_TYPE,
    /** Sort. */
    SORT
}
