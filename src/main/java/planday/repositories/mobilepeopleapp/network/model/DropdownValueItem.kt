/*
 * Serializable dropdown data holding its option list and a nullable selected Int, typed as the
 * domain dropdown entity.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.DropdownValueItemEntity

@Serializable
data class DropdownValueItem(
    val options: List<DropdownValueOptionsItem>,
    val selected: Int?
) : DropdownValueItemEntity
