/*
 * Paging numbers that come with a message page: offset, limit and total count.
 */
package planday.repositories.mobileproxy.network.model.messages

import kotlinx.serialization.Serializable

@Serializable
class Paging(
    val offset: Long,
    val limit: Int,
    val total: Long
)
