/*
 * Serializable network country that maps its JSON fields onto CountryEntity through computed
 * getters.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.CountryEntity

@Serializable
data class CountryResponseItem(
    override val id: Long,
    val shortName: String,
    val hasStates: Boolean
) : CountryEntity {
    /**
     * Both getters are recomputed on each access, so they always match shortName and hasStates.
     */
    override val code: String get() = shortName
    override val isActive: Boolean get() = hasStates
}
