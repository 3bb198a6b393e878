/*
 * Declares the values every break response shares. Serialization goes through
 * BreakPolymorphicSerializer instead of a generated serializer.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable

import planday.shared.shared.mobile.timesheet.data.serializer.BreakPolymorphicSerializer

@Serializable(with = BreakPolymorphicSerializer::class)
sealed class BreakResponse {
    abstract val type: String
    abstract val startTime: LocalTime
    abstract val endTime: LocalTime
    abstract val durationInMinutes: Int
    abstract val isPaid: Boolean
    /**
     * The elements are typed Any, so each one needs a type check before its contents can be used.
     */
    abstract val warnings: List<Any>?
    abstract val isEditable: Boolean
    abstract val generatedId: String
}
