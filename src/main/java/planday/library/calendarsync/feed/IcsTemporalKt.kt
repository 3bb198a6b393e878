/*
 * Converts one iCal date or date-time content line into an IcsTemporal holding UTC epoch millis, a
 * zone and a date-only flag. The TZID parameter is resolved through the per-feed IcsZoneResolver
 * cache. A value ending in Z is read as UTC, an eight-character value as a date at start of day,
 * and anything else as a local date-time in the declared zone, or in UTC when no TZID is given. An
 * empty value yields null. A non-UTC value whose TZID fails to resolve also yields null. Parse
 * errors are logged and yield null, which makes the caller skip the event.
 */
@file:JvmName("IcsTemporalKt")

package planday.library.calendarsync.feed

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import planday.util.logger.TLog

val localFormatter = DateTimeFormatter.ofPattern("uuuuMMdd'T'HHmmss", Locale.ROOT)

val utcFormatter = DateTimeFormatter
    .ofPattern("uuuuMMdd'T'HHmmss'Z'", Locale.ROOT)
    .withZone(ZoneOffset.UTC)

fun IcsContentLine.parseTemporal(zoneResolver: IcsZoneResolver): IcsTemporal? {
    val value = rawValue.trim()
    if (value.isEmpty()) return null

    val tzId = params["TZID"]?.trim()?.takeIf(String::isNotEmpty)
    // Every lookup result is memoized per feed; a cached failure is looked up, and logged, again.
    val declaredZone = tzId?.let { id ->
        zoneResolver.zoneCache[id] ?: runCatching { ZoneId.of(id) }
            .onFailure {
                TLog.printDebug(
                    IllegalArgumentException(
                        "iCal feed sent an unresolvable TZID '$id'; its shifts are read as UTC",
                        it,
                    )
                )
            }
            .getOrNull()
            .also { zone -> zoneResolver.zoneCache[id] = zone }
    }
    val isUtc = value.endsWith('Z')
    val localValue = if (isUtc) value.dropLast(1) else value
    // A TZID that failed to resolve rejects the value unless it ends in Z, because then the zone
    // only labels the result and cannot shift the instant.
    if (!isUtc && tzId != null && declaredZone == null) return null

    return runCatching {
        // Values without a resolved zone are read as UTC.
        when {
            // The Z was dropped, so "20240105T090000Z" becomes 09:00 UTC whatever the TZID says.
            isUtc -> IcsTemporal(
                utcMillis = LocalDateTime.parse(
                    localValue, localFormatter,
                ).toInstant(ZoneOffset.UTC).toEpochMilli(),
                zone = declaredZone ?: ZoneOffset.UTC,
                hasTime = true,
            )

            // An eight-character value such as "20240105" is a date-only value: midnight in the
            // zone, with hasTime false, which the parser turns into an all-day event.
            localValue.length == 8 -> IcsTemporal(
                utcMillis = LocalDate.parse(
                    localValue,
                    java.time.format.DateTimeFormatter.BASIC_ISO_DATE,
                ).atStartOfDay(declaredZone ?: ZoneOffset.UTC).toInstant().toEpochMilli(),
                zone = declaredZone ?: ZoneOffset.UTC,
                hasTime = false,
            )

            else -> IcsTemporal(
                utcMillis = LocalDateTime.parse(
                    localValue, localFormatter,
                ).atZone(declaredZone ?: ZoneOffset.UTC).toInstant().toEpochMilli(),
                zone = declaredZone ?: ZoneOffset.UTC,
                hasTime = true,
            )
        }
    }.onFailure {
        TLog.printDebug(IllegalArgumentException("Unparseable $name value '$value' in iCal feed", it))
    }.getOrNull()
}
