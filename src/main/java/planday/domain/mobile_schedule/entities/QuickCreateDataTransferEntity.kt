/*
 * Parcelable bundle of values used to quick-create a shift. Only the department and the shift date
 * are required. Every employee, position, group, time and break field may be null.
 */
package planday.domain.mobile_schedule.entities

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickCreateDataTransferEntity(
    val employeeId: Long?,
    val employeeName: String?,
    val employeeInitials: String?,
    val employeeAvatarUrl: String?,
    val positionId: Long?,
    val positionName: String?,
    val departmentId: Long,
    val departmentName: String,
    val employeeGroupId: Long?,
    val employeeGroupName: String?,
    val startTime: Long?,
    val endTime: Long?,
    val shiftDate: LocalDate,
    val breakCount: Int?,
    val totalBreakMinutes: Int?
) : Parcelable
