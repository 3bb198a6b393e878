/*
 * Declares the tracking operations: sending single events, starting, clearing and stopping timed
 * events, and a suspending flush.
 */
package planday.shared.shared.tracking.domain.repository

import planday.shared.shared.tracking.domain.entity.TrackingEvent

interface ActivityTrackingRepository {

    suspend fun flush()
    fun track(event: TrackingEvent)

    fun start(event: TrackingEvent)
    fun clear(event: TrackingEvent)
    fun stop(event: TrackingEvent)

}
