/*
 * Deserializable wrapper around an optional swap request that satisfies the domain's
 * incoming-request contract by handing back its `swap` field unchanged. Equality, hashing and the
 * string form all depend on `swap` alone.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobile_schedule.entities.IncomingRequestEntity

@Serializable
class IncomingRequest(
    val swap: SwapIncomingRequest?,
) : IncomingRequestEntity {

    /**
     * Exposes the decoded `swap` as the domain-facing property, so a missing swap reads as null
     * here too.
     */
    override val swapRequest: SwapIncomingRequest?
        get() = swap

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IncomingRequest) return false

        if (swap != other.swap) return false

        return true
    }

    override fun hashCode(): Int {
        return swap?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "IncomingRequest(swap=$swap)"
    }
}
