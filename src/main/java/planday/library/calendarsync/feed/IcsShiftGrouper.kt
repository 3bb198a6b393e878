package planday.library.calendarsync.feed

/**
 * Declares no members, and its companion object is empty too.
 */
class IcsShiftGrouper {
    companion object
}
