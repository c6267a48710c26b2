package com.zalnolin.scout.presentation.filter_organizer;

import com.zalnolin.scout.presentation.list2.ResourceItem;

/**
 * List row for one Organizer. The label is the organizer's name, and the selection flag is kept by
 * ResourceItem.
 */
public final class OrganizerListItem extends ResourceItem {
    private final Organizer organizer;

    public OrganizerListItem(Organizer organizer, boolean selected) {
        super(organizer.getNameResId(), selected);
        this.organizer = organizer;
    }

    public final Organizer getOrganizer() {
        return this.organizer;
    }
}
