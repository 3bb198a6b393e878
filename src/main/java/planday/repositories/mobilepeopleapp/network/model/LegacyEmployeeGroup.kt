/*
 * Serializable pairing of a numeric id with a display name.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LegacyEmployeeGroup(val id: Long, val name: String)
