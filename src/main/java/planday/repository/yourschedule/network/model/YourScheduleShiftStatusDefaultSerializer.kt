/*
 * Serializer for YourScheduleShiftStatus, built with every status constant and with UNKNOWN as its
 * default value.
 */
package planday.repository.yourschedule.network.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

internal object YourScheduleShiftStatusDefaultSerializer : EnumIgnoreUnknownSerializer<YourScheduleShiftStatus>(
    values = YourScheduleShiftStatus.values(),
    defaultValue = YourScheduleShiftStatus.UNKNOWN
)
