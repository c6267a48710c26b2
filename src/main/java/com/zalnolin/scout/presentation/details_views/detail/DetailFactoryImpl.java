/*
 * Builds the title and value pairs shown in a details list: each method pairs one title string
 * fixed at construction with a value derived from its argument and wraps them in a
 * DisplayedDetail. Timestamps in seconds go through one of two injected TimeFormatters, and which
 * one is used depends on the method called. Counts become decimal text, and names pass through
 * unchanged. The plain and event start methods share one title, and so do the two end methods, so
 * the two date kinds differ only in how the value is formatted.
 */
package com.zalnolin.scout.presentation.details_views.detail;

import com.zalnolin.scout.domain.model.details.Detail;
import com.zalnolin.scout.domain.model.details.DisplayedDetail;
import com.zalnolin.scout.presentation.common.TimeFormatter;

public final class DetailFactoryImpl implements DetailFactory {
    private final String startDateTitle;
    private final String endDateTitle;
    private final String serviceHourTitle;
    private final String participantsCountTitle;
    /**
     * Used by createStartDate and createEndDate; eventDateFormatter below serves the
     * createEventStartDate and createEventEndDate pair.
     */
    private final TimeFormatter dateFormatter;

    private final TimeFormatter eventDateFormatter;
    private final String organizerTitle;
    private final String originalProjectTitle;

    /**
     * Titles are stored as given, with no null check, and become the title text of every detail
     * the matching method creates.
     */
    public DetailFactoryImpl(TimeFormatter dateFormatter,
                             TimeFormatter eventDateFormatter,
                             String startDateTitle,
                             String endDateTitle,
                             String serviceHourTitle,
                             String participantsCountTitle,
                             String audienceTitle,
                             String homepageTitle,
                             String homepageLinkTitle,
                             String organizerTitle,
                             String originalProjectTitle) {

        this.dateFormatter = dateFormatter;
        this.eventDateFormatter = eventDateFormatter;
        this.startDateTitle = startDateTitle;
        this.endDateTitle = endDateTitle;
        this.serviceHourTitle = serviceHourTitle;
        this.participantsCountTitle = participantsCountTitle;
        this.organizerTitle = organizerTitle;
        this.originalProjectTitle = originalProjectTitle;
    }


    @Override
    public Detail createEventStartDate(long startDateInSeconds) {
        String title = this.startDateTitle;
        // Same title as createStartDate; only the formatter differs, so event dates can be shown
        // in a different style from plain dates.
        String value = this.eventDateFormatter.format(startDateInSeconds);
        return new DisplayedDetail(title, value);

    }


    @Override
    public Detail createEventEndDate(long endDateInSeconds) {
        String title = this.endDateTitle;
        String value = this.eventDateFormatter.format(endDateInSeconds);
        return new DisplayedDetail(title, value);
    }


    @Override
    public Detail createStartDate(long startDateInSeconds) {
        String title = this.startDateTitle;
        String value = this.dateFormatter.format(startDateInSeconds);
        return new DisplayedDetail(title, value);
    }


    @Override
    public Detail createEndDate(long endDateInSeconds) {
        String title = this.endDateTitle;
        String value = this.dateFormatter.format(endDateInSeconds);
        return new DisplayedDetail(title, value);
    }


    @Override
    public DisplayedDetail createOrganizer(String organizer) {
        // The organizer text is used unchanged; DetailsAdapter.addOrganizer only calls this after
        // its hasText check passes.
        return new DisplayedDetail(this.organizerTitle, organizer);
    }


    @Override
    public DisplayedDetail createOriginalProject(String originalProject) {
        return new DisplayedDetail(this.originalProjectTitle, originalProject);
    }


    @Override
    public DisplayedDetail createParticipantsCount(long numberOfParticipants) {
        // Counts become plain decimal text with no locale grouping, e.g. 1500 gives "1500" and 0
        // gives "0".
        return new DisplayedDetail(this.participantsCountTitle, String.valueOf(numberOfParticipants));
    }


    @Override
    public DisplayedDetail createServiceHours(long numberOfHours) {
        return new DisplayedDetail(this.serviceHourTitle, String.valueOf(numberOfHours));
    }
}
