package planday.library.calendarsync.feed

import java.time.ZoneId

/** A resolved iCal date or date-time. */
data class IcsTemporal(
    val utcMillis: Long,
    val zone: ZoneId,
    val hasTime: Boolean,
)
