/*
 * Exposes one shared flow of Unit values, built by createPublishSharedFlow, for signal-only
 * events.
 */
package planday.repository.storerating.listeners

import planday.util.flow.createPublishSharedFlow

class StoreRatingListener {
    val flow = createPublishSharedFlow<Unit>()
}
