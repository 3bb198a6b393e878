/*
 * Suspending contract; a null batch result means no link could be built.
 */
package planday.shared.shared.calendartokens.domain

interface CalendarSyncRepository {
    suspend fun copyCalendarLink()

    suspend fun processSyncBatch(): String?
}
