package planday.library.calendarsync.sync

import java.io.IOException
import java.util.concurrent.CancellationException

import planday.library.calendarsync.engine.CalendarSyncEngine
import planday.library.calendarsync.feed.FeedFetcher
import planday.library.calendarsync.feed.IcsParser
import planday.library.calendarsync.feed.IcsShiftGrouper
import planday.library.calendarsync.feed.ShiftGroup
import planday.library.calendarsync.local.CalendarRegistry
import planday.library.calendarsync.prefs.CalendarSyncPrefs
import planday.library.calendarsync.prefs.CalendarSyncStore
import planday.util.logger.TLog

import unnamed.EventSink
import unnamed.SingleCaptureLambda
import unnamed.TripleCaptureLambda

class IcsCalendarSyncer(
    private val feedFetcher: FeedFetcher,
    private val parser: IcsParser,
    private val shiftGrouper: IcsShiftGrouper,
    private val calendarRegistry: CalendarRegistry,
    private val syncEngine: CalendarSyncEngine,
    private val urlResolver: suspend () -> String,
    private val eventSink: EventSink,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    sealed interface Outcome {
        data object Synced : Outcome
        data object NotModified : Outcome
        data class Failed(val reason: String, val retryable: Boolean) : Outcome
    }

    /**
     * Fetches the feed and syncs it into the local calendars. The feed URL is resolved via
     * [urlResolver] when none is stored, and again after an [Outcome.Failed] with reason
     * `http_401`, `http_403` or `http_404`.
     */
    suspend fun sync(subscriberId: String, prefs: CalendarSyncPrefs): Outcome {
        val channel: CalendarSyncStore = prefs
        val feedUrlOpt = prefs.preferences.getString("feed_url", null)
            ?: resolveAndStore(channel)
            ?: return failWith(channel, FAILURE_REASON_PLANNED_SHIFTS_MISSING, retryable = true)

        val first: Outcome = attemptRepairingDrift(subscriberId = subscriberId, store = channel, feedUrl = feedUrlOpt)
        // Only a Failed outcome whose reason is in PERMANENT_FAILURE_REASONS leads to a fresh URL.
        // Synced, NotModified and every other failure are returned unchanged.
        if (first !is Outcome.Failed || first.reason !in PERMANENT_FAILURE_REASONS) return first

        // If the URL cannot be resolved again, the first failure's reason is kept but reported as
        // retryable.
        val refreshedUrl = resolveAndStore(channel)
            ?: return failWith(channel, first.reason, retryable = true)

        return attemptRepairingDrift(subscriberId = subscriberId, store = channel, feedUrl = refreshedUrl)
    }

    private suspend fun attemptRepairingDrift(
        subscriberId: String,
        store: CalendarSyncStore,
        feedUrl: String,
    ): Outcome {
        val outcome = attemptSync(subscriberId, store, feedUrl)
        // A NotModified outcome is accepted only while local calendars exist for this subscriber.
        // With none, the cached ETag and digest are cleared and the fetch is repeated without
        // If-None-Match.
        if (outcome != Outcome.NotModified) return outcome
        // loadKeys returns an empty set when the registry throws, so a registry error also causes
        // the repeated fetch.
        if (loadKeys(subscriberId).isNotEmpty()) return outcome

        store.updateEtag(null)
        store.updateBodyDigest(null)
        return attemptSync(subscriberId, store, feedUrl)
    }

    private suspend fun resolveAndStore(channel: CalendarSyncStore): String? {
        val fresh = try {
            urlResolver()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            TLog.printDebug(e)
            return null
        }
        // Store the new URL and reset the cached ETag/body-digest.
        channel.updateFeedUrl(fresh)
        // The ETag and digest belong to the previous URL and must not be sent with the new one.
        channel.updateEtag(null)
        channel.updateBodyDigest(null)
        return fresh
    }

    private suspend fun attemptSync(
        subscriberId: String,
        store: CalendarSyncStore,
        feedUrl: String,
    ): Outcome = try {
        val cachedEtag = store.etag()
        val onBody = TripleCaptureLambda(
            store,
            this,
            subscriberId,
            26
        )
        feedFetcher.fetch(
            url = feedUrl,
            ifNoneMatch = cachedEtag,
            onBody = onBody,
        )
    } catch (e: IOException) {
        TLog.printDebug(e)
        // The reason is the exception's simple class name, for example "SocketTimeoutException".
        failWith(store, e.javaClass.simpleName, retryable = true)
    } catch (e: SecurityException) {
        TLog.printDebug(e)
        failWith(store, "permissions_revoked", retryable = false)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        TLog.printDebug(e)
        failWith(store, "unexpected_${e.javaClass.simpleName}", retryable = true)
    }

    /**
     * Every failure is logged and stored as the last error before it is returned.
     */
    private fun failWith(channel: CalendarSyncStore, reason: String, retryable: Boolean): Outcome {
        TLog.printDebug(IllegalStateException("Calendar sync failed: $reason (retryable=$retryable)"))
        channel.updateLastError(reason)
        return Outcome.Failed(reason = reason, retryable = retryable)
    }

    private fun loadKeys(subscriberId: String): Set<String> = calendarRegistry
        .runCatching { getCalendarIdsByName(subscriberId).keys }
        .onFailure { TLog.logThrowable(it) }
        .getOrDefault(emptySet())

    private fun buildGroupKeys(subscriberId: String, groups: Map<ShiftGroup, *>): Set<String> {
        if (groups.isEmpty()) {
            return setOf(
                listOf(FEED_SLUG, subscriberId).joinToString(SEPARATOR, transform = SingleCaptureLambda(this, 17))
            )
        }
        // Groups with the same department yield one key, because the keys are collected into a
        // set.
        return groups.keys.mapTo(mutableSetOf()) { groupKey(subscriberId, it) }
    }

    private fun groupKey(subscriberId: String, group: ShiftGroup): String =
        listOf(FEED_SLUG, subscriberId, group.department).joinToString(SEPARATOR, transform = SingleCaptureLambda(this, 16))

    private companion object {
        const val SEPARATOR = "::"
        const val FEED_SLUG = "planday"
        const val FAILURE_REASON_PLANNED_SHIFTS_MISSING = "no_feed_url"

        /**
         * Failure reasons after which the feed URL is resolved again.
         */
        val PERMANENT_FAILURE_REASONS: Set<String> = setOf(
            "http_401",
            "http_403",
            "http_404",
        )

        val shiftColors = intArrayOf(
            0xFF199BD7.toInt(),
            0xFF34C759.toInt(),
            0xFFFF9500.toInt(),
            0xFFAF52DE.toInt(),
            0xFFFF2D55.toInt(),
            0xFF5AC8FA.toInt(),
        )
    }
}
