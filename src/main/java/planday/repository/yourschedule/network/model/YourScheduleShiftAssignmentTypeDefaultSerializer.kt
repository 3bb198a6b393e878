/*
 * Serializer for YourScheduleShiftStage, built with every stage constant and with UNKNOWN as its
 * default value.
 */
package planday.repository.yourschedule.network.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

internal object YourScheduleShiftAssignmentTypeDefaultSerializer : EnumIgnoreUnknownSerializer<YourScheduleShiftStage>(
    values = YourScheduleShiftStage.values(),
    defaultValue = YourScheduleShiftStage.UNKNOWN
)
