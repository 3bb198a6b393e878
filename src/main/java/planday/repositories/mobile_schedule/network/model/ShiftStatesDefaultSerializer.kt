/*
 * Binds ShiftStates to EnumIgnoreUnknownSerializer, giving it every constant from values() and
 * UNKNOWN as the default.
 */
package planday.repositories.mobile_schedule.network.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

object ShiftStatesDefaultSerializer : EnumIgnoreUnknownSerializer<ShiftStates>(
    ShiftStates.values(),
    ShiftStates.UNKNOWN
)
