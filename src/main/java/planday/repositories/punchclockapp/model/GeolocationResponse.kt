package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable

import planday.domain.punchclock.entities.GeolocationEntity

@Serializable
data class GeolocationResponse(
    override val latitude: Double,
    override val longitude: Double,
    override val radius: Double,
    override val punchInFromAnywhere: Boolean,
    override val departmentIds: List<Long>
) : GeolocationEntity
