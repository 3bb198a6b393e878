/*
 * Wraps an optional swap request that uses the network model type directly.
 */
package planday.domain.mobile_schedule.entities

import planday.repositories.mobile_schedule.network.model.SwapIncomingRequest

interface IncomingRequestEntity {
    val swapRequest: SwapIncomingRequest?
}
