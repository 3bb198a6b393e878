package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockRepository
import planday.domain.punchclock.entities.GeolocationEntity
import planday.domain.punchclock.entities.PunchClockCurrentShiftEntity
import planday.domain.punchclock.entities.PunchClockRestrictionsEntity
import planday.domain.punchclock.entities.PunchClockShiftEntity

class PunchClockGetOverviewUseCase(
    private val repository: PunchClockRepository,
) {
    /**
     * Each call fetches the overview again.
     */
    suspend fun getRestrictions(): PunchClockRestrictionsEntity = repository.getOverview().settings.restrictions

    suspend fun getGeolocations(): List<GeolocationEntity>? = repository.getOverview().geolocations

    /**
     * The planned shifts the widget pages through while no shift is running.
     */
    suspend fun getShifts(): List<PunchClockShiftEntity> = repository.getOverview().shifts

    /**
     * The running shift as a success result, or null when no shift is running.
     */
    suspend fun getCurrentShift(): PunchClockCurrentShiftEntity? =
        repository.getOverview().currentShift?.let { PunchClockCurrentShiftEntity.PunchClockCurrentShiftSuccess(it) }
}
