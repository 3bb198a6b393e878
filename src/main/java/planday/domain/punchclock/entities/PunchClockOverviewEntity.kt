package planday.domain.punchclock.entities

import planday.repositories.punchclockapp.model.PunchClockCurrentShiftResponse
import planday.repositories.punchclockapp.model.PunchClockSettingsResponse

/**
 * The planned shifts, the running shift if any, the punch clock settings and the geofences;
 * geolocations may be null.
 */
interface PunchClockOverviewEntity {
    val currentShift: PunchClockCurrentShiftResponse?
    val shifts: List<PunchClockShiftEntity>
    val settings: PunchClockSettingsResponse
    val geolocations: List<GeolocationEntity>?
}
