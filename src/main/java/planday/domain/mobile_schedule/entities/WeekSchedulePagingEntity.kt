package planday.domain.mobile_schedule.entities

/**
 * Memberless marker. Holding it tells callers nothing about paging data.
 */
interface WeekSchedulePagingEntity
