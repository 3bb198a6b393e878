/*
 * Runs one of two calendar picker jobs on the shared CalendarViewModel, chosen by kind and fed by
 * argument. Kind 2 takes a CalendarSetting and rebuilds cellsData, which maps a month key to rows
 * of CellData, and listMonth, covering the current month through the max month. It then re-selects
 * the setting's preset range. Kind 1 takes a clicked CellData and updates the selection, which is
 * kept as cells in currentSelectedCells and as midnight Calendars in selectedCalendars. Kind 1
 * looks months up in the grids kind 2 built, so kind 2 must have run first; both branches return
 * Unit, and any other kind returns null.
 */
package unnamed

import com.android.planday.calendarpicker.models.CellData
import com.android.planday.calendarpicker.utils.RangeState
import com.android.planday.calendarpicker.utils.clearTime
import com.android.planday.calendarpicker.utils.isSameDay
import com.android.planday.calendarpicker.utils.toCellData
import com.android.planday.calendarpicker.models.MonthData
import com.android.planday.calendarpicker.view.CalendarSetting
import com.android.planday.calendarpicker.view.CalendarViewModel
import java.util.Calendar
import java.util.concurrent.Callable

/**
 * The calendar picker's selection work (DispatchTask's selectors 1 and 2 in a class of their own):
 * kind 1 selects the clicked cell (argument: CellData), kind 2 builds the month grids for a new
 * setting and restores its preset selection (argument: CalendarSetting). Both return Unit.
 */
class CalendarSelectionTask(
        val kind: Int,
        val viewModel: CalendarViewModel,
        val argument: Any?
) : Callable<Any?> {
    @Throws(Exception::class)
    override fun call(): Any? {
        val owner: Any? = viewModel
        when (kind) {
            // Select the clicked cell, starting or extending the range
            1 -> {
                // The casts throw ClassCastException if argument is not a CellData or the owner is
                // not a CalendarViewModel.
                val viewModel = owner as CalendarViewModel
                val clickCell = argument as CellData
                val cellsData = viewModel.cellsData
                val selectedCalendars = viewModel.selectedCalendars
                val currentSelectedCells = viewModel.currentSelectedCells

                // Range marks on the old selection are reset first, so cells left out of the new
                // selection don't keep a First, Middle or Last state.
                for (item in currentSelectedCells) {
                    item.rangeState = RangeState.None
                }

                val clickDate = clickCell.date
                val settings = viewModel.setting
                // The click is normalised to midnight in the setting's zone and locale so it can
                // be compared with the stored start by equality and before().
                val clickCal = (Calendar.getInstance(settings.timeZone, settings.locale)).apply {
                    time = clickDate
                    clearTime()
                }
                // A finished range (two or more calendars) or a click before the single start
                // calls clearSelection before the click is recorded. A click equal to the start
                // calls clearSelection and returns, so clicking the start again deselects it.
                if (selectedCalendars.size > 1) {
                    viewModel.clearSelection()
                } else if (selectedCalendars.size == 1) {
                    val start = selectedCalendars[0]
                    if (clickCal.before(start)) {
                        viewModel.clearSelection()
                    } else if (clickCal == start) {
                        viewModel.clearSelection()
                        return Unit
                    }
                }

                // The clicked cell is appended unless it is already the first selected cell.
                if (currentSelectedCells.isEmpty() || currentSelectedCells[0] != clickCell) {
                    clickCell.selected = true
                    currentSelectedCells.add(clickCell)
                }
                selectedCalendars.add(clickCal)
                // With two cells the range is complete. For example, a start on the 5th followed
                // by a click on the 9th gives First on the 5th, Last on the 9th, and a Middle walk
                // over every month index between the two month keys.
                if (currentSelectedCells.size > 1) {
                    val firstCellDate = currentSelectedCells[0].date
                    val lastCellDate = currentSelectedCells[1].date

                    currentSelectedCells[0].rangeState = RangeState.First
                    currentSelectedCells[1].rangeState = RangeState.Last

                    // The !! throws NullPointerException when a selected date's month has no grid
                    // in keyToIndex, i.e. it lies outside the months kind 2 built.
                    val firstInd = CalendarViewModel.getMonthKey(selectedCalendars[0])
                            .let(cellsData.keyToIndex::get)!!
                    val lastInd = CalendarViewModel.getMonthKey(selectedCalendars[1])
                            .let(cellsData.keyToIndex::get)!!

                    if (firstInd <= lastInd) {
                        for (i in firstInd..lastInd) {
                            val weeksForMonth = cellsData[cellsData.indexToKey[i]]!!

                            for (week in weeksForMonth) {
                                for (day in week) {
                                    // isInRange gets both dates plus the month indices, so each
                                    // grid cell is tested against the range and the month it
                                    // belongs to.
                                    if (viewModel.isInRange(day, firstCellDate, lastCellDate, firstInd, lastInd, i)) {
                                        day.selected = true
                                        day.rangeState = RangeState.Middle

                                        currentSelectedCells.add(day)
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            // Build the month grids and restore a preset selection
            2 -> {
                val viewModel = owner as CalendarViewModel
                val setting = argument as CalendarSetting
                // The new setting is stored before the grids are built, because the loops below
                // read timeZone, locale, dateFormat and columnCount through viewModel.setting.
                viewModel.setting = setting
                val cellsData = viewModel.cellsData
                val currentSelectedCells = viewModel.currentSelectedCells
                val selectedCalendars = viewModel.selectedCalendars

                // Missing maxDate, minDate and selectedDate are filled from the view model's
                // fields before currentMonth and maxCalendar are read.
                setting.apply {
                    maxDate = maxDate ?: viewModel.cellTextColorRes
                    minDate = minDate ?: viewModel.cellBackgroundRes
                    selectedDate = selectedDate ?: viewModel.selectedPosition
                }

                // Both calendars must be non-null here; otherwise !! throws.
                val currentCalendar = setting.currentMonth!!
                val maxCalendar = setting.maxCalendar!!

                // The old selection, grids and month list are emptied so the rebuild starts from
                // nothing.
                selectedCalendars.clear()
                currentSelectedCells.clear()
                cellsData.clear()
                val dateKeyToIndex = cellsData.keyToIndex
                val monthsData = (viewModel.listMonth).also { it.clear() }

                val cal = (currentCalendar.clone() as Calendar).apply { clearTime() }
                val finishCal = (maxCalendar.clone() as Calendar).apply {
                    clearTime()
                    add(Calendar.MINUTE, -1)
                }

                val finishMonth = maxCalendar[Calendar.MONTH]
                val finishYear = maxCalendar[Calendar.YEAR]

                // Months are walked from the current month while the month number is at most the
                // max month or the year is earlier. For example, from month 10 of year Y to max
                // month 1 of Y+1, this visits months 10, 11, 0 and 1, then stops at month 2.
                while ((cal[Calendar.MONTH] <= finishMonth || cal[Calendar.YEAR] < finishYear) && (cal[Calendar.YEAR] <= finishYear)) {
                    val monthDate = viewModel.setting.dateFormat.format(cal.time)
                    val monthId = cal[Calendar.MONTH]
                    val monthYear = cal[Calendar.YEAR]
                    val currentMonthDate = cal.time
                    val monthDateData = MonthData().apply {
                        month = monthId
                        year = monthYear
                        date = currentMonthDate
                        label = monthDate
                    }

                    // The key joins the year with the zero-based Calendar month, e.g. "Y_0" for
                    // January.
                    val monthKey = viewModel.run { "${monthYear}_$monthId" }

                    // The grid starts on the week start on or before the 1st. With firstDayOfWeek
                    // 2 and a 1st on day 5, the offset 2-5 = -3 steps back three days. With a 1st
                    // on day 1, the offset is 1, which is positive and so becomes -6.
                    val startMonthCalendar = (Calendar.getInstance(viewModel.setting.timeZone, viewModel.setting.locale)).apply {
                        time = cal.time
                        set(Calendar.DAY_OF_MONTH, 1)
                        firstDayOfWeek = viewModel.setting.columnCount

                        // Step back to the first day of the week that contains the 1st
                        add(Calendar.DAY_OF_MONTH, (firstDayOfWeek - this[Calendar.DAY_OF_WEEK]).let { p ->
                            if (p > 0) p - 7 else p
                        })
                    }

                    startMonthCalendar.apply {
                        val allSelectedDays = ArrayList<List<CellData>>()
                        val nowCal = Calendar.getInstance(viewModel.setting.timeZone, viewModel.setting.locale)

                        // Rows are added until the walking calendar reaches the next month or a
                        // later year, so the last row may run into the following month.
                        while (!(this[Calendar.MONTH] >= monthId + 1 && this[Calendar.YEAR] >= monthYear || this[Calendar.YEAR] > monthYear)) {
                            val daysOfWeek = ArrayList<CellData>()
                            // Each row has nine cells. Cells 0 and 8 are week-number cells that do
                            // not move the date, and cells 1 to 7 are days that each advance it by
                            // one, so a row spans exactly seven days.
                            for (i in 0..8) {
                                val calDate = this.time
                                val dateMonth = this[Calendar.MONTH]
                                val isInMonth = (dateMonth == monthId)
                                var isUserSelectedDay = false
                                if (isInMonth) {
                                    for (selectedCalendar in selectedCalendars) {
                                        if (isSameDay(startMonthCalendar, selectedCalendar)) {
                                            isUserSelectedDay = true
                                            break
                                        }
                                    }
                                }
                                var rangeState: RangeState = RangeState.None
                                if (selectedCalendars.size > 1) {
                                    val start = if (selectedCalendars.isEmpty()) null else selectedCalendars.first().let { selectedCalendars[0] }
                                    val end = if (selectedCalendars.isEmpty()) null else selectedCalendars.last().let { selectedCalendars[selectedCalendars.size - 1] }

                                    if (isSameDay(start!!, startMonthCalendar)) {
                                        rangeState = RangeState.First
                                    } else if ((calDate == start.time || calDate.after(start.time)) && calDate.before(end!!.time)) {
                                        rangeState = RangeState.Middle
                                    } else if (isSameDay(end!!, startMonthCalendar)) {
                                        rangeState = RangeState.None
                                    }
                                }

                                // The first and last cells of a row hold the week number
                                if (i == 0 || i == 8) {
                                    // A week cell is marked when its year and WEEK_OF_YEAR match
                                    // the current time's.
                                    val weekSelect = (this[Calendar.YEAR] == nowCal[Calendar.YEAR]) && this[Calendar.WEEK_OF_YEAR] == nowCal[Calendar.WEEK_OF_YEAR]
                                    daysOfWeek.add(CellData(calDate, isInMonth, false, isUserSelectedDay, weekSelect, this[Calendar.WEEK_OF_YEAR], rangeState, true))
                                } else {
                                    val day = this[Calendar.DATE]
                                    val today = isSameDay(startMonthCalendar, nowCal)
                                    // The walking calendar sits at midnight, so any later day is
                                    // after now; today is matched separately by isSameDay.
                                    val enabled = (today) || startMonthCalendar.after(nowCal)
                                    daysOfWeek.add(CellData(calDate, isInMonth, enabled, isUserSelectedDay, today, day, rangeState, false))
                                    startMonthCalendar.add(Calendar.DATE, 1)
                                }
                            }
                            allSelectedDays.add(daysOfWeek)
                        }
                        // The month's rows are stored under its key and its MonthData is appended,
                        // so listMonth keeps the same order as the months walked.
                        cellsData[monthKey] = allSelectedDays
                        monthsData.add(monthDateData)
                        cal.add(Calendar.MONTH, 1)
                    }
                }
                // Re-apply the preset selection, if it has a start date
                setting.selectTimeResult?.apply {
                    // Without a start date nothing is restored; a missing end date makes it a
                    // single-day selection.
                    if (startDate == null) return@apply
                    val realEndDate = endDate ?: startDate!!
                    val today = Calendar.getInstance(viewModel.setting.timeZone, viewModel.setting.locale)
                    // The preset is dropped when either end is before the current moment or after
                    // maxCalendar.
                    if (startDate!!.before(today)
                            || startDate!!.after(viewModel.setting.maxCalendar)
                            || realEndDate.before(today)
                            || realEndDate.after(viewModel.setting.maxCalendar))
                        return@apply

                    // Times are cleared only after the checks, so the comparisons above use the
                    // original times.
                    startDate!!.clearTime()
                    realEndDate.clearTime()

                    viewModel.clearSelection()
                    val startCell = startDate!!.toCellData(RangeState.First)
                    val finishCell = realEndDate.toCellData(RangeState.Last)

                    val startDateMillis = startDate!!.time
                    val finishDateMillis = realEndDate.time

                    // As in kind 1, !! throws if a preset date's month is not among the built
                    // grids.
                    val firstInd = CalendarViewModel.getMonthKey(startDate!!).let(dateKeyToIndex::get)!!
                    val lastInd = CalendarViewModel.getMonthKey(realEndDate).let(dateKeyToIndex::get)!!

                    // A single day selects only the matching cell, with no range state.
                    val isSingleDay = isSameDay(startDate!!, realEndDate)

                    if (firstInd <= lastInd) {
                        for (i in firstInd..lastInd) {
                            val weeksForMonth = cellsData[cellsData.indexToKey[i]]!!
                            for (week in weeksForMonth) {
                                for (day in week) {
                                    if (isSingleDay) {
                                        if (CalendarViewModel.isSameCell(startCell, day)) {
                                            day.selected = true
                                            currentSelectedCells.add(day)
                                            selectedCalendars.add(startDate!!)
                                        }
                                    } else {
                                        // For a range, cells inside it become Middle, and the
                                        // start and end cells become First and Last. Their
                                        // calendars are appended in the order the cells are met
                                        // while walking the grids.
                                        if (viewModel.isInRange(day, startDateMillis, finishDateMillis, firstInd, lastInd, i)) {
                                            day.selected = true
                                            day.rangeState = RangeState.Middle

                                            currentSelectedCells.add(day)
                                        } else if (CalendarViewModel.isSameCell(startCell, day)) {
                                            day.selected = true
                                            day.rangeState = RangeState.First
                                            currentSelectedCells.add(day)
                                            selectedCalendars.add(startDate!!)
                                        } else if (CalendarViewModel.isSameCell(finishCell, day)) {
                                            day.selected = true
                                            day.rangeState = RangeState.Last
                                            currentSelectedCells.add(day)
                                            selectedCalendars.add(realEndDate)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }        }
        // Reached only for a kind other than 1 or 2.
        return null
    }
}
