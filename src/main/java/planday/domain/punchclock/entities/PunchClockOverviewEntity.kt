package planday.domain.punchclock.entities

import planday.repositories.punchclockapp.model.PunchClockCurrentShiftResponse
import planday.repositories.punchclockapp.model.PunchClockSettingsResponse

/**
 * Every member is nullable; shifts and announcements may be null rather than empty, and
 * announcements may contain null items.
 */
interface PunchClockOverviewEntity {
    /**
     * Current shift [PunchClockCurrentShiftResponse] that the user is working at the moment.
     */
    val currentShift: PunchClockCurrentShiftResponse?

    /**
     * The list of assigned [PunchClockShiftEntity] to the worker.
     */
    val shifts: List<PunchClockShiftEntity>?

    val settings: PunchClockSettingsResponse?

    val announcements: List<String?>?
}
