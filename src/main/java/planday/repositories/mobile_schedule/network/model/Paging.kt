/*
 * Decoded paging block with the total count, the starting offset and the page size. It backs the
 * domain paging entity and has value-style equality across all three fields.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobile_schedule.entities.PagingEntity

@Serializable
class Paging(
    val total: Long,
    val offset: Long,
    val limit: Long,
) : PagingEntity {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Paging) return false

        if (total != other.total) return false
        if (offset != other.offset) return false
        if (limit != other.limit) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the order total, offset, limit. For small values `Long.hashCode()`
        // equals the value, so total=10, offset=0, limit=5 gives (10*31+0)*31+5 = 9615.
        var result = total.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + limit.hashCode()
        return result
    }

    override fun toString(): String {
        return "Paging(total=$total, offset=$offset, limit=$limit)"
    }
}
