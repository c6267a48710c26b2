package app.data.event

/**
 * An answer in the event statistics, sent by name; the rsvp_status number is its ordinal.
 */
enum class RsvpStatus {
    CANT_GO,
    GOING,
    INTERESTED
}
