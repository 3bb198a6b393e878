/*
 * Module-internal serializable error payload; every field is nullable and defaults to null when
 * absent.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable

@Serializable
internal data class MobileScheduleShiftWriteErrorResponse(
    val errorType: String? = null,
    val message: String? = null,
    val employeeId: Long? = null,
    val positionId: Long? = null,
)
