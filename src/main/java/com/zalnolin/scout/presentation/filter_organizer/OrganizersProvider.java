package com.zalnolin.scout.presentation.filter_organizer;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the organizers the user can filter by: every Organizer except INVALID, in declaration
 * order.
 */
public class OrganizersProvider {
    public List<Organizer> getOrganizers() {
        ArrayList<Organizer> organizers = new ArrayList<>();
        for (Organizer organizer : Organizer.values()) {
            if (organizer != Organizer.INVALID) {
                organizers.add(organizer);
            }
        }
        return organizers;
    }
}
