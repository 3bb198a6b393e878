/*
 * Binds EnumIgnoreUnknownSerializer to every ShiftStatus constant and passes UNKNOWN as its
 * default value.
 */
package planday.repository.dashboard.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

object ShiftStatusDefaultSerializer :
    EnumIgnoreUnknownSerializer<ShiftStatus>(
        values = ShiftStatus.values(),
        defaultValue = ShiftStatus.UNKNOWN
    )
