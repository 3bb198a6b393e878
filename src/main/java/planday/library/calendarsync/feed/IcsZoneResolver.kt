package planday.library.calendarsync.feed

import java.time.ZoneId

/**
 * Per-feed `String → ZoneId?` cache of TZID lookups. `ZoneId?`, not `ZoneId`:
 * a failed lookup is stored as `null`.
 */
class IcsZoneResolver {

    /**
     * A null entry marks a failed lookup, which the caller repeats instead of reusing.
     */
    val zoneCache = LinkedHashMap<String, ZoneId?>()
}
