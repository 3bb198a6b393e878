/*
 * Serializable department entry whose primary flag is exposed as the domain entity's default flag.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.DepartmentValueItemEntity

@Serializable
data class DepartmentValueItem(
    override val id: Long,
    override val name: String,
    val isPrimary: Boolean
) : DepartmentValueItemEntity {

    /**
     * Read from isPrimary on each access.
     */
    override val isDefault
        get() = isPrimary
}
