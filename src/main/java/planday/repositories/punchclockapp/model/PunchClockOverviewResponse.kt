package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable
import planday.domain.punchclock.entities.PunchClockGeoLocationEntity
import planday.domain.punchclock.entities.PunchClockOverviewEntity
import planday.domain.punchclock.entities.PunchClockShiftEntity

/**
 * With default Json settings, every key is required, even the nullable ones; only their values may
 * be null.
 */
@Serializable
data class PunchClockOverviewResponse(
    val firstShiftId: Long?,
    override val shifts: List<PunchClockShiftEntity>,
    val currentShift: PunchClockCurrentShiftResponse?,
    override val settings: PunchClockSettingsResponse,
    val geoLocations: List<PunchClockGeoLocationEntity>?,
) : PunchClockOverviewEntity {
    /**
     * Returns currentShift unchanged.
     */
    override val currentShiftEntity: PunchClockCurrentShiftResponse?
        get() = currentShift
    override val announcements: List<PunchClockGeoLocationEntity>?
        get() = geoLocations
}
