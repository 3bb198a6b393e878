package planday.library.calendarsync.feed

import java.io.InputStream
import java.security.MessageDigest
import java.time.Instant
import java.util.Locale
import planday.library.calendarsync.model.ShiftEvent

private const val VCALENDAR = "VCALENDAR"
private const val VEVENT = "VEVENT"
private const val END = "END"
private const val UID = "UID"
private const val DTSTART = "DTSTART"
private const val DTEND = "DTEND"
private const val RRULE = "RRULE"
private const val EXDATE = "EXDATE"
private const val SUMMARY = "SUMMARY"
private const val LOCATION = "LOCATION"
private const val DESCRIPTION = "DESCRIPTION"

/**
 * Parses an iCal feed into [ShiftEvent]s.
 *
 * The parser collects the raw content lines of each VEVENT in one streaming
 * pass and only projects an event when its END line arrives.
 *
 * - Only the first top-level VCALENDAR is read, and VEVENTs only directly
 *   inside it. A rejected BEGIN, an unmatched END or the END of that
 *   VCALENDAR stops the scan.
 * - Anything missing/unparseable in an event (missing or blank UID, bad/missing
 *   DTSTART, an unparseable DTEND or EXDATE, a line that is not a content line):
 *   the event is skipped and counted, never defaulted or guessed.
 *   A DTEND no later than DTSTART is kept.
 * - A missing DTEND makes the event last exactly one hour.
 * - Repeating events are kept with their RRULE/EXDATE; the RRULE string is
 *   kept verbatim and not expanded.
 */
class IcsParser {
    fun parse(stream: InputStream): ParsedFeed {
        // A fresh scan per call, so no state carries over between feeds; project runs at each
        // VEVENT END.
        val scan = FeedScan(::project)

        for (line in stream.readContentLines()) {
            if (line !is IcsContentLine) {
                // A line that is not a content line invalidates the event being read.
                if (scan.currentEvent != null) {
                    scan.currentEventInvalid = true
                    continue
                }
                // Directly inside the VCALENDAR it ends the scan.
                if (scan.stack.size != 1) continue
                break
            }

            val name = line.name
            val value = line.rawValue

            if (name == "BEGIN") {
                // Component names match after trimming and uppercasing, so "vevent " still opens a
                // VEVENT.
                val componentName = value.trim().uppercase(Locale.ROOT)
                // A single top-level VCALENDAR, and VEVENTs only directly inside it;
                // any other rejected open line ends the scan.
                val accepted = (componentName != VCALENDAR || scan.stack.isEmpty()) &&
                    (componentName != VEVENT || scan.stack.size == 1 && scan.soleCalendarSeen)
                // A rejected BEGIN leaves calendarEnded false, so the feed reports as not
                // well-formed. Components other than VCALENDAR and VEVENT are accepted at any
                // depth.
                if (!accepted) break
                scan.stack.addLast(componentName)
                if (componentName == VCALENDAR) {
                    scan.soleCalendarSeen = true
                } else if (componentName == VEVENT) {
                    // Each VEVENT gets a new buffer; lines of any component nested inside it are
                    // buffered with the event's own lines.
                    scan.currentEvent = ArrayList()
                    scan.currentEventInvalid = false
                }
                continue
            }

            if (name != END) {
                val currentEvent = scan.currentEvent
                if (currentEvent != null) {
                    currentEvent.add(line)
                } else if (scan.stack.size == 1 && scan.soleCalendarSeen) {
                    // Calendar-level properties: the first occurrence wins.
                    scan.timeZoneIds.putIfAbsent(name, value)
                }
                continue
            }

            val endedComponent = value.trim().uppercase(Locale.ROOT)
            // An END that does not close the innermost open component ends the scan.
            if (scan.stack.removeLastOrNull() != endedComponent) break

            if (endedComponent == VEVENT) {
                scan.currentEvent?.let { props ->
                    val event = if (scan.currentEventInvalid) {
                        null
                    } else {
                        scan.listener(props, scan.zoneResolver)
                    }
                    // A null from project counts as rejected, the same as an event spoilt by a
                    // non-content line.
                    if (event == null) {
                        scan.rejectedEventCount++
                    } else {
                        scan.events.add(event)
                    }
                }
                scan.currentEvent = null
                scan.currentEventInvalid = false
            }
            // Only closing the outermost VCALENDAR marks the feed complete; every other END keeps
            // scanning.
            if (endedComponent != VCALENDAR || scan.stack.isNotEmpty()) continue
            scan.calendarEnded = true
            break
        }

        // Calendar-color priority must be independent of property order.
        val color = FeedScan.calendarColorKeys
            .firstNotNullOfOrNull { key -> scan.timeZoneIds[key] }
            ?.trim()
            ?.removePrefix("#")
            ?.takeIf { it.length == 6 }
            ?.let { hex -> runCatching { (hex.toLong(16) or 0xFF000000L).toInt() }.getOrNull() }
        // A color of "#1A2B3C" becomes 0xFF1A2B3C with alpha forced opaque; anything but six hex
        // digits gives null.
        return ParsedFeed(
            calendarColor = color,
            events = scan.events,
            isWellFormed = scan.soleCalendarSeen && scan.calendarEnded,
            rejectedEventCount = scan.rejectedEventCount,
        )
    }

    /** Builds one candidate from the buffered content lines of a single VEVENT. */
    private fun project(props: List<IcsContentLine>, zoneResolver: IcsZoneResolver): ShiftEvent? {
        // A blank UID rejects the event just like a missing one.
        val uid = props.firstValue(UID)?.takeIf { it.isNotBlank() } ?: return null
        val start = props.first(DTSTART)?.parseTemporal(zoneResolver) ?: return null
        val endLine = props.first(DTEND)
        val end = endLine?.parseTemporal(zoneResolver)
        // A DTEND that is present but unparseable rejects the event; only an absent one is
        // defaulted.
        if (endLine != null && end == null) return null

        val startMillis = start.utcMillis
        // Absent DTEND maps to an event lasting exactly one hour.
        val endMillis = end?.utcMillis ?: (startMillis + 3_600_000L)
        // RRULE is taken raw, not unescaped; a blank value counts as no rule.
        val recurrenceRule = props.first(RRULE)?.rawValue?.trim()?.takeIf { it.isNotEmpty() }

        // EXDATE lines are comma-split and may span multiple lines, per RFC 5545.
        val exDateTemporals = props.flatMap { line ->
            if (line.name != EXDATE) return@flatMap emptyList()
            // Empty items, such as from a trailing comma, are dropped rather than rejected.
            line.rawValue.split(',').map { it.trim() }.filter { it.isNotEmpty() }.map { value ->
                // Reuse the DTSTART parsing so each value honours the line's TZID.
                IcsContentLine(line.name, line.params, value).parseTemporal(zoneResolver)
            }
        }
        // One unparseable EXDATE value rejects the whole event.
        if (exDateTemporals.any { it == null }) return null
        // Stored as UTC strings whatever the source zone: 09:00 in a UTC+1 zone becomes
        // ...T080000Z, and a date-only value becomes midnight in its zone.
        val exDates = exDateTemporals.filterNotNull().map { utcFormatter.format(Instant.ofEpochMilli(it.utcMillis)) }

        val title = props.firstValue(SUMMARY)?.trim().orEmpty()
        val location = props.firstValue(LOCATION)
        val description = props.firstValue(DESCRIPTION)
        // "a-shift-42@h" yields "shift-42"; any other UID is used whole, so distinct UIDs carrying
        // the same shift id share one eventId.
        val eventId = shiftIdPattern.find(uid)?.let { "shift-${it.groupValues[1]}" } ?: uid
        // All-day follows DTSTART only; a date-time DTEND does not change it.
        val isAllDay = !start.hasTime

        // Any field change alters the hash, but EXDATEs are sorted so their feed order does not. A
        // null and an empty location or description hash alike.
        val hashInput = listOf(
            eventId,
            startMillis,
            endMillis,
            start.zone.id,
            isAllDay,
            title,
            location.orEmpty(),
            description.orEmpty(),
            recurrenceRule.orEmpty(),
            exDates.sorted().joinToString(","),
        ).joinToString("|")
        // Always 64 lowercase hex characters.
        val contentHash = MessageDigest.getInstance("SHA-256")
            .digest(hashInput.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

        return ShiftEvent(
            uid = eventId,
            title = title,
            description = description,
            location = location,
            startUtcMillis = startMillis,
            endUtcMillis = endMillis,
            timeZone = start.zone,
            isAllDay = isAllDay,
            contentHash = contentHash,
            rrule = recurrenceRule,
            exDates = ArrayList(exDates),
        )
    }

    companion object {
        // Captures the numeric shift id in UIDs of the form "<prefix>-shift-<ID>@<host>".
        private val shiftIdPattern = Regex("""-shift-(\d+)@""")

        private fun List<IcsContentLine>.first(name: String): IcsContentLine? = firstOrNull { it.name == name }
        private fun List<IcsContentLine>.firstValue(name: String): String? = first(name)?.unescapedValue
    }
}
