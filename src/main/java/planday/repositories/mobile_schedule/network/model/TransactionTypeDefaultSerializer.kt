package planday.repositories.mobile_schedule.network.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

internal class TransactionTypeDefaultSerializer(
    es: Array<out Enum<*>>,
    e: Enum<*>
) : EnumIgnoreUnknownSerializer<ShiftDetailsShiftTransactionType>(es,e) {
    companion object {
        /**
         * Shared instance built from every ShiftDetailsShiftTransactionType value, with UNKNOWN
         * passed as the fallback entry.
         */
        val defaultInstance = TransactionTypeDefaultSerializer(
            ShiftDetailsShiftTransactionType.values(),
            ShiftDetailsShiftTransactionType.UNKNOWN
        )
    }
}
