package planday.library.calendarsync.feed

/**
 * A parsed line: IcsContentLine, or IcsUnreadableLine for malformed input.
 */
sealed interface IcsLine
