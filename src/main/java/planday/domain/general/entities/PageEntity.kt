package planday.domain.general.entities

/**
 * The secondary constructor always yields offset 0, a null total and loadMore false.
 */
data class PageEntity(val offset: Long, val limit: Long, val total: Long?, val loadMore: Boolean) {
    /**
     * @param page Page index, not used for the offset; the page always starts at offset 0
     * @param limit Number of items per page
     */
    constructor(page: Int = 1, limit: Long) : this(0, limit, null, false)
}
