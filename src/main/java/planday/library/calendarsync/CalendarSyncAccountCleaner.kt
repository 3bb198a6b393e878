/*
 * Disconnects an account through the manager, logging ordinary failures but rethrowing
 * cancellation so the caller's coroutine still stops.
 */
package planday.library.calendarsync

import java.util.concurrent.CancellationException

import planday.util.logger.TLog

class CalendarSyncAccountCleaner(private val manager: CalendarSyncManager) {
    suspend fun clear(accountId: String) {
        try {
            manager.disconnect(accountId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            TLog.printDebug(e)
        }
    }
}
