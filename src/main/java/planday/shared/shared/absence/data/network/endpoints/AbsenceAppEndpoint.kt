/*
 * Declares type-safe Ktor resource routes for the mobile absence API; each nested class resolves
 * its path under its parent, giving requests and request/{requestId}/approve beneath
 * /mobile/v2.0/absence.
 */
package planday.shared.shared.absence.data.network.endpoints

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("/mobile/v2.0/absence")
internal class AbsenceAppEndpoint {

    @Serializable
    @Resource("requests")
    internal class Requests(val parent: AbsenceAppEndpoint = AbsenceAppEndpoint())

    @Serializable
    @Resource("request/{requestId}/approve")
    internal class Approve(val parent: AbsenceAppEndpoint = AbsenceAppEndpoint(), val requestId: Long)
}
