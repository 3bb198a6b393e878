/*
 * Holds one shared flow that carries the nullable schedule loading state.
 */
package planday.repositories.mobile_schedule

import planday.util.flow.createPublishSharedFlow

class ScheduleStateListener {
    val scheduleStateFlow = createPublishSharedFlow<Boolean?>()
}
