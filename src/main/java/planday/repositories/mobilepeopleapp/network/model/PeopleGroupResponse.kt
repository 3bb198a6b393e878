/*
 * Network model of a people group, decoded with kotlinx serialization, parcelable, and exposed as
 * the domain group entity.
 */
package planday.repositories.mobilepeopleapp.network.model

import dev.drewhamilton.poko.Poko
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.PeopleGroupEntity

@Poko
@Parcelize
@Serializable
class PeopleGroupResponse(
    override val id: Long,
    override val name: String,
    private val numberOfEmployees: Int
) : PeopleGroupEntity {
    /**
     * Sort order is the employee count itself, so a group of 12 reports 12.
     */
    override val sortOrder get() = numberOfEmployees
}
