package planday.feature.schedule.v2.viewmodel.settings

/** Feedback after copying the calendar link. */
enum class CalendarLinkFeedback {
    /** Link copied. */
    COPIED,

    /** Couldn't reach the server. */
    NETWORK_ERROR,

    /**
     * Any copy failure not reported as NETWORK_ERROR.
     */
    GENERIC_ERROR,
}
