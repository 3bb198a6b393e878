package planday.library.calendarsync.feed

import planday.library.calendarsync.model.ShiftEvent

/**
 * Splits the feed's shifts into one group per department (the event's LOCATION), each synced into
 * a calendar of its own. Shifts without a location share the group with an empty department.
 */
class IcsShiftGrouper {
    fun group(events: List<ShiftEvent>): Map<ShiftGroup, List<ShiftEvent>> =
        events.groupBy { ShiftGroup(it.location?.trim().orEmpty()) }

    companion object
}
