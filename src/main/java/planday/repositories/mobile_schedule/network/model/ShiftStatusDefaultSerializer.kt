/*
 * Binds ShiftStatus to EnumIgnoreUnknownSerializer, giving it every constant from values() and
 * UNKNOWN as the default.
 */
package planday.repositories.mobile_schedule.network.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

object ShiftStatusDefaultSerializer : EnumIgnoreUnknownSerializer<ShiftStatus>(
    ShiftStatus.values(),
    ShiftStatus.UNKNOWN
)
