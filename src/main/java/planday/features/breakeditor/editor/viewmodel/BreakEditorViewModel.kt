/*
 * Backs a screen that edits one punch-clock break inside a fixed shift. The break's start and end
 * are parsed once into breakStart and breakEnd. toggleEditingTime sends a picker event bounded by
 * the shift, and applyPickedTime takes the picked value back. applyPickedTime clamps that value
 * into the shift, keeps a two-hour gap, writes it into punchClockBreak and calls refreshState to
 * rebuild the rows and the validity flag. The confirm and delete actions emit result events that
 * carry the same punchClockBreak instance edited in place.
 */
package planday.features.breakeditor.editor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.utils.extensions.formatHoursAndMinutes
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import khronos.hours
import khronos.minus
import khronos.plus
import planday.features.breakeditor.editor.viewmodel.data.BreakEditEndDateViewData
import planday.features.breakeditor.editor.viewmodel.data.BreakEditEndTimeViewData
import planday.features.breakeditor.editor.viewmodel.data.BreakEditShiftPeriodHeaderViewData
import planday.features.breakeditor.editor.viewmodel.data.BreakEditStartDateViewData
import planday.features.breakeditor.editor.viewmodel.data.BreakEditStartTimeViewData
import planday.features.breakeditor.editor.viewmodel.data.BreakEditorViewData
import planday.features.breakeditor.editor.viewmodel.data.TotalEditBreakTimeViewData
import planday.features.breakeditor.extensions.isStartDateOrTime
import planday.features.breakeditor.util.BreakEditorDateFormatter
import planday.repository.approveshifts.network.model.PunchClockBreak
import planday.repository.approveshifts.util.ManualBreaksValidator
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatDateWithPattern
import planday.util.extensions.extensions.dayOfYear
import planday.util.extensions.extensions.getHour
import planday.util.extensions.extensions.getMinute
import planday.util.extensions.extensions.toCalendar
import planday.util.extensions.extensions.toDateOrNull

/**
 * The shift bounds stay fixed for the life of the view model; only breakStart, breakEnd and the
 * fields of punchClockBreak change.
 */
class BreakEditorViewModel(
    val shiftStart: Date,
    val shiftEnd: Date,
    val punchClockBreak: PunchClockBreak,
) : BaseViewModelLegacy() {
    /**
     * One-shot events for the view: pickers to open and the final created, updated or deleted
     * result.
     */
    private val events = LiveEvent<Events>()

    fun getEvents(): LiveEvent<Events> = events

    /**
     * Replaced as a whole list on every refreshState call.
     */
    private val viewData = MutableLiveData<List<BreakEditorViewData>>()

    fun getViewData(): LiveData<List<BreakEditorViewData>> = viewData

    /**
     * False until the first refreshState in init sets it from the validator.
     */
    private val isValid = MutableLiveData(false)

    fun isValid(): LiveData<Boolean> = isValid

    /**
     * Chooses between BreakUpdated and BreakCreated in onConfirmClick.
     */
    private val isExistingBreak = MutableLiveData<Boolean>()

    fun isExistingBreak(): LiveData<Boolean> = isExistingBreak

    /**
     * Smallest gap in hours that applyPickedTime keeps between start and end; the time-picker
     * bounds are narrowed by the same amount.
     */
    private val offsetHours = 2

    /**
     * startDateTime must parse to a date, or construction throws.
     */
    private var breakStart = punchClockBreak.startDateTime.toDateOrNull()!!

    /**
     * A null or unparsable end falls back to the shift end; punchClockBreak.endDateTime itself is
     * left untouched until applyPickedTime writes it.
     */
    private var breakEnd = punchClockBreak.endDateTime?.let {
        it.toDateOrNull()
    } ?: shiftEnd

    private val shiftStartCalendar = shiftStart.toCalendar()

    private val shiftEndCalendar = shiftEnd.toCalendar()

    /**
     * Compares day-of-year only, so a shift from Dec 31 to Jan 1 counts as spanning days. When
     * true, the picker's upper bound can open up to 23:59.
     */
    private val spansMultipleDays =
        shiftStartCalendar.dayOfYear != shiftEndCalendar.dayOfYear

    init {
        // A negative breakId marks a break that has not been saved yet.
        isExistingBreak.value = punchClockBreak.breakId >= 0L
        refreshState()
    }

    fun toggleEditingTime(breakViewData: BreakEditorViewData) {
        val breakViewCalendar = getEditedCalendar(breakViewData)
        when (breakViewData) {

            is BreakEditStartDateViewData, is BreakEditEndDateViewData -> {
                // The date picker opens on the current day of the edited value and is limited to
                // the shift's start and end days.
                events.value = Events.EditBreakDate(
                    breakViewData, breakViewCalendar[Calendar.YEAR],
                    breakViewCalendar[Calendar.MONTH],
                    breakViewCalendar[Calendar.DAY_OF_MONTH],
                    shiftStartCalendar, shiftEndCalendar
                )
            }

            else -> {

                // A later day than the shift start, or day 1 after a year wrap
                val isStartDateOnDifferentDay =
                    (breakStart.toCalendar().dayOfYear > shiftStartCalendar.dayOfYear
                            || (breakStart.toCalendar().dayOfYear < shiftStartCalendar.dayOfYear
                            && breakStart.toCalendar().dayOfYear == 1))

                // The same day test as for the start, applied to the break end.
                val isEndDateOnDifferentDay =
                    (breakEnd.toCalendar().dayOfYear > shiftStartCalendar.dayOfYear
                            || (breakEnd.toCalendar().dayOfYear < shiftStartCalendar.dayOfYear
                            && breakEnd.toCalendar().dayOfYear == 1))

                // The last minute of a day, used as the upper bound when the edited value is on
                // the first day of a multi-day shift.
                val MAX_HOURS = 23

                val MAX_MINUTES = 59

                // Start time bounds run from shift start to shift end minus two hours. For a shift
                // from 08:00 to 16:00 on one day, that gives 08:00 to 14:00. If the start is on a
                // later day than the shift start, the lower bound drops to 00:00.
                if (breakViewData.isStartDateOrTime()) {
                    events.value = Events.EditBreakTime(
                        breakViewData,
                        breakViewCalendar.get(Calendar.HOUR_OF_DAY),
                        breakViewCalendar.get(Calendar.MINUTE),
                        Timepoint(
                            if (isStartDateOnDifferentDay) 0 else shiftStart.getHour(),
                            if (isStartDateOnDifferentDay) 0 else shiftStart.getMinute(),
                            0
                        ),
                        Timepoint(
                            if (isStartDateOnDifferentDay || !spansMultipleDays)
                                shiftEnd.minus(offsetHours.hours).getHour()
                            else MAX_HOURS,
                            if (isStartDateOnDifferentDay || !spansMultipleDays)
                                shiftEnd.minus(offsetHours.hours).getMinute()
                            else MAX_MINUTES,
                            0)
                    )
                } else {
                    // End time bounds run from shift start plus two hours to shift end. For a
                    // shift from 08:00 to 16:00, that gives 10:00 to 16:00. If the end is on a
                    // first day of a multi-day shift, the upper bound rises to 23:59.
                    events.value = Events.EditBreakTime(
                        breakViewData,
                        breakViewCalendar.get(Calendar.HOUR_OF_DAY),
                        breakViewCalendar.get(Calendar.MINUTE),
                        Timepoint(
                            if (isEndDateOnDifferentDay) 0 else shiftStart.plus(offsetHours.hours)
                                .getHour(),
                            if (isEndDateOnDifferentDay) 0 else shiftStart.plus(offsetHours.hours)
                                .getMinute(),
                            0),
                        Timepoint(
                            if (isEndDateOnDifferentDay || !spansMultipleDays)
                                shiftEnd.getHour()
                            else MAX_HOURS,
                            if (isEndDateOnDifferentDay || !spansMultipleDays)
                                shiftEnd.getMinute()
                            else MAX_MINUTES,
                            0
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns a new Calendar, so callers can change it without touching breakStart or breakEnd.
     */
    fun getEditedCalendar(data: BreakEditorViewData): Calendar {
        val currentCalendar = Calendar.getInstance()
        if (data.isStartDateOrTime()) {
            currentCalendar.time = breakStart
        } else {
            currentCalendar.time = breakEnd
        }
        return currentCalendar
    }

    fun refreshState() {
        val diff = breakEnd.time - breakStart.time
        var totalMins = TimeUnit.MILLISECONDS.toMinutes(diff).toInt()
        // A break whose end is before its start shows a total of 0 minutes.
        if (totalMins < 0) {
            totalMins = 0
        }
        val hoursFormattedString = totalMins.formatHoursAndMinutes()
        // Unlike spansMultipleDays, this also compares years; the date rows receive it as a flag.
        val isStartAndEndDateDifferent =
            !(shiftStartCalendar.get(Calendar.DAY_OF_YEAR) == shiftEndCalendar.get(Calendar.DAY_OF_YEAR) &&
                    shiftStartCalendar.get(Calendar.YEAR) == shiftEndCalendar.get(Calendar.YEAR))
        val dateHeaderViewData = BreakEditShiftPeriodHeaderViewData(
            BreakEditorDateFormatter.formatDateRange(shiftStart, shiftEnd)
        )
        val startTimeViewData =
            BreakEditStartTimeViewData(breakStart.formatDateWithPattern(OutputDatePattern.TWENTY_FOUR_FULL))
        val startDateViewData = BreakEditStartDateViewData(
            breakStart.formatDateWithPattern(OutputDatePattern.WEEK_DAY_LITERAL_MONTH_DATE),
            isStartAndEndDateDifferent
        )
        val endTimeViewData =
            BreakEditEndTimeViewData(breakEnd.formatDateWithPattern(OutputDatePattern.TWENTY_FOUR_FULL))
        val endDateViewData = BreakEditEndDateViewData(
            breakEnd.formatDateWithPattern(OutputDatePattern.WEEK_DAY_LITERAL_MONTH_DATE),
            isStartAndEndDateDifferent
        )

        val totalTimeViewData = TotalEditBreakTimeViewData(hoursFormattedString)

        // Validates the strings stored on punchClockBreak, not breakStart or breakEnd. For that
        // reason applyPickedTime writes those strings before it calls this method.
        val breakValidator = ManualBreaksValidator(listOf(punchClockBreak), shiftStart, shiftEnd)
        breakValidator.validate()
        isValid.value = !breakValidator.hasErrors

        // The rows in this list appear in viewData in this order.
        val data = listOf(
            dateHeaderViewData,
            startTimeViewData,
            startDateViewData,
            endTimeViewData,
            endDateViewData,
            totalTimeViewData
        )

        viewData.value = data
    }

    /**
     * Takes a value from either picker, clamps it into the shift and keeps the two-hour gap. Take
     * a shift from 08:00 to 16:00. Picking a start of 15:00 gives 14:00 to 16:00. Picking an end
     * of 09:00 gives 08:00 to 10:00. Picking an end of 17:00 caps the end at 16:00 and moves any
     * start later than 14:00 back to 14:00.
     */
    fun applyPickedTime(
        calendar: Calendar,
        data: BreakEditorViewData
    ) {
        when {
            data.isStartDateOrTime() -> {
                breakStart = calendar.time
                when {
                    // Only the first matching branch runs. Here the start is pulled back and the
                    // end is pushed to the shift end at the same time.
                    breakStart.plus(offsetHours.hours).after(shiftEnd) -> {
                        breakStart = shiftEnd.minus(offsetHours.hours)
                        breakEnd = shiftEnd
                    }
                    breakStart.before(shiftStart) -> {
                        breakStart = shiftStart
                    }
                }
                // If the end is now less than two hours after the start, it moves forward, for
                // example from 09:00 to 10:00 when the start is 08:00.
                if (breakEnd.before(breakStart.plus(offsetHours.hours))){
                    breakEnd = breakStart.plus(offsetHours.hours)
                }
            }
            else -> {
                breakEnd = calendar.time
                when {
                    // Mirrors the start case: an end too close to the shift start moves to shift
                    // start plus two hours, and the start moves to shift start.
                    breakEnd.minus(offsetHours.hours).before(shiftStart) -> {
                        breakEnd = shiftStart.plus(offsetHours.hours)
                        breakStart = shiftStart
                    }
                    breakEnd.after(shiftEnd) -> {
                        breakEnd = shiftEnd
                    }
                }
                // If the start is now less than two hours before the end, it moves back to the end
                // minus two hours.
                if (breakStart.after(breakEnd.minus(offsetHours.hours))){
                    breakStart = breakEnd.minus(offsetHours.hours)
                }
            }
        }

        // Edits the break object passed in, so every holder of that reference sees the change
        // before confirm.
        punchClockBreak.startDateTime = breakStart.formatDateWithPattern(OutputDatePattern.YEAR_MONTH_DATE_HOUR_MINUTE)
        punchClockBreak.endDateTime = breakEnd.formatDateWithPattern(OutputDatePattern.YEAR_MONTH_DATE_HOUR_MINUTE)
        // Stored in whole minutes; any remainder is dropped by the conversion.
        punchClockBreak.duration = TimeUnit.MILLISECONDS.toMinutes(breakEnd.time - breakStart.time).toInt()

        // Runs after the fields are written, so validation and the rows reflect the new values.
        refreshState()
    }

    /**
     * The confirm action reports the edited break back: an existing break as updated, a new one as
     * created.
     */
    fun onConfirmClick() {
        events.value = if (isExistingBreak.value == true) {
            Events.BreakUpdated(punchClockBreak)
        } else {
            Events.BreakCreated(punchClockBreak)
        }
    }

    /**
     * The delete action reports the edited break back as deleted.
     */
    fun onDeleteClick() {
        events.value = Events.BreakDeleted(punchClockBreak)
    }

    /**
     * Each result event carries the same punchClockBreak instance that applyPickedTime edited.
     */
    sealed class Events {
        /**
         * hour and minute give the time preselected in the picker; minTime and maxTime give the
         * range it allows.
         */
        data class EditBreakTime(
            val breakViewData: BreakEditorViewData,
            val hour: Int,
            val minute: Int,
            val minTime: Timepoint,
            val maxTime: Timepoint
        ) : Events()

        /**
         * month comes from Calendar.MONTH, so it is zero-based.
         */
        data class EditBreakDate(
            val breakViewData: BreakEditorViewData,
            val year: Int,
            val month: Int,
            val day: Int,
            val minDate: Calendar,
            val maxDate: Calendar
        ) : Events()

        data class BreakCreated(val punchClockBreak: PunchClockBreak) : Events()

        data class BreakUpdated(val punchClockBreak: PunchClockBreak) : Events()

        data class BreakDeleted(val punchClockBreak: PunchClockBreak) : Events()
    }
}
