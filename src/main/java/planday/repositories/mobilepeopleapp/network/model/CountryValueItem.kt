/*
 * Serializable country value with id, shortName and hasStates, typed as CountryValueItemEntity and
 * overriding no members.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.CountryValueItemEntity

@Serializable
data class CountryValueItem(
    val id: Long,
    val shortName: String,
    val hasStates: Boolean
) : CountryValueItemEntity
