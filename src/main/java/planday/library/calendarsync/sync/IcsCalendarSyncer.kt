/*
 * Keeps local calendars in step with a shift feed. sync picks the feed URL, and the fetcher is
 * called with the stored ETag. applyFeed then parses the body, gives each department its own
 * calendar, syncs each through the engine and deletes calendars of departments that are gone. The
 * CalendarSyncStore holds the state that lasts between calls: URL, ETag, body digest, event
 * hashes, last sync time and last error. A 401, 403 or 404 leads to one URL re-resolution and
 * retry, and a NotModified with no local calendars forces one more, unconditional fetch.
 */
package planday.library.calendarsync.sync

import java.io.IOException
import java.util.concurrent.CancellationException

import planday.library.calendarsync.engine.CalendarSyncEngine
import planday.library.calendarsync.feed.FeedFetcher
import planday.library.calendarsync.feed.FeedResult
import planday.library.calendarsync.feed.IcsParser
import planday.library.calendarsync.feed.IcsShiftGrouper
import planday.library.calendarsync.feed.ShiftGroup
import planday.library.calendarsync.local.CalendarRegistry
import planday.library.calendarsync.prefs.CalendarSyncPrefs
import planday.library.calendarsync.prefs.CalendarSyncStore
import planday.util.logger.TLog

/**
 * clock supplies the millisecond timestamp stored as the last sync time.
 */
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
    /**
     * NotModified covers both a 304 and a body whose digest matches the last applied one; Failed's
     * reason is also stored as the last error.
     */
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
        // A stored URL is used as is; only when absent is it resolved, and a resolver that throws
        // gives a retryable no_feed_url failure.
        val feedUrlOpt = prefs.prefs.getString("feed_url", null)
            ?: resolveAndStore(channel)
            ?: return failWith(channel, FAILURE_REASON_PLANNED_SHIFTS_MISSING, retryable = true)

        val first: Outcome = attemptRepairingDrift(subscriberId = subscriberId, store = channel, feedUrl = feedUrlOpt)
        // Any other result, including other failures, is returned without a second attempt.
        if (first !is Outcome.Failed || first.reason !in PERMANENT_FAILURE_REASONS) return first

        // If re-resolution throws, the first reason is kept but reported retryable, though the 4xx
        // failure itself was not.
        val refreshedUrl = resolveAndStore(channel)
            ?: return failWith(channel, first.reason, retryable = true)

        return attemptRepairingDrift(subscriberId = subscriberId, store = channel, feedUrl = refreshedUrl)
    }

    /**
     * When nothing changed but the subscriber has no local calendar, ETag and digest are cleared
     * so the second fetch is unconditional and its digest cannot match the stored one, which
     * forces a full apply.
     */
    private suspend fun attemptRepairingDrift(
        subscriberId: String,
        store: CalendarSyncStore,
        feedUrl: String,
    ): Outcome {
        val outcome = attemptSync(subscriberId, store, feedUrl)
        if (outcome != Outcome.NotModified) return outcome
        // A failed registry lookup yields an empty set, so it also forces the refetch.
        if (loadKeys(subscriberId).isNotEmpty()) return outcome

        store.setEtag(null)
        store.setBodyDigest(null)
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
        channel.setFeedUrl(fresh)
        // Validators from the old URL could make the new one answer 304 or match the old digest
        // and skip applying it.
        channel.setEtag(null)
        channel.setBodyDigest(null)
        return fresh
    }

    private suspend fun attemptSync(
        subscriberId: String,
        store: CalendarSyncStore,
        feedUrl: String,
    ): Outcome = try {
        val cachedEtag = store.etag
        // The fetcher runs applyFeed on the response, so exceptions from parsing and calendar
        // writes are mapped by the catches below too.
        val onBody = { result: FeedResult -> applyFeed(store, subscriberId, result) }
        feedFetcher.fetch(
            url = feedUrl,
            etag = cachedEtag,
            block = onBody,
        )
    } catch (e: IOException) {
        TLog.printDebug(e)
        // The reason is the exception's simple class name, e.g. SocketTimeoutException.
        failWith(store, e.javaClass.simpleName, retryable = true)
    } catch (e: SecurityException) {
        TLog.printDebug(e)
        // The only exception mapped to a non-retryable failure.
        failWith(store, "permissions_revoked", retryable = false)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        TLog.printDebug(e)
        failWith(store, "unexpected_${e.javaClass.simpleName}", retryable = true)
    }

    private fun failWith(channel: CalendarSyncStore, reason: String, retryable: Boolean): Outcome {
        TLog.printDebug(IllegalStateException("Calendar sync failed: $reason (retryable=$retryable)"))
        channel.setLastError(reason)
        return Outcome.Failed(reason = reason, retryable = retryable)
    }

    private fun loadKeys(subscriberId: String): Set<String> = calendarRegistry
        .runCatching { getCalendarIdsByName(subscriberId).keys }
        .onFailure { TLog.logThrowable(it) }
        .getOrDefault(emptySet())

    /**
     * With no groups the one kept key has no department part, so every department calendar of the
     * subscriber is deleted.
     */
    private fun buildGroupKeys(subscriberId: String, groups: Map<ShiftGroup, *>): Set<String> {
        if (groups.isEmpty()) {
            return setOf(
                listOf(FEED_SLUG, subscriberId).joinToString(SEPARATOR, transform = { keyPart(it) })
            )
        }
        return groups.keys.mapTo(mutableSetOf()) { groupKey(subscriberId, it) }
    }

    /**
     * For subscriber "a::b" and department " Bar " this gives planday::a_b::Bar; the same name
     * serves for upserting and for choosing which calendars to keep.
     */
    private fun groupKey(subscriberId: String, group: ShiftGroup): String =
        listOf(FEED_SLUG, subscriberId, group.department).joinToString(SEPARATOR, transform = { keyPart(it) })

    /** A key part must not hold the separator, or two different parts could join to one key. */
    private fun keyPart(part: String): String = part.trim().replace(SEPARATOR, "_")

    /**
     * Applies one fetch result: a 304 is NotModified, an error status fails with `http_<code>`
     * (server errors are retryable), and a body is parsed, split into one calendar per department
     * and synced into the local calendars, after which the validators, hashes and sync time are
     * stored. A body identical to the last applied one (same digest) counts as NotModified.
     */
    private fun applyFeed(store: CalendarSyncStore, subscriberId: String, result: FeedResult): Outcome {
        val ok = when (result) {
            // 404 gives http_404 with retryable false; 503 gives http_503 with retryable true.
            FeedResult.NotModified -> return Outcome.NotModified
            is FeedResult.Error ->
                return failWith(store, "http_${result.code}", retryable = result.code !in 400..499)
            is FeedResult.Ok -> result
        }
        // Read after parse returns, so it covers the bytes the parser consumed; each byte becomes
        // two lowercase hex digits, e.g. 10 becomes 0a.
        var digest = ""
        val feed = ok.useByteStream { input ->
            val digesting = DigestingInputStream(input)
            parser.parse(digesting).also {
                digest = digesting.digest.digest().joinToString("") { byte -> "%02x".format(byte) }
            }
        }
        // Fails before any store write, so the old validators stay and the next fetch downloads
        // the body again.
        if (!feed.isWellFormed) return failWith(store, "malformed_feed", retryable = true)
        if (digest == store.bodyDigest) {
            // The new ETag is kept although nothing is rewritten, so the next request can get a
            // 304.
            store.setEtag(ok.etag)
            store.setLastSync(clock())
            store.setLastError(null)
            return Outcome.NotModified
        }

        val groups = shiftGrouper.group(feed.events)
        // Hashes and existing calendars are read once before the loop; each group's engine sync
        // gets the same full previous hash map.
        val previousHashes = store.getHashes()
        val existingCalendars = calendarRegistry.getCalendarIdsByName(subscriberId)
        var report = CalendarSyncEngine.Report(inserted = 0, updated = 0, deleted = 0, skipped = 0)
        groups.entries.forEachIndexed { index, (group, events) ->
            val calendarId = calendarRegistry.upsertCalendar(
                accountName = subscriberId,
                color = feed.calendarColor ?: shiftColors[index % shiftColors.size],
                name = groupKey(subscriberId, group),
                displayName = group.department.ifBlank { subscriberId },
            )
            report += syncEngine.sync(calendarId, events, previousHashes)
        }
        // Calendars of departments the feed no longer holds are removed with their events.
        val keys = buildGroupKeys(subscriberId, groups)
        // Only calendars that existed before this apply are checked; the ones upserted above have
        // names in keys.
        existingCalendars.filterKeys { it !in keys }.values.forEach { calendarId ->
            calendarRegistry.deleteCalendar(calendarId, subscriberId)
        }

        // Validators and hashes are written only after all calendars are synced, so a throw
        // earlier leaves them unchanged and the body is applied again next time; with duplicate
        // uids the later event's hash wins.
        store.setHashes(feed.events.associate { it.uid to it.contentHash })
        store.setEtag(ok.etag)
        store.setBodyDigest(digest)
        store.setLastSync(clock())
        store.setLastError(null)
        eventSink.onFeedApplied(report, feed.rejectedEventCount)
        return Outcome.Synced
    }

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

        /**
         * Opaque ARGB colors; toInt is needed because these literals exceed Int's range and are
         * typed Long.
         */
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
