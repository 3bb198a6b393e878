/*
 * Holds small view-model helpers: one flattens a section into its ids, and one derives up to two
 * initials from a display name.
 */
package planday.feature.schedule.v2.viewmodel.mapper

import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState

/**
 * A PositionDepartment gives its own id first, then the ids of its positions in order; any other
 * section gives only its own id.
 */
internal fun ScheduleGridSectionViewState.sectionIds(): List<String> =
    when (this) {
        is ScheduleGridSectionViewState.PositionDepartment ->
            listOf(this.id) + positions.map { it.id }
        else -> listOf(this.id)
    }

/**
 * Splits on runs of whitespace after trimming, then uppercases the first letter of the first and
 * last words. For example, " ann marie  smith " gives "AS", "cher" gives "C", and null or blank
 * gives "".
 */
internal fun String?.toInitials(): String {
    val words =
        this
            ?.trim()
            ?.split(Regex("\\s+"))
            .orEmpty()
            .filter { it.isNotEmpty() }
    val first =
        words
            .firstOrNull()
            ?.firstOrNull()
            ?.uppercaseChar()
            ?.toString()
            .orEmpty()
    val last =
        if (words.size > 1) {
            words.last().firstOrNull()?.uppercaseChar()?.toString().orEmpty()
        } else {
            ""
        }
    return first + last
}
