/*
 * Decodes the punch clock overview JSON with kotlinx.serialization and presents it as the domain
 * overview entity, built from the nested shift, settings and geolocation response types.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.punchclock.entities.PunchClockOverviewEntity

@Serializable
data class PunchClockOverviewResponse(
    val firstShiftId: Long?,
    override val shifts: List<PunchClockShiftResponse>,
    override val currentShift: PunchClockCurrentShiftResponse?,
    override val settings: PunchClockSettingsResponse,
    @SerialName("geoLocations")
    override val geolocations: List<GeolocationResponse>?,
) : PunchClockOverviewEntity
