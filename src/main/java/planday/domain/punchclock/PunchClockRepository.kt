package planday.domain.punchclock

import planday.domain.punchclock.entities.PunchClockShowNewWidgetEntity

import planday.domain.punchclock.entities.UserGeoLocation

/**
 * Every call suspends and returns Any?, so callers must run it in a coroutine, type-check the
 * result and handle null.
 */
interface PunchClockRepository {

    suspend fun punchIn(location: UserGeoLocation, time: Long): Any?

    suspend fun updatePunchComment(location: UserGeoLocation, id: Long, comment: String): Any?

    suspend fun createPunch(
        location: UserGeoLocation,
        comment: String,
        shiftId: Long,
        time: Long,
        endShiftPunchId: Long?
    ): Any?

    suspend fun punchOut(location: UserGeoLocation, time: Long): Any?

    suspend fun fetchPunchClockSettings(): Any?

    suspend fun fetchActiveShift(): Any?

    suspend fun fetchPunchClockState(): Any?

    /**
     * Whether the new punch clock widget is to be shown for this user.
     */
    suspend fun getShowNewWidget(): PunchClockShowNewWidgetEntity
}
