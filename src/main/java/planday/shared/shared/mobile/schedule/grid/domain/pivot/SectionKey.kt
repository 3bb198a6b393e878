/*
 * Section identity, where equality compares both id and name, and either may be null.
 */
package planday.shared.shared.mobile.schedule.grid.domain.pivot

data class SectionKey(val id: Long?, val name: String?)
