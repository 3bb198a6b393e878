/*
 * Moves a PageEntity to the next page window by adding its limit to its offset and recomputing
 * loadMore; execute and invoke are both aliases of getNextPage.
 */
package planday.domain.general.usecases

import planday.domain.general.entities.PageEntity

class GetPageUseCase {

    fun getNextPage(currentPageEntity: PageEntity, total: Long): PageEntity {
        val newOffset = currentPageEntity.offset + currentPageEntity.limit
        // The comparison is strict: offset 0, limit 20 and total 40 give offset 20 with loadMore
        // true, and the next call gives offset 40 with loadMore false.
        val newLoadMore = total > newOffset
        return PageEntity(newOffset, currentPageEntity.limit, total, newLoadMore)
    }

    fun execute(currentPageEntity: PageEntity, total: Long) = getNextPage(currentPageEntity, total)

    operator fun invoke(currentPageEntity: PageEntity, total: Long) = getNextPage(currentPageEntity, total)
}
