/*
 * Turns the awaiting-approvals response into the flat row list shown on screen. Entries are sorted
 * newest first, and each becomes a PunchclockApprovalItemContentViewData. A date header row is
 * inserted before the first entry of every grouping date that parses. The result also records
 * whether the response held no entries at all.
 */
package planday.features.punchclockapproval.list.view

import com.dorvofen.biz.enums.TimeFormat
import com.dorvofen.ui.utils.PDStringBuilder
import planday.features.punchclockapproval.PunchClockApprovalsSharedViewData
import planday.features.punchclockapproval.R
import planday.repository.approveshifts.network.model.BreakType
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData
import planday.repository.approveshifts.network.model.PunchClockApprovalsAwaitingResponse
import planday.util.extensions.extensions.DateFormatter
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.capitalize
import planday.util.extensions.extensions.formatDate
import planday.util.extensions.extensions.formatDateWithPattern
import planday.util.extensions.extensions.toDateOrNull

data class PunchclockApprovalViewData(
    val items: ArrayList<PunchclockApprovalItemViewData>,
    val showEmptyState: Boolean
) {
    companion object {
        /**
         * The invoke operator lets callers write PunchclockApprovalViewData(response, timeFormat)
         * as if calling a constructor.
         */
        operator fun invoke(
            response: PunchClockApprovalsAwaitingResponse,
            timeFormat: TimeFormat
        ): PunchclockApprovalViewData {
            // Sorts descending by parsed grouping date, then by parsed start time. Kotlin ranks
            // null below any value, so entries whose dates fail to parse sort last.
            val sortedResponse = response.data.sortedWith(
                compareByDescending<PunchClockApprovalAwaitingData> {
                    it.groupingDate.toDateOrNull()
                }.thenByDescending {
                    it.startDateTime.toDateOrNull()
                }
            )
            val data = arrayListOf<PunchclockApprovalItemViewData>()
            var index = 0
            sortedResponse.forEach {
                // Compares the raw grouping date string with the previous sorted entry's, so
                // consecutive entries that share a grouping date get a single header.
                val showHeader = if (index == 0 || it.groupingDate != sortedResponse.getOrNull(index - 1)?.groupingDate) {
                    true
                } else {
                    false
                }
                // Only TWELVE selects the 12-hour pattern; every other format falls back to
                // 24-hour.
                val outputPattern = when (timeFormat) {
                    TimeFormat.TWELVE -> {
                        OutputDatePattern.TWELVE_FULL
                    }
                    else -> {
                        OutputDatePattern.TWENTY_FOUR_FULL
                    }
                }
                val sharedViewData = PunchClockApprovalsSharedViewData.fromAwaitingData(it, outputPattern)
                val contentViewData = PunchclockApprovalItemContentViewData(
                    it,
                    sharedViewData,
                    "${it.department.name}, ${it.employeeGroup.name}",
                    DateFormatter.formatDateOrPlaceholder(it.suggestedApprovalTimes.startDateTime, outputPattern),
                    DateFormatter.formatDateOrPlaceholder(it.suggestedApprovalTimes.endDateTime, outputPattern),
                    when (it.department.breakType) {
                        // Automatic breaks show a fixed "breaks included" text instead of a break
                        // length.
                        BreakType.AUTOMATIC_BREAKS -> {
                            PDStringBuilder().apply {
                                addQuantity(
                                    R.string.PunchClockEntries_BreaksIncludedState,
                                    false
                                )
                            }
                        }
                        BreakType.MANUAL_BREAKS -> {
                            sharedViewData.manualBreakLength
                        }
                        BreakType.NONE -> {
                            sharedViewData.noneBreaks
                        }
                    },
                    it.punchingNote ?: ""
                )
                // A header needs a parsable date. If parsing fails, no header is added, and later
                // entries with the same grouping date add none either, because their strings
                // match.
                val date = it.groupingDate.toDateOrNull()
                if (showHeader && date != null) {
                    // Builds the day name, month name and two-digit day, for example "Monday,
                    // March 04", and keeps the year separate.
                    val headerDate = "${date.formatDate("EEEE").capitalize()}, ${date.formatDate("MMMM").capitalize()} ${date.formatDate("dd")}"
                    val headerYear = date.formatDateWithPattern(OutputDatePattern.YEAR)
                    data.add(
                        PunchclockApprovalItemHeaderViewData(
                            "$headerDate $headerYear",
                            headerDate,
                            headerYear
                        )
                    )
                }
                // The content row always follows any header just added for it.
                data.add(contentViewData)
                index++
            }

            // The empty state reflects the raw response, not the built list.
            return PunchclockApprovalViewData(
                data,
                response.data.isEmpty()
            )
        }
    }
}
