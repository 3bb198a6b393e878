/*
 * Records tracking events in a disk cache and uploads them in batches. Timed events are tracked
 * through a shared in-memory map, keyed by event name, that holds start times in seconds. start
 * writes the entry and stop reads and removes it, then saves the event with its duration. flush
 * reads every cached event, posts them in one request, and then deletes the cache file.
 */
package planday.shared.shared.tracking.data.repository

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import okio.Path.Companion.toPath
import planday.shared.shared.tracking.data.disk.ActivityTrackingDiskCache
import planday.shared.shared.tracking.data.memcache.TimingTrackingMemcache
import planday.shared.shared.tracking.data.network.ActivityEventDto
import planday.shared.shared.tracking.data.network.ActivityEventDtoItem
import planday.shared.shared.tracking.data.network.ActivityTrackingApi
import planday.shared.shared.tracking.domain.entity.TrackingEvent
import planday.shared.shared.tracking.domain.repository.ActivityTrackingRepository

@OptIn(ExperimentalTime::class)
internal class ActivityTrackingRepositoryImpl(
    private val activityTrackingDiskCache: ActivityTrackingDiskCache,
    private val timingTrackingMemcache: TimingTrackingMemcache,
    private val activityTrackingApi: ActivityTrackingApi,
) : ActivityTrackingRepository {

    override suspend fun flush() {
        val events = activityTrackingDiskCache.readCachedEvents().map {
            ActivityEventDtoItem(
                eventName = it.eventName,
                activityData = it.activityData,
                occurredAt = it.occurredAt,
            )
        }

        // With no cached events, no request is sent.
        if (events.isEmpty()) return

        val dto = ActivityEventDto(activityEvents = events)

        // If this call throws, flush exits before the cache is deleted, so the events stay on disk
        // for the next flush.
        activityTrackingApi.track(dto)

        try {
            // This path is rebuilt here from the disk cache's directory. A failed delete is only
            // logged, so the same events will be read and sent again on the next flush.
            val cacheFilePath =
                "${activityTrackingDiskCache.filePathProvider.getCacheDirectoryPath()}/activity_events.json".toPath()
            activityTrackingDiskCache.fileSystem.delete(cacheFilePath)
        } catch (e: Exception) {
            println("Failed to clear cache: ${e.message}")
        }
    }

    override fun clear(event: TrackingEvent) {
        timingTrackingMemcache.timings.remove(event.eventName)
    }

    override fun start(event: TrackingEvent) {
        // The start time is stored as fractional seconds, e.g. 12345 ms becomes 12.345. Calling
        // start again for the same event name overwrites the earlier start.
        timingTrackingMemcache.timings[event.eventName] = Clock.System.now().toEpochMilliseconds() / 1000.0
    }

    override fun track(trackingEvent: TrackingEvent) {
        // Untimed events are saved with a null interval.
        activityTrackingDiskCache.saveEvent(trackingEvent, timeIntervalSinceEnteredForeground = null)
    }

    override fun stop(event: TrackingEvent) {
        // Example: a start of 100.0 and a now of 102.5 give 2.5. Without a prior start the result
        // is null and nothing is saved.
        val duration = timingTrackingMemcache.timings[event.eventName]?.let { start ->
            val now = Clock.System.now().toEpochMilliseconds() / 1000.0
            timingTrackingMemcache.timings.remove(event.eventName)
            now - start
        }

        // A negative duration, as when the clock moves backwards, is dropped. Its start entry is
        // still removed.
        if (duration != null && duration >= 0) {
            activityTrackingDiskCache.saveEvent(event, duration)
        }
    }
}
