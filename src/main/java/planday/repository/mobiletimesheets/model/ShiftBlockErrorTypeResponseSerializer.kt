/*
 * Passes the shared enum serializer every ShiftBlockErrorTypeResponse constant, plus UNKNOWN as
 * the fallback, for use by the enum's annotation.
 */
package planday.repository.mobiletimesheets.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

object ShiftBlockErrorTypeResponseSerializer : EnumIgnoreUnknownSerializer<ShiftBlockErrorTypeResponse>(
    ShiftBlockErrorTypeResponse.values(),
    ShiftBlockErrorTypeResponse.UNKNOWN
)
