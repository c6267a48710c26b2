package com.zalnolin.scout.presentation.filter_organizer;

import org.scout.android.R;

/**
 * Who organizes the events a screen is filtered by. The label is the region segment of the feed
 * and search paths (api/v1/feed/{regionName}); INVALID stands for no organizer and asks for all.
 */
public enum Organizer {
    INVALID("all", R.string.all),
    WORLD("world", R.string.organizer_world),
    AFRICA("africa", R.string.organizer_africa),
    ARAB("arab", R.string.organizer_arab),
    ASIA_PACIFIC("asia-pacific", R.string.organizer_asia_pacific),
    EURASIA("eurasia", R.string.organizer_eurasia),
    EUROPE("europe", R.string.organizer_europe),
    INTERAMERICA("interamerica", R.string.organizer_interamerica);

    private final String label;
    private final int nameResId;

    Organizer(String label, int nameResId) {
        this.label = label;
        this.nameResId = nameResId;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * The same value as getLabel; search reads it under this name.
     */
    public final String getId() {
        return this.label;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    /**
     * The same value as getNameResId; the filter labels read it under this name.
     */
    public final int getReadableName() {
        return this.nameResId;
    }
}
