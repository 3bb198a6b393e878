package planday.feature.overview.view.widgets.punchclock.viewmodel

/**
 * What the punch clock map marker tells the user about where they may punch from.
 */
enum class PunchClockMapMarkerState {
    CAN_PUNCH_IN_FROM_ANYWHERE,
    PRECISE_LOCATION_NOT_ENABLED,
    NO_DEPARTMENT_SPECIFIED,
    DEVICE_MATCHES_DEPARTMENT,
    DEVICE_DOES_NOT_MATCH_DEPARTMENT,
}
