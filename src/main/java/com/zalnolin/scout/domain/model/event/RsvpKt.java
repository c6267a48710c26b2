package com.zalnolin.scout.domain.model.event;

public final class RsvpKt {

    /**
     * The sentinel status for Rsvp.UNDECIDED, kept apart from the 0 to 2 answer statuses.
     */
    public static final int RSVP_UNDECIDED_STATUS = Integer.MIN_VALUE;
}
