/*
 * Turns one awaiting punch clock approval into display values shared by approval views. The
 * companion factory reads the employee, scheduled shift, punch times, breaks and durations. It
 * derives the flags for default shift type, approvability and extra shift, and formats time ranges
 * with the given date pattern. Text and colours are held as PDString, PDColor and PDStringBuilder
 * values, many of them built from resource ids.
 */
package planday.features.punchclockapproval

import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import com.dorvofen.ui.utils.extensions.formatHoursAndMinutes
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData
import planday.util.extensions.extensions.DateFormatter
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.orZero

data class PunchClockApprovalsSharedViewData(
        val fullName: String,
        val isDefaultShiftType: Boolean,
        val shiftTypeText: PDString,
        val shiftTypeColor: PDColor,
        val shiftTypeBorderColor: PDColor,
        val isApprovable: Boolean,
        val isExtraShift: Boolean,
        val shiftTime: PDString,
        val punchTime: String,
        val manualBreakLength: PDStringBuilder,
        val noneBreaks: PDStringBuilder,
        val shiftLength: PDStringBuilder) {

        companion object {

                fun fromAwaitingData(original: PunchClockApprovalAwaitingData, outputDatePattern: OutputDatePattern): PunchClockApprovalsSharedViewData {
                    // A null first or last name becomes empty, so the space stays: only a last
                    // name "Smith" gives " Smith".
                    val fullName = "${original.employee.firstName ?: ""} ${original.employee.lastName ?: ""}"

                    // True when the scheduled shift, its type or the type name is null; this picks
                    // the text, fill and border below.
                    val isDefaultShiftType = original.scheduledShift?.shiftType?.name == null

                    // In the else branch the name is known to be non-null from the check above.
                    val shiftTypeText = when {
                        isDefaultShiftType -> PDString(R.string.Normal)
                        else -> PDString(original.scheduledShift!!.shiftType!!.name!!)
                    }

                    val shiftTypeColor = when {
                        isDefaultShiftType -> PDColor(R.color.white)
                        else -> PDColor(original.scheduledShift!!.shiftType!!.color!!, null)
                    }

                    // The default type gets a black border around its white fill; a named type
                    // gets a PDColor built with two nulls.
                    val shiftTypeBorderColor = when {
                        isDefaultShiftType -> PDColor(R.color.black)
                        else -> PDColor(null, null)
                    }

                    // Approvable only when the suggested approval times carry a start.
                    val isApprovable = original.suggestedApprovalTimes.startDateTime != null

                    // A punch without a scheduled shift counts as an extra shift
                    val isExtraShift = original.scheduledShift?.id == null

                    // The scheduled start and end are passed on even when null.
                    val shiftTime = when {
                        isExtraShift -> PDString(R.string.ExtraShift)
                        else -> PDString(DateFormatter.formatRange(original.scheduledShift?.startDateTime, original.scheduledShift?.endDateTime, outputDatePattern))
                    }

                    val punchTime = DateFormatter.formatRange(original.startDateTime, original.endDateTime, outputDatePattern)

                    val manualBreakLength = original.totalBreakDuration.formatHoursAndMinutes()

                    // A null break list counts as zero, so the count is added only for two or more
                    // breaks: with 3 breaks, the duration, a space, then the formatted count 3.
                    if (original.punchClockBreaks?.size.orZero > 1) {
                        manualBreakLength.addString(" ")
                        manualBreakLength.addFormatted(R.string.PunchClockEntries_NumberOfBreaks, original.punchClockBreaks?.size.orZero)}

                    // Built the same way for every entry, whatever the punch data holds.
                    val noneBreaks = PDStringBuilder()
                            .apply { addQuantity(R.string.PunchClockEntries_NoBreaksState, false) }

                    // A missing duration is shown as "?".
                    val shiftLength = original.duration?.formatHoursAndMinutes() ?: PDStringBuilder().apply { addString("?") }

                    return PunchClockApprovalsSharedViewData(fullName, isDefaultShiftType, shiftTypeText, shiftTypeColor, shiftTypeBorderColor,
                            isApprovable, isExtraShift, shiftTime, punchTime, manualBreakLength, noneBreaks, shiftLength)
                }

        }
}
