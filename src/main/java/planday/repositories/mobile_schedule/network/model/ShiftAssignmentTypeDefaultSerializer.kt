package planday.repositories.mobile_schedule.network.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

/**
 * Assignment types it doesn't recognise decode to UNKNOWN, so the shift details still decode.
 */
object ShiftAssignmentTypeDefaultSerializer : EnumIgnoreUnknownSerializer<ShiftAssignmentType>(
    ShiftAssignmentType.values(),
    ShiftAssignmentType.UNKNOWN
)
