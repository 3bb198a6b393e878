/*
 * Decodes ShiftDetailsShiftTransactionType through EnumIgnoreUnknownSerializer, passing the full
 * values() array and UNKNOWN to the base serializer.
 */
package planday.repositories.mobile_schedule.network.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

internal object TransactionTypeDefaultSerializer : EnumIgnoreUnknownSerializer<ShiftDetailsShiftTransactionType>(
    ShiftDetailsShiftTransactionType.values(),
    ShiftDetailsShiftTransactionType.UNKNOWN
)
