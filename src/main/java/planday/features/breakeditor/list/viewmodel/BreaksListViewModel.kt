package planday.features.breakeditor.list.viewmodel

import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import java.util.Date
import planday.features.breakeditor.editor.EditPunchClockBreakCallback
import planday.features.breakeditor.list.viewmodel.data.BreakErrorsViewData
import planday.features.breakeditor.list.viewmodel.data.BreaksListShiftPeriodHeaderViewData
import planday.features.breakeditor.list.viewmodel.data.ManualBreakViewData
import planday.features.breakeditor.list.viewmodel.data.TotalBreakTimeViewData
import planday.features.breakeditor.util.BreakEditorDateFormatter
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData
import planday.repository.approveshifts.network.model.PunchClockBreak
import planday.repository.approveshifts.util.ManualBreaksValidator
import planday.util.extensions.extensions.toDateOrNull

/**
 * Stores an [ArrayList] of [PunchClockBreak] defined by the user
 * and handles the [EditPunchClockBreakCallback] events that add, update and remove them.
 * Also holds the list of items to be displayed in the breaks list.
 */
class BreaksListViewModel(
    val shiftData: PunchClockApprovalAwaitingData,
) : BaseViewModelLegacy(), EditPunchClockBreakCallback {

    sealed class Events {
        data class BreaksChanged(
            val punchClockBreaks: List<PunchClockBreak>,
            val totalDuration: Int,
            val hasErrors: Boolean
        ) : Events()

        data class BreakSelected(
            val shiftStartDate: Date, val shiftEndDate: Date,
            val punchClockBreak: PunchClockBreak, val callback: BreaksListViewModel
        ) : Events()
    }

    val breaksChangedEvents = LiveEvent<Events>()
    val listItems = MutableLiveData<ArrayList<Any>>()

    val shiftStart = shiftData.suggestedApprovalTimes.startDateTime
    /**
     * Construction throws a NullPointerException when no end time is suggested.
     */
    val shiftEnd = shiftData.suggestedApprovalTimes.endDateTime!!
    /**
     * This copies the list, so add, update and remove never touch shiftData's list. A null list
     * gives an empty one.
     */
    var breaks = ArrayList<PunchClockBreak>(shiftData.punchClockBreaks.orEmpty())
    val displayMode = 2

    init {
        // The items are built once up front, so the list has content before any edit callback.
        refreshBreaks(breaks)
    }

    override fun onBreakDeleted(punchClockBreak: PunchClockBreak) {
        // An unknown id does nothing and posts no event.
        indexOfBreak(punchClockBreak)?.let {
            breaks.removeAt(it)
            refreshBreaks(breaks)
        }
    }

    override fun onBreakCreated(punchClockBreak: PunchClockBreak) {
        // The new id is the highest existing id plus one, and it overwrites any id the caller set.
        // For example, ids 3 and 7 give 8, and an empty list gives 1.
        val maxId = breaks.maxOfOrNull { it.breakId } ?: 0L
        punchClockBreak.breakId = maxId + 1

        breaks.add(punchClockBreak)
        refreshBreaks(breaks)
    }

    override fun onBreakUpdated(punchClockBreak: PunchClockBreak) {
        indexOfBreak(punchClockBreak)?.let {
            breaks[it] = punchClockBreak
            refreshBreaks(breaks)
        }
    }

    /**
     * Breaks are matched by breakId, not by equality, so an edited copy replaces its original. A
     * not-found result of -1 becomes null.
     */
    fun indexOfBreak(pcb: PunchClockBreak): Int? =
        breaks.indexOfFirst { it.breakId == pcb.breakId }.takeIf { it >= 0 }

    /**
     * The argument replaces the stored list. Items are always built in this order: header, errors
     * row (only if there are errors), one row per break, then total.
     */
    fun refreshBreaks(breaks: ArrayList<PunchClockBreak>) {
        this.breaks = breaks

        var totalBreakMinutes = 0
        var hasErrors = false
        val items = arrayListOf<Any>()

        val shiftTimeText = BreakEditorDateFormatter.formatDateRange(
            startDate = shiftStart.toDateOrNull(),
            endDate = shiftEnd.toDateOrNull(),
        )

        items.add(BreaksListShiftPeriodHeaderViewData(shiftTimeText))

        // Validate the entire set and update items in the adapter
        val manualBreaksValidator = ManualBreaksValidator(
            breaks = breaks, shiftStart = shiftStart, shiftEnd = shiftEnd
        )
            .apply { validate() }

        val errorsListener: (Set<ManualBreaksValidator.ManualBreakError>) -> Unit = { errors ->
            hasErrors = errors.isNotEmpty()
            if (hasErrors) {
                items.add(BreakErrorsViewData(errors))
            }
        }
        // Errors are collected from every validated break into a set, so duplicates collapse into
        // one errors row.
        errorsListener(manualBreaksValidator.validatedBreaks.mapNotNullTo(HashSet()) { it.error })

        val validatedBreaksListener: (List<ManualBreaksValidator.ValidatedManualBreak>) -> Unit = { validatedBreaks ->
            validatedBreaks.forEach { breakItem ->
                items.add(ManualBreakViewData(breakItem))
            }
        }
        validatedBreaksListener(manualBreaksValidator.validatedBreaks)

        val durationTotalListener: (Int) -> Unit = { totalMinutes ->
            totalBreakMinutes = totalMinutes
            items.add(TotalBreakTimeViewData(totalMinutes))
        }
        durationTotalListener(manualBreaksValidator.totalBreakMinutes)

        // The event carries this same list instance, not a copy.
        breaksChangedEvents.postValue(
            Events.BreaksChanged(
                totalDuration = totalBreakMinutes,
                punchClockBreaks = breaks,
                hasErrors = hasErrors
            )
        )

        // postValue works from any thread. If several posts happen before the main thread runs,
        // only the last one is delivered.
        listItems.postValue(items)
    }
}
