/*
 * Serializable body that encodes the given department ids as one departmentIds JSON array.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceWidgetRequest(
    val departmentIds: List<Int>
)
