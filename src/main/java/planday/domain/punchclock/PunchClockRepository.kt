package planday.domain.punchclock

import planday.domain.punchclock.entities.PunchClockCurrentShiftEntity
import planday.domain.punchclock.entities.PunchClockEndShiftEntity
import planday.domain.punchclock.entities.PunchClockGroupsAndDepartmentsEntity
import planday.domain.punchclock.entities.PunchClockOverviewEntity
import planday.domain.punchclock.entities.PunchClockShowNewWidgetEntity
import planday.domain.punchclock.entities.PunchClockStartShiftEntity
import planday.domain.punchclock.entities.UserGeoLocation

/**
 * Every call suspends. A punch or break the server rejects with a readable error body comes back
 * as the error case of the result; other failures throw, except in punchOut, which returns null.
 * A null location sends no device geolocation.
 */
interface PunchClockRepository {

    /**
     * The punch clock overview: planned shifts, the running shift, settings and geolocations.
     */
    suspend fun getOverview(): PunchClockOverviewEntity

    /**
     * The employee groups and departments an extra shift can be punched in to.
     */
    suspend fun getGroupsAndDepartments(): PunchClockGroupsAndDepartmentsEntity

    /**
     * Whether the new punch clock widget is to be shown for this user.
     */
    suspend fun getShowNewWidget(): PunchClockShowNewWidgetEntity

    suspend fun startBreak(location: UserGeoLocation?, punchClockShiftId: Long): PunchClockCurrentShiftEntity

    suspend fun endBreak(location: UserGeoLocation?, punchClockShiftId: Long): PunchClockCurrentShiftEntity

    /**
     * A null shiftId punches in to an extra shift with no planned shift.
     */
    suspend fun punchIn(
        location: UserGeoLocation?,
        comment: String,
        departmentId: Long,
        employeeGroupId: Long,
        shiftId: Long?
    ): PunchClockStartShiftEntity

    suspend fun punchOut(location: UserGeoLocation?, punchClockId: Long, comment: String): PunchClockEndShiftEntity?
}
