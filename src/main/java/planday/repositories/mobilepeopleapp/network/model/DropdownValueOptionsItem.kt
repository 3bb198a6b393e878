/*
 * Serializable dropdown option whose translation term is exposed as the domain entity's value.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.DropdownValueOptionsItemEntity

@Serializable
data class DropdownValueOptionsItem(
    override val id: Long,
    override val label: String,
    val translationTerm: String?
) : DropdownValueOptionsItemEntity {

    /**
     * Returns translationTerm, so it is null whenever that field is.
     */
    override val value
        get() = translationTerm
}
