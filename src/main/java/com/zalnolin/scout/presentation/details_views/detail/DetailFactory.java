/*
 * Declares one factory method per kind of detail, each turning a single raw value (a timestamp, a
 * text or a count) into a Detail. Event start and end dates have their own methods, separate from
 * the general ones.
 */
package com.zalnolin.scout.presentation.details_views.detail;

import com.zalnolin.scout.domain.model.details.Detail;

/**
 * Builds the detail rows that DetailsAdapter places.
 */
public interface DetailFactory {
    Detail createEventStartDate(long startDateInSeconds);

    Detail createEventEndDate(long endDateInSeconds);

    Detail createStartDate(long startDateInSeconds);

    Detail createEndDate(long endDateInSeconds);

    Detail createOrganizer(String organizer);

    Detail createOriginalProject(String originalProject);

    Detail createParticipantsCount(long numberOfParticipants);

    Detail createServiceHours(long numberOfHours);
}
