/*
 * Paging window: the total count, the offset and the limit.
 */
package planday.domain.mobile_schedule.entities

interface WeekSchedulePagingEntity {
    val total: Long
    val offset: Long
    val limit: Long
}
