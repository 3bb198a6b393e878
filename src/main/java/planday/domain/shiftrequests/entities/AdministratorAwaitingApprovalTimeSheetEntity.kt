package planday.domain.shiftrequests.entities

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

/**
 * One time sheet of a request waiting for an administrator's approval, as the administrator's
 * awaiting-approval list returns it. Parcelable, so the request details screens get it as an argument.
 */
@Parcelize
data class AdministratorAwaitingApprovalTimeSheetEntity(
    val availableActions: List<String>?,
    val bookingStatus: Int,
    val dayScheduleId: Long?,
    val departmentId: Long?,
    val departmentName: String?,
    val employeeGroupName: String?,
    val employeeId: Long?,
    val employeeName: String?,
    val end: LocalDateTime?,
    val functionId: Long?,
    val functionName: String?,
    val functionType: Int?,
    val handoverToEmployeeId: Long?,
    val handoverToEmployeeName: String?,
    val id: Long,
    val isAccepted: Boolean,
    val localEnd: LocalDateTime?,
    val localOpeningDate: LocalDateTime?,
    val localStart: LocalDateTime?,
    val note: String?,
    val notePlain: String?,
    val openingDate: LocalDateTime?,
    val start: LocalDateTime?,
    val status: Int,
    val timesheetTypeColor: TimesheetTypeColorEntity?,
    val timesheetTypeId: Long?,
    val timesheetTypeName: String?
) : Parcelable
