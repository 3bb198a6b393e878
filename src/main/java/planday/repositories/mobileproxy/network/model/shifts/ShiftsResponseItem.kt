/*
 * Holds one shift record as a serializable value, with its dates and times kept as unparsed
 * strings.
 */
package planday.repositories.mobileproxy.network.model.shifts

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding with the library's defaults needs every key present, and
 * nullable fields only accept an explicit null. BookingStatus and ShiftTypeColor must be
 * serializable too.
 */
@Serializable
data class ShiftsResponseItem(
    val shiftId: Long,
    val dayScheduleId: Long,
    val employeeId: Long?,
    val departmentId: Long,
    val departmentName: String,
    val date: String,
    val startDateTime: String?,
    val endDateTime: String?,
    val bookingStatus: BookingStatus,
    val useBreaks: Boolean,
    val status: Boolean,
    val isAccepted: Boolean,
    val availableActions: List<String>,
    val employeeGroupId: Long,
    val employeeGroupName: String,
    val employeeName: String,
    val positionId: Long?,
    val positionName: String?,
    val positionType: Int?,
    val openingDate: String,
    val note: String?,
    val shiftTypeId: Long?,
    val shiftTypeName: String?,
    val isShiftTypeColorEmpty: Boolean,
    val shiftTypeColor: ShiftTypeColor?
)
