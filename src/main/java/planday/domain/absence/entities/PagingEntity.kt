/*
 * Declares no members; it acts only as a marker type for paging.
 */
package planday.domain.absence.entities

interface PagingEntity
