/*
 * Serializable department record: a numeric id plus a name that can be null.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Department(
    val id: Long,
    val name: String?
)
