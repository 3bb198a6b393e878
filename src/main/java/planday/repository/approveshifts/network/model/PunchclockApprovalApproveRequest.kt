package planday.repository.approveshifts.network.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * PunchclockApprovalApproveRequest
 *
 * @property ignoreConflicts if the user wants to ignore conflicts.
 * @property startDateTime the time for the start of the shift
 * @property endDateTime the time for the end of the shift
 * @property isAutomaticBreakHeld breaks are automatic for this department. See BreakType
 * @property manualBreaks the manually registered breaks for the shift. Only available if department breaks are set to manual. See BreakType
 *
 */

@Serializable
data class PunchclockApprovalApproveRequest(@Required val ignoreConflicts: Boolean = true,
                                            val departmentId: Long,
                                            val employeeGroupId: Long,
                                            val startDateTime: String,
                                            val endDateTime: String,
                                            val shiftTypeId: Long?,
                                            var isAutomaticBreakHeld: Boolean?,
                                            var manualBreaks: List<PunchclockApprovalApproveManualBreak>?) {

    companion object {

        /**
         * Builds the request from the suggested approval times. ignoreConflicts keeps its default
         * of true. Throws IllegalArgumentException when the suggested end time is null.
         */
        fun fromAwaitingData(item: PunchClockApprovalAwaitingData) = item.run {

            // This is only true or null, never false, so departments without automatic breaks send
            // no value here.
            val isAutomaticBreakHeld = if (department.breakType == BreakType.AUTOMATIC_BREAKS) true else null

            PunchclockApprovalApproveRequest(
                    departmentId = item.department.id,
                    employeeGroupId = item.employeeGroup.id,
                    startDateTime = suggestedApprovalTimes.startDateTime,
                    endDateTime = suggestedApprovalTimes.endDateTime
                            ?: throw IllegalArgumentException("EndDateTime can't be null"),
                    shiftTypeId = scheduledShift?.shiftType?.id,
                    isAutomaticBreakHeld = isAutomaticBreakHeld,
                    // manual breaks are only sent when breaks are not automatic
                    manualBreaks = if (isAutomaticBreakHeld != true) {
                        // With non-automatic breaks, a null break list becomes an empty list, so
                        // manualBreaks is null only for automatic departments.
                        punchClockBreaks?.map { PunchclockApprovalApproveManualBreak(it, isDeleted = false) }
                                ?: emptyList()
                    } else null)
        }

        fun fromEditedData(editedItem: PunchClockApprovalAwaitingData, // fields curated by the user
                           original: PunchClockApprovalAwaitingData, // original awaiting data
                           isAutomaticBreakHeld: Boolean?) = fromAwaitingData(editedItem).apply {

            // A null argument keeps the value derived from the edited item's department.
            isAutomaticBreakHeld?.let {
                this.isAutomaticBreakHeld = it
            }

            // The original department decides the break handling and replaces whatever
            // fromAwaitingData put in manualBreaks.
            if (original.department.breakType != BreakType.AUTOMATIC_BREAKS) {

                // A null list gives an empty map. For duplicate break ids, the last break wins.
                val oldBreakMap = original.punchClockBreaks?.associateBy { it.breakId } ?: mapOf()
                val newBreakMap = editedItem.punchClockBreaks?.associateBy { it.breakId } ?: mapOf()

                // Breaks that were deleted are removed "by omission"
                val deletedManualBreaks = oldBreakMap
                        .filter { newBreakMap[it.key] == null }
                        .values
                        .map { PunchclockApprovalApproveManualBreak(it, isDeleted = true) }

                // Add or Edit these breaks
                val unalteredManualBreaks = newBreakMap
                        .values
                        .map { PunchclockApprovalApproveManualBreak(it, isDeleted = false) }
                        // reset manualBreakId
                        .onEach { manualBreak ->
                            if (oldBreakMap[manualBreak.manualBreakId] == null) {
                                // A break whose id is not among the original breaks is sent
                                // without an id.
                                manualBreak.manualBreakId = null
                            }
                        }

                // Original breaks 1 and 2, edited breaks 2 and 3: the list holds 1, then 2 and 3.
                manualBreaks = deletedManualBreaks + unalteredManualBreaks
            } else {
                manualBreaks = null
            }
        }
    }
}
