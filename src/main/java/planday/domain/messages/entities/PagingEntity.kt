package planday.domain.messages.entities

data class PagingEntity(val limit: Int, val offset: Long, val total: Long) {

    // Fields are hashed and printed in offset, limit, total order
    override fun hashCode(): Int {
        // Hashes the same fields that equals compares. Offset 20, limit 10 and total 0 hash to
        // 19530.
        var result = offset.hashCode()
        result = result * 31 + limit.hashCode()
        result = result * 31 + total.hashCode()
        return result
    }

    override fun toString(): String =
        "PagingEntity(offset=$offset, limit=$limit, total=$total)"
}
