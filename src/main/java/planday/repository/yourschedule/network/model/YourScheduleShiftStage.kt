/*
 * Network stage of a shift; YourScheduleShift.getStage converts it to the domain stage.
 */
package planday.repository.yourschedule.network.model

import kotlinx.serialization.Serializable

@Serializable(with = YourScheduleShiftAssignmentTypeDefaultSerializer::class)
enum class YourScheduleShiftStage {
    YOUR_SHIFT, OPEN_SHIFT, PAST, UNKNOWN
}
