package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockRepository
import planday.domain.punchclock.entities.GeolocationEntity
import planday.domain.punchclock.entities.PunchClockCurrentShiftEntity
import planday.domain.punchclock.entities.PunchClockRestrictionsEntity

class PunchClockGetOverviewUseCase(
    private val repository: PunchClockRepository,
) {
    /**
     * Each call fetches the overview again.
     */
    suspend fun getRestrictions(): PunchClockRestrictionsEntity = repository.fetchActiveShift().settings.restrictions

    suspend fun getGeolocations(): List<GeolocationEntity>? = repository.fetchActiveShift().geolocations

    /**
     * The running shift as a success result, or null when no shift is running.
     */
    suspend fun getCurrentShift(): PunchClockCurrentShiftEntity? =
        repository.fetchActiveShift().currentShift?.let { PunchClockCurrentShiftEntity.PunchClockCurrentShiftSuccess(it) }
}
