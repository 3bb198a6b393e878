/*
 * Serializer object that ShiftRequestsShiftTransactionType names in its annotation.
 */
package planday.repository.shiftrequests.network.model.response

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

/**
 * Gets every enum constant, plus UNKNOWN as its fallback argument.
 */
object ShiftRequestShiftTransactionTypeDefaultSerializer :
    EnumIgnoreUnknownSerializer<ShiftRequestsShiftTransactionType>(
        ShiftRequestsShiftTransactionType.values(),
        ShiftRequestsShiftTransactionType.UNKNOWN
    )
