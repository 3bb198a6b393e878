package planday.library.calendarsync.feed

/**
 * A parsed line: IcsContentLine, or IcsUnreadableLine for malformed input.
 */
sealed interface IcsLine

/** A line that could not be read as an ICS content line. */
data object IcsUnreadableLine : IcsLine
