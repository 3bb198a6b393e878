/*
 * Turns each validated manual break into a ManualBreakViewData row and appends the rows to the
 * shared items list. For each break, the start and the optional end are parsed to dates and
 * formatted as a range, and the duration is formatted as hours and minutes. Any attached error
 * switches the row's colours. Each call only appends, so invoking it twice adds every row again.
 */
package unnamed

import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDStringBuilder
import com.dorvofen.ui.utils.extensions.formatHoursAndMinutes

import planday.features.breakeditor.R
import planday.features.breakeditor.list.viewmodel.data.ManualBreakViewData
import planday.features.breakeditor.util.BreakEditorDateFormatter
import planday.repository.approveshifts.network.model.PunchClockBreak
import planday.repository.approveshifts.util.ManualBreaksValidator
import planday.util.extensions.extensions.toDateOrNull

/**
 * Appends one manual break row per validated break to items (moved out of ItemsAction, kind 1).
 */
internal class ManualBreakRowsAction(
    val items: MutableList<Any>,
) : Function1<List<ManualBreaksValidator.ValidatedManualBreak>, Unit> {
    override fun invoke(manualBreaks: List<ManualBreaksValidator.ValidatedManualBreak>) {
                // All breaks are mapped before addAll, so a failure partway leaves items
                // unchanged.
                val viewDataList = ArrayList<ManualBreakViewData>(manualBreaks.size)
                for (manualBreak in manualBreaks) {
                    val punchClockBreak: PunchClockBreak = manualBreak.punchClockBreak
                    // Any non-null error counts, whatever its kind.
                    val hasError = manualBreak.error != null
                    // A null from toDateOrNull makes !! throw NullPointerException, which aborts
                    // the whole call.
                    val date = punchClockBreak.startDateTime.toDateOrNull()!!
                    val endDateTime = punchClockBreak.endDateTime
                    // A missing end, or one that parses to null, is passed on as null, so the
                    // break still gets a row.
                    val endDate = if (endDateTime != null) {
                        endDateTime.toDateOrNull()
                    } else {
                        null
                    }
                    val breakId = punchClockBreak.breakId
                    val durationText: PDStringBuilder = punchClockBreak.duration.formatHoursAndMinutes()
                    val formatDateRange =
                        BreakEditorDateFormatter.formatDateRange(
                            date,
                            endDate,
                        )

                    // An errored break uses red_50 for both colours. Otherwise the colours are
                    // grey_70 and grey_30.
                    val colorRes = if (hasError) R.color.red_50 else R.color.grey_70
                    val pdColor = PDColor(colorRes)
                    val pdColor2 = PDColor(if (hasError) R.color.red_50 else R.color.grey_30)
                    viewDataList.add(
                        ManualBreakViewData(
                            breakId,
                            formatDateRange,
                            durationText,
                            pdColor,
                            pdColor2,
                        ),
                    )
                }
                // New rows go after whatever items already held, in the same order as
                // manualBreaks.
                items.addAll(viewDataList)
    }
}
