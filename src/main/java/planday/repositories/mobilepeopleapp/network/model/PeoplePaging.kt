/*
 * Paging window from a network response, carrying total, offset and limit unchanged into the
 * domain paging entity.
 */
package planday.repositories.mobilepeopleapp.network.model

import dev.drewhamilton.poko.Poko
import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.PeoplePagingEntity

@Poko
@Serializable
class PeoplePaging(
    override val total: Long,
    override val offset: Long,
    override val limit: Long
) : PeoplePagingEntity
