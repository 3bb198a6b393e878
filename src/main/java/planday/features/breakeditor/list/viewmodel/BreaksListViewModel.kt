/*
 * Keeps an editable copy of a shift's punch-clock breaks and rebuilds the list after every change.
 * Each add, update or delete, whether it comes from the editor callback or a row tap, edits the
 * breaks list and then calls refreshBreaks. refreshBreaks validates the whole set and posts both a
 * BreaksChanged event and the new row view data. Row taps and the create action send a
 * BreakSelected event that carries this view model as the callback for the editor's result. Breaks
 * are matched by breakId throughout.
 */
package planday.features.breakeditor.list.viewmodel

import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.base.fragment.Event
import com.dorvofen.ui.base.fragment.EventData
import com.dorvofen.ui.base.fragment.EventResult
import com.dorvofen.ui.utils.PDStringBuilder
import com.dorvofen.ui.utils.extensions.formatHoursAndMinutes
import java.util.Date
import planday.features.breakeditor.R
import planday.features.breakeditor.editor.EditPunchClockBreakCallback
import planday.features.breakeditor.list.viewmodel.data.BreakErrorsViewData
import planday.features.breakeditor.list.viewmodel.data.BreaksListShiftPeriodHeaderViewData
import planday.features.breakeditor.list.viewmodel.data.ManualBreakViewData
import planday.features.breakeditor.list.viewmodel.data.TotalBreakTimeViewData
import planday.features.breakeditor.util.BreakEditorDateFormatter
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData
import planday.repository.approveshifts.network.model.PunchClockBreak
import planday.repository.approveshifts.util.ManualBreaksValidator
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatDateWithPattern
import planday.util.extensions.extensions.toDateOrNull
import khronos.minus
import khronos.minutes
import unnamed.ManualBreakRowsAction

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

    /**
     * Click handlers set this with value, which must run on the main thread, while refreshBreaks
     * uses postValue. With postValue, only the last of several quick posts may reach observers.
     */
    val breaksChangedEvents = LiveEvent<Events>()
    val listItems = MutableLiveData<ArrayList<Any>>()

    val shiftStart = shiftData.suggestedApprovalTimes.startDateTime
    /**
     * Construction throws if the suggested end time is null.
     */
    val shiftEnd = shiftData.suggestedApprovalTimes.endDateTime!!
    /**
     * This is a new ArrayList, so edits here leave the list in shiftData untouched, though the
     * break objects themselves are shared.
     */
    var breaks = ArrayList<PunchClockBreak>(shiftData.punchClockBreaks.orEmpty())
    /**
     * Length in minutes given to a newly created break.
     */
    val displayMode = 2

    init {
        refreshBreaks(breaks)
    }

    /**
     * An id that is not in the list is ignored, with no refresh.
     */
    override fun onBreakDeleted(punchClockBreak: PunchClockBreak) {
        indexOfBreak(punchClockBreak)?.let {
            breaks.removeAt(it)
            refreshBreaks(breaks)
        }
    }

    override fun onBreakCreated(punchClockBreak: PunchClockBreak) {
        // The new id is one above the current maximum, or 1 for an empty list; for example, ids 3
        // and 7 give 8. The incoming id, such as the -1 from onCreateBreakClicked, is overwritten
        // on the passed object.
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
     * Opens the editor for the tapped row's break; an id with no break reports an error.
     */
    internal fun onEditBreakClicked(viewData: ManualBreakViewData) {
        val punchClockBreak = breaks.firstOrNull { it.breakId == viewData.punchClockBreakId }
        if (punchClockBreak == null) {
            resultEvents().value = Event(EventData(EventResult.ERROR, null))
        } else {
            breaksChangedEvents.value = Events.BreakSelected(
                shiftStart.toDateOrNull()!!, shiftEnd.toDateOrNull()!!, punchClockBreak, this
            )
        }
    }

    /**
     * Removes the first break with the row's id and refreshes; an unknown id changes nothing.
     */
    internal fun onDeleteBreakClicked(viewData: ManualBreakViewData) {
        breaks.find { it.breakId == viewData.punchClockBreakId }?.let { breakItem ->
            breaks.remove(breakItem)
            refreshBreaks(breaks)
        }
    }

    /**
     * Opens the editor on a new break (id -1) that ends with the shift and lasts displayMode
     * minutes.
     */
    fun onCreateBreakClicked() {
        // An end time that does not parse makes the action do nothing. With an end of 17:00, the
        // new break runs from 16:58 to 17:00 and lasts 2 minutes.
        val endDate = shiftEnd.toDateOrNull() ?: return
        val pattern = OutputDatePattern.YEAR_MONTH_DATE_HOUR_MINUTE
        val punchClockBreak = PunchClockBreak(
            -1L,
            shiftData.id,
            endDate.minus(displayMode.minutes).formatDateWithPattern(pattern),
            endDate.formatDateWithPattern(pattern),
            displayMode,
        )
        breaksChangedEvents.value =
            Events.BreakSelected(shiftStart.toDateOrNull()!!, endDate, punchClockBreak, this)
    }

    /**
     * Maps indexOfFirst's -1 to null, so callers act only on a break that was found.
     */
    fun indexOfBreak(pcb: PunchClockBreak): Int? =
        breaks.indexOfFirst { it.breakId == pcb.breakId }.takeIf { it >= 0 }

    fun refreshBreaks(breaks: ArrayList<PunchClockBreak>) {
        // Every caller here passes the field itself, so this assignment keeps the same list.
        this.breaks = breaks

        var totalBreakMinutes = 0
        var hasErrors = false
        val items = arrayListOf<Any>()

        val shiftTimeText = BreakEditorDateFormatter.formatDateRange(
            startDateTime = shiftStart.toDateOrNull()!!,
            endDateTime = shiftEnd.toDateOrNull(),
        )

        // Rows are added in call order: the header, the errors row if any, whatever
        // ManualBreakRowsAction adds, then the total.
        items.add(BreaksListShiftPeriodHeaderViewData(shiftTimeText))

        // Validate the entire set and update items in the adapter
        val manualBreaksValidator = ManualBreaksValidator(
            manualBreaks = breaks, shiftStart = shiftStart, shiftEnd = shiftEnd
        )
            .apply { validate() }

        // Each listener runs right after it is defined, so hasErrors and totalBreakMinutes are set
        // before the event is posted.
        val errorsListener: (Set<ManualBreaksValidator.ManualBreakError>) -> Unit = { errors ->
            hasErrors = errors.isNotEmpty()
            if (hasErrors) {
                items.add(BreakErrorsViewData(PDStringBuilder().apply {
                    // One line per error, read as HTML by the errors row.
                    errors.forEach { error ->
                        addStringRes(
                            when (error) {
                                // The when has no else branch, so it must cover every error kind,
                                // and a new kind needs a string here.
                                ManualBreaksValidator.ManualBreakError.BreakNoEndTimeError -> R.string.BreaksList_Error_NoEndTime
                                ManualBreaksValidator.ManualBreakError.BreakTooShortError -> R.string.BreaksList_Error_TooShort
                                ManualBreaksValidator.ManualBreakError.BreakOutOfBoundsError -> R.string.BreaksList_Error_OutOfBounds
                                ManualBreaksValidator.ManualBreakError.BreakOverlapError -> R.string.BreaksList_Error_Overlap
                            },
                            false,
                        )
                        // Every line ends with a break tag, the last one included.
                        addString("<br>")
                    }
                }))
            }
        }
        // Collecting into a HashSet gives one line per distinct error kind, however many breaks
        // share it, and mapNotNull drops breaks that have no error.
        errorsListener(manualBreaksValidator.validatedBreaks.mapNotNullTo(HashSet()) { it.error })

        val validatedBreaksListener: (List<ManualBreaksValidator.ValidatedManualBreak>) -> Unit = { validatedBreaks ->
            ManualBreakRowsAction(items).invoke(validatedBreaks)
        }
        validatedBreaksListener(manualBreaksValidator.validatedBreaks)

        val durationTotalListener: (Int) -> Unit = { totalMinutes ->
            totalBreakMinutes = totalMinutes
            items.add(TotalBreakTimeViewData(totalMinutes.formatHoursAndMinutes()))
        }
        durationTotalListener(manualBreaksValidator.totalBreakMinutes)

        // The event carries the validator's minute total and the same list object that is held in
        // breaks.
        breaksChangedEvents.postValue(
            Events.BreaksChanged(
                totalDuration = totalBreakMinutes,
                punchClockBreaks = breaks,
                hasErrors = hasErrors
            )
        )

        // This is posted after the event, and both posts are delivered later on the main thread.
        listItems.postValue(items)
    }
}
