/*
 * Bundles the inputs for choosing an employee; every field except date may be null.
 */
package planday.feature.schedule.quickcreate.data

import java.time.LocalTime

public data class EmployeeSelectorParams(
    val shiftId: Long?,
    val departmentId: Long?,
    val groupId: Long?,
    val date: String,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val positionOrGroupName: String?,
)
