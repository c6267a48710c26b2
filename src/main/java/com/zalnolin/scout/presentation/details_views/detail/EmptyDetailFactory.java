/*
 * Each method shown returns the shared DisplayedDetail.EMPTY and ignores its argument. Because
 * every call gives the same instance, an adapter using this factory still inserts a row for each
 * add call, and all of those rows hold identical content.
 */
package com.zalnolin.scout.presentation.details_views.detail;

import com.zalnolin.scout.domain.model.details.DisplayedDetail;

public final class EmptyDetailFactory implements DetailFactory {
    @Override
    public DisplayedDetail createEndDate(long endDateInSeconds) {
        // No formatting or checking of the argument happens here.
        return DisplayedDetail.EMPTY;
    }


    @Override
    public DisplayedDetail createEventEndDate(long endDateInSeconds) {
        return DisplayedDetail.EMPTY;
    }


    @Override
    public DisplayedDetail createOrganizer(String organizer) {
        return DisplayedDetail.EMPTY;
    }


    @Override
    public DisplayedDetail createOriginalProject(String originalProject) {
        return DisplayedDetail.EMPTY;
    }


    @Override
    public DisplayedDetail createParticipantsCount(long numberOfParticipants) {
        return DisplayedDetail.EMPTY;
    }


    @Override
    public DisplayedDetail createServiceHours(long numberOfHours) {
        return DisplayedDetail.EMPTY;
    }


    @Override
    public DisplayedDetail createStartDate(long startDateInSeconds) {
        return DisplayedDetail.EMPTY;
    }


    @Override
    public DisplayedDetail createEventStartDate(long startDateInSeconds) {
        return DisplayedDetail.EMPTY;
    }
}
