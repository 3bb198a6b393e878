package com.android.planday.calendarpicker.models

import com.android.planday.calendarpicker.view.CalendarSetting
import java.util.Date

/**
 * cells is keyed by month key ("year_month", see CalendarViewModel.getMonthKey) and holds the
 * month's week rows; the keys keep the same insertion order as months.
 */
data class CalendarData(var months: ArrayList<MonthData> = ArrayList(),
                        var cells: IndexedLinkedHashMap<String, ArrayList<List<CellData>>> = IndexedLinkedHashMap(),
                        var setting: CalendarSetting = CalendarSetting())
