/*
 * Serializable state record that satisfies StateEntity from decoded fields.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.StateEntity

@Serializable
data class StateResponseItem(
    override val id: Long,
    override val name: String,
    val shortName: String
) : StateEntity {
    /**
     * Has no backing field, so it is not serialized; it returns shortName, so "NY" yields
     * countryCode "NY".
     */
    override val countryCode: String
        get() = shortName
}
