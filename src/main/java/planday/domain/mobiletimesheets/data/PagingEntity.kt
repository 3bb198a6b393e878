/*
 * A marker interface declaring no members, used only to group types.
 */
package planday.domain.mobiletimesheets.data

interface PagingEntity
