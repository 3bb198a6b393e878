/*
 * Serializer object that ShiftStatusResponse names in its annotation.
 */
package planday.repository.shiftrequests.network.model.response

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

/**
 * Gets every ShiftStatusResponse constant, plus UNKNOWN as its fallback argument.
 */
object ShiftTransactionStatusDefaultSerializer :
    EnumIgnoreUnknownSerializer<ShiftStatusResponse>(
        ShiftStatusResponse.values(),
        ShiftStatusResponse.UNKNOWN
    )
