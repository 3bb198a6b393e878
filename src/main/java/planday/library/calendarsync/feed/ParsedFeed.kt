package planday.library.calendarsync.feed

import planday.library.calendarsync.model.ShiftEvent

/** Everything the parser learns from one feed. */
data class ParsedFeed(

    /** Opaque ARGB color taken from the calendar's color properties, if any. */
    val calendarColor: Int?,

    val events: ArrayList<ShiftEvent>,

    /** Whether the first VCALENDAR section was opened and fully closed. */
    val isWellFormed: Boolean,

    /** VEVENTs the parser discarded as invalid. */
    val rejectedEventCount: Int,
)
