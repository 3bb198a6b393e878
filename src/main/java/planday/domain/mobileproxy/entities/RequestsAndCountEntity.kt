package planday.domain.mobileproxy.entities

import java.util.ArrayList

/**
 * The generated equals compares both fields, so the hand-written hashCode stays consistent with
 * it.
 */
data class RequestsAndCountEntity(
    val totalCount: Int,
    val requests: List<RequestActionEntity>
) {
    // Hashing and printing take the requests first, then the total count.
    override fun hashCode(): Int = requests.hashCode() * 31 + totalCount.hashCode()

    override fun toString(): String = "RequestsAndCountEntity(requests=$requests, totalCount=$totalCount)"
}
