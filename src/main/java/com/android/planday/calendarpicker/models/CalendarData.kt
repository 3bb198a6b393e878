package com.android.planday.calendarpicker.models

import com.android.planday.calendarpicker.view.CalendarSetting
import java.util.Date

/**
 * cellsData is keyed by cell date and also keeps each cell's insertion position.
 */
data class CalendarData(var listMonth: ArrayList<MonthData>,
                        var cellsData: IndexedLinkedHashMap<Date, CellData>,
                        var setting: CalendarSetting)
