/*
 * Deserializes server geolocation JSON into a GeolocationEntity. The JSON keys radius,
 * punchInFromAnywhere and departmentIds map to accuracy, isEnabled and geofences, while latitude
 * and longitude keep their names.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import planday.domain.punchclock.entities.GeolocationEntity

@Serializable
data class GeolocationResponse(
    override val latitude: Double,
    override val longitude: Double,
    @SerialName("radius") override val accuracy: Double,
    @SerialName("punchInFromAnywhere") override val isEnabled: Boolean,
    @SerialName("departmentIds") override val geofences: List<Long>
) : GeolocationEntity
