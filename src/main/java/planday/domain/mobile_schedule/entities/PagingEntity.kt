/*
 * Empty marker interface for paging; it declares no members.
 */
package planday.domain.mobile_schedule.entities

interface PagingEntity
