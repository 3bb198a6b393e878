/*
 * Works out which whole months of the employee calendar to fetch. Months are represented by their
 * first day, so anchors and cached-month sets must hold first-of-month dates. listMonths expands a
 * range into such months, findGapRange picks the next uncached months from an anchor in a scroll
 * direction, and groupIntoRanges merges months into contiguous ranges ending on a month's last
 * day.
 */
package planday.shared.shared.mobile.schedule.grid.domain

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.number
import kotlinx.datetime.plus

internal fun LocalDate.plusMonths(months: Int): LocalDate = plus(months, DateTimeUnit.MONTH)

// Expects the first day of a month; returns the day before the same day of the next month.
internal fun LocalDate.lastDayOfMonth(): LocalDate = plusMonths(1).minus(1, DateTimeUnit.DAY)

internal fun LocalDate.firstDayOfMonth(): LocalDate = LocalDate(year, month.number, 1)

/**
 * Uses both ends' month starts, so dateFrom Jan 15 and dateTo Mar 2 give Jan 1, Feb 1 and Mar 1; a
 * dateTo in an earlier month gives an empty list.
 */
internal fun listMonths(range: EmployeeCalendarDateRange): List<LocalDate> {
    val months = mutableListOf<LocalDate>()
    var cursor = range.dateFrom.firstDayOfMonth()
    val last = range.dateTo.firstDayOfMonth()
    while (cursor <= last) {
        months.add(cursor)
        cursor = cursor.plusMonths(1)
    }
    return months
}

// Finds up to three uncached months in the scroll direction. Returns null when
// at least three cached months already follow the anchor month.
internal fun findGapRange(
    anchor: LocalDate,
    direction: EmployeeCalendarScrollDirection,
    dataMonths: Set<LocalDate>
): EmployeeCalendarDateRange? {
    // When the anchor is cached, count the cached months that follow it in the scroll direction.
    if (anchor in dataMonths) {
        val step = if (direction == EmployeeCalendarScrollDirection.FUTURE) 1 else -1
        var cursor = anchor.plusMonths(step)
        var availableMonths = 0

        while (cursor in dataMonths) {
            availableMonths++
            cursor = cursor.plusMonths(step)
        }

        if (availableMonths >= 3) return null
    }

    val step = if (direction == EmployeeCalendarScrollDirection.FUTURE) 1 else -1
    // Start next to a cached anchor, or at the anchor itself when it is not cached, then skip past
    // cached months. For example, anchor Mar with Mar and Apr cached, FUTURE: one month follows
    // the anchor, so the walk goes on, skips Apr and collects May, Jun and Jul.
    var cursor = if (anchor in dataMonths) anchor.plusMonths(step) else anchor

    while (cursor in dataMonths) cursor = cursor.plusMonths(step)
    val ordered = mutableListOf<LocalDate>()

    // Stops at three months or at the next cached month, so the gap can be shorter than three.
    while (ordered.size < 3 && cursor !in dataMonths) {
        ordered.add(cursor)
        cursor = cursor.plusMonths(step)
    }

    // Sorting matters for PAST, which collects months newest first; the range runs from the
    // earliest month's first day to the latest month's last day.
    return ordered
        .takeIf { it.isNotEmpty() }
        ?.sorted()
        ?.let { EmployeeCalendarDateRange(it.first(), it.last().lastDayOfMonth()) }
}

// Consecutive months collapse into one fetch range.
internal fun groupIntoRanges(months: List<LocalDate>): List<EmployeeCalendarDateRange> {
    // Duplicates are dropped and order does not matter: Feb, Jan, Apr, Feb gives Jan 1 to the end
    // of Feb, then Apr 1 to Apr 30.
    if (months.isEmpty()) return emptyList()
    val sorted = months.distinct().sorted()
    val result = mutableListOf<EmployeeCalendarDateRange>()
    var rangeStart = sorted.first()
    var previous = sorted.first()
    for (current in sorted.drop(1)) {
        val expectedNext = previous.plusMonths(1)
        if (current != expectedNext) {
            result.add(EmployeeCalendarDateRange(rangeStart, previous.lastDayOfMonth()))
            rangeStart = current
        }
        previous = current
    }
    result.add(EmployeeCalendarDateRange(rangeStart, previous.lastDayOfMonth()))
    return result
}
