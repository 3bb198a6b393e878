/*
 * Paging state: total item count plus the page's offset and limit.
 */
package planday.domain.mobilepeopleapp.entities

interface PeoplePagingEntity {
    val total: Long
    val offset: Long
    val limit: Long
}
