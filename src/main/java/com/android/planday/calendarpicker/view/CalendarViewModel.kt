package com.android.planday.calendarpicker.view

import androidx.lifecycle.MutableLiveData
import com.android.calendarpicker.R
import com.android.planday.calendarpicker.models.CalendarData
import com.android.planday.calendarpicker.models.CellData
import com.android.planday.calendarpicker.models.IndexedLinkedHashMap
import com.android.planday.calendarpicker.models.MonthData
import com.android.planday.calendarpicker.models.SelectTimeResult
import com.android.planday.calendarpicker.utils.isSameDate
import com.android.planday.calendarpicker.utils.isSameMonth
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.base.fragment.Event
import java.util.Calendar
import java.util.Date
import unnamed.CalendarSelectionTask

class CalendarViewModel : BaseViewModelLegacy() {
    val calendarDataLiveData = MutableLiveData<Event<CalendarData>>()
    val selectTimeResultLiveData = MutableLiveData<SelectTimeResult>()
    var selectedPosition: Int? = null
    var cellBackgroundRes: Int = R.drawable.bg_calendar_cell
    var cellTextColorRes: Int = R.color.calendar_text_selector

    // Colors and flag read from the picker fragment's attributes
    var backgroundColor: Int = 0
    var dividerColor: Int = 0
    var titleColor: Int = 0
    var highlightDateSelectable: Boolean = false
    val listMonth = ArrayList<MonthData>()

    // selected dates
    val selectedCalendars = ArrayList<Calendar>()

    // Track selected cells
    val currentSelectedCells = ArrayList<CellData>()

    // Week rows of each month, keyed by getMonthKey
    val cellsData = IndexedLinkedHashMap<String, ArrayList<List<CellData>>>()
    var setting = CalendarSetting()

    fun publishCalendarData() {
        val data = CalendarData()
        data.months = listMonth
        data.cells = cellsData
        data.setting = setting
        calendarDataLiveData.value = Event(data)
        // One selected date gives a result whose start and end are the same; none gives null for
        // both.
        if (selectedCalendars.isNotEmpty()) {
            val startCalender = selectedCalendars[0]
            // only first date is selected, use second data to be same as the first date
            val endCalender =
                if (selectedCalendars.size > 1) selectedCalendars[1] else selectedCalendars[0]
            selectTimeResultLiveData.value = SelectTimeResult(startCalender, endCalender)
        } else {
            selectTimeResultLiveData.value = SelectTimeResult(null, null)
        }
    }

    /**
     * Selects the tapped cell (starting, extending or restarting the range, see
     * CalendarSelectionTask) and publishes the new state. Runs on the caller's thread, which must
     * be the main thread because publishCalendarData sets LiveData values.
     */
    fun setSelectedDateTime(cell: CellData) {
        CalendarSelectionTask(1, this, cell).call()
        publishCalendarData()
    }

    /**
     * Observers are not notified; call publishCalendarData afterwards to publish the cleared
     * state.
     */
    fun clearSelection() {
        currentSelectedCells.forEach { cell -> cell.selected = false }
        currentSelectedCells.clear()
        selectedCalendars.clear()
    }

    /**
     * Given a start date and end date for a range, determine whether a cell data is within that range.
     */
    fun isInRange(
        data: CellData,
        startDate: Date,
        endDate: Date,
        startIndex: Int,
        endIndex: Int,
        index: Int
    ): Boolean {
        val cellDate = data.date
        val isInCurrentMonth = data.currentMonth
        val isWeekNumberCell = data.isWeekNumberCell
        // Strictly between start and end, exclusive of both, and selectable, a week-number cell,
        // or outside the current month.
        if ((cellDate.after(startDate)) && (cellDate.before(endDate)) && (data.isSelectable || isWeekNumberCell || !isInCurrentMonth)) {
            return true
        }
        // For ranges spanning months, out-of-month cells count by row index: after the start in
        // the start row, any row strictly between, or before the end in the end row.
        if (!isInCurrentMonth && (
                    !isSameMonth(setting.timeZone, setting.locale, startDate, endDate) && (((cellDate.after(startDate)) && index == startIndex) || ((startIndex + 1 <= index) && (index < endIndex)) || (cellDate.before(
                        endDate
                    ) && index == endIndex)))
        ) {
            return true
        }
        if (isWeekNumberCell) {
            // && binds tighter than ||: within one month only the cell equal to the end date
            // counts; across months, the start row after the start, the end date, or the end row
            // before it.
            return (isSameMonth(
                setting.timeZone, setting.locale,
                startDate,
                endDate
            ) && (cellDate == endDate) || (!isSameMonth(
                setting.timeZone, setting.locale,
                startDate,
                endDate
            ) && ((((cellDate.after(startDate)) && index == startIndex) || cellDate == endDate || (cellDate.before(
                endDate
            ) && index == endIndex)))))
        }
        return false
    }

    companion object {
        /**
         * The cell data is same only if the displayed day and the year/month/day are the same. Another constraint is
         * the week-number cell needs to be considered as not the same as the regular values.
         */
        fun isSameCell(data1: CellData, data2: CellData): Boolean {
            // Dates are compared in the default time zone through isSameDate.
            return ((data1.value == data2.value) && (data1.isWeekNumberCell == data2.isWeekNumberCell)
                    && isSameDate(data1.date, data2.date))
        }

        /**
         * Key of a month: the year and the month separated by '_'.
         */
        fun getMonthKey(calendar: Calendar): String {
            // Calendar.MONTH is zero-based, so January keys end in _0 and December in _11.
            return (calendar[Calendar.YEAR]).toString() + "_" + calendar[Calendar.MONTH]
        }
    }
}
