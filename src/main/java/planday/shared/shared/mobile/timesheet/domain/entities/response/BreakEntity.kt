/*
 * Sealed base for break results; each subtype supplies an id, a LocalTime span, a minute count, a
 * paid flag and a nullable warnings list.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import kotlinx.datetime.LocalTime

sealed class BreakEntity {
    abstract val generatedId: String
    abstract val startTime: LocalTime
    abstract val endTime: LocalTime
    abstract val durationInMinutes: Int
    abstract val isPaid: Boolean
    abstract val warnings: List<Any>?
}
