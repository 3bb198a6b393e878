/*
 * Turns the work-hours use case result for one employee and date range into a YourHourPageData.
 * Each shift entity of the expected type is copied into a YourHourShift. Its department name and
 * role name are looked up in local repositories, and it gets month and day labels parsed from its
 * date. The period totals are copied from the use case result onto the page.
 */
package com.dorvofen.ninetofiveapp.core.biz

import com.dorvofen.ninetofiveapp.core.database.DatabaseManager
import com.dorvofen.ninetofiveapp.core.database.repository.DepartmentRepository
import com.dorvofen.ninetofiveapp.core.database.repository.RoleRepository
import com.dorvofen.ninetofiveapp.core.database.repository.ShiftRepository
import com.dorvofen.ninetofiveapp.core.network.connector.BaseServerConnector
import com.dorvofen.ninetofiveapp.models.network.yourhour.YourHourPageData
import com.dorvofen.ninetofiveapp.models.network.yourhour.YourHourShift
import com.dorvofen.ui.utils.CalendarUtils
import io.reactivex.Observable
import org.koin.java.KoinJavaComponent
import planday.domain.mobile_schedule.entities.EmployeeShiftWithWorkHoursEntity
import planday.domain.mobile_schedule.usecases.GetWorkHoursUseCase
import planday.util.extensions.extensions.InputDatePattern
import planday.util.logger.TLog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.Lazy

/**
 * The base gets no server connector and ShiftRepository as its repository class.
 */
open class YourHoursServiceLegacy : BaseService<BaseServerConnector<*>?, ShiftRepository?>(null, ShiftRepository::class.java) {
    /**
     * Resolved lazily through KoinJavaComponent, so the first `getYourHours` call triggers the
     * lookup.
     */
    private val getWorkHoursUseCase: Lazy<GetWorkHoursUseCase> = KoinJavaComponent.inject(GetWorkHoursUseCase::class.java)
    val roleRepository: RoleRepository = DatabaseManager.getRepository(RoleRepository::class.java)

    /**
     * `startDate` and `endDate` are passed to the use case unchanged, and each result emission is
     * mapped to one page.
     */
    fun getYourHours(employeeId: Long, startDate: String, endDate: String): Observable<YourHourPageData> =
        getWorkHoursUseCase.value.executeAsObservable(employeeId, startDate, endDate).map {
            val yourHourShifts = ArrayList<YourHourShift>()
            // A null `shifts` list, or entries of another type, contribute no shifts, so the page
            // can end up with an empty list.
            it.shifts?.filterIsInstance<EmployeeShiftWithWorkHoursEntity>()?.map { shiftEntity ->
                val shiftId = shiftEntity.shiftId
                val employeeGroupId = shiftEntity.employeeGroupId
                val departmentId = shiftEntity.departmentId
                val date = shiftEntity.date

                val yourHourShift = YourHourShift().apply {
                    this.shiftId = shiftId
                    approved = shiftEntity.approved
                    this.date = date
                    totalHours = shiftEntity.totalDuration
                    workHours = shiftEntity.workDuration
                    breakHours = shiftEntity.breakDuration
                    this.departmentId = departmentId
                    positionId = shiftEntity.positionId
                    startTime = shiftEntity.startTime
                    endTime = shiftEntity.endTime
                    this.employeeGroupId = employeeGroupId
                    shiftTypeColor = shiftEntity.shiftTypeColor
                    shiftDescription = shiftEntity.shiftDescription
                    shiftBookingStatus = shiftEntity.shiftBookingStatus.status
                    setPunchInLocalTime(shiftEntity.punchInTime)
                    setPunchOutLocalTime(shiftEntity.punchOutTime)
                }

                // The repository is fetched again for each shift. A missing department leaves the
                // department info as an empty string.
                val departmentRepository = DatabaseManager.getRepository(DepartmentRepository::class.java)
                val department = departmentRepository.getDepartmentById(departmentId)
                yourHourShift.setDepartmentInfo(if (department == null) "" else department.name)

                // The role name is set only when `employeeGroupId` is non-null and a role with
                // that id exists.
                employeeGroupId?.let { empGroupId ->
                    val role = roleRepository.getRoleById(empGroupId)
                    role?.let { yourHourShift.roleName = role.name }
                }

                // Parses with the YEAR_MONTH_DATE pattern in the default locale. A null or
                // unparsable date is logged and leaves `parsedDate` null instead of failing the
                // stream.
                val parsedDate = try {
                    SimpleDateFormat(InputDatePattern.YEAR_MONTH_DATE.pattern, Locale.getDefault()).parse(date)
                } catch (e: ParseException) {
                    TLog.logException(e)
                    null
                } catch (e: NullPointerException) {
                    TLog.logException(e)
                    null
                }
                // The month label is the short month name in lower case, so a January date in an
                // English locale gives "jan".
                yourHourShift.setMonth(CalendarUtils.formatDateWithPattern("MMM",
                    parsedDate).lowercase())
                yourHourShift.day = CalendarUtils.formatDateWithPattern("dd", parsedDate)
                // After a successful parse, the date is rewritten through `formatDateYmd`.
                // Otherwise it keeps the raw value copied from the entity.
                parsedDate?.let { yourHourShift.date = CalendarUtils.formatDateYmd(it) }
                yourHourShifts.add(yourHourShift)
            }

            // The totals come from the use case result and are not summed from the mapped shifts.
            YourHourPageData().apply {
                approvedDuration = it.approvedDuration
                totalExpectedDuration = it.totalExpectedDuration
                shifts = yourHourShifts
            }
        }
}
