/*
 * Builds the display model for one punch-clock approval details screen from the raw awaiting entry
 * and the user's clock setting. The companion create picks a 12- or 24-hour output pattern and
 * derives the shared fields, date, note, approved range and break presentation from the entry
 * before calling the constructor. If neither the scheduled shift date nor the start time parses,
 * the non-null assertion on the date throws a NullPointerException.
 */
package planday.features.punchclockapproval.details.viewmodel.data

import com.dorvofen.biz.enums.TimeFormat
import com.dorvofen.ui.utils.PDStringBuilder
import java.util.Date
import planday.features.punchclockapproval.PunchClockApprovalsSharedViewData
import planday.repository.approveshifts.network.model.BreakType
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData
import planday.util.extensions.extensions.DateFormatter
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.toDateOrNull

data class PunchclockApprovalDetailsViewData(
   val original: PunchClockApprovalAwaitingData,
   val shared: PunchClockApprovalsSharedViewData,
   val date: Date,
   val note: String,
   val approvedTime: String,
   val showBreakToggle: Boolean,
   val showMultipleBreaks: Boolean,
   val breakLength: PDStringBuilder
) {
   companion object {
      fun create(
         original: PunchClockApprovalAwaitingData,
         timeFormat: TimeFormat
      ): PunchclockApprovalDetailsViewData {
         // TimeFormat.TWELVE selects the 12-hour pattern; every other TimeFormat value falls
         // through to the 24-hour pattern.
         val dateFormat = if (timeFormat == TimeFormat.TWELVE) {
            OutputDatePattern.TWELVE_FULL
         } else {
            OutputDatePattern.TWENTY_FOUR_FULL
         }

         // Fall back to the start time when the scheduled shift has no usable date
         val date = original.scheduledShift?.shiftDate?.toDateOrNull() ?: original.startDateTime.toDateOrNull()!!
         // The shared model is built first because the manual and none break texts below are read
         // from it.
         val shared = PunchClockApprovalsSharedViewData.fromAwaitingData(original, dateFormat)
         // A null punching note becomes an empty string, so the note field is never null.
         val note = original.punchingNote.orEmpty()
         // The approved time shows the suggested start and end as one formatted range, not the
         // punched times.
         val approvedTime = DateFormatter.formatRange(original.suggestedApprovalTimes.startDateTime, original.suggestedApprovalTimes.endDateTime, dateFormat)
         val isAutomatic = original.department.breakType == BreakType.AUTOMATIC_BREAKS

         // Automatic breaks show an empty break length
         val breakLength = when (original.department.breakType) {
            BreakType.AUTOMATIC_BREAKS -> PDStringBuilder()
            // Manual and no-break departments reuse the text already built in the shared model
            // instead of formatting it again.
            BreakType.MANUAL_BREAKS -> shared.manualBreakLength
            BreakType.NONE -> shared.noneBreaks
         }

         // showBreakToggle and showMultipleBreaks both come from isAutomatic, so exactly one of
         // them is true for any entry.
         return PunchclockApprovalDetailsViewData(
            original = original,
            shared = shared,
            date = date,
            note = note,
            approvedTime = approvedTime,
            showBreakToggle = isAutomatic,
            showMultipleBreaks = !isAutomatic,
            breakLength = breakLength
         )
      }
   }
}
