/*
 * Binds a week cell: bindWeek clears it, shows the week number on week-start cells when the
 * settings enable it, then picks a background. The day's selection state is read from the Day or
 * derived once from its place in the calendar view's chosen-day list, after which valueInitialized
 * marks it resolved. With no state, color follows a RangeSelectionManager's range or the day's
 * highlight year-month state. With a state, range color is added only while no live selection
 * exists.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.adapter.viewholder;

import android.graphics.Color;
import android.view.View;

import androidx.core.util.Pair;

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.model.Day;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.model.HighLightObject;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.selection.BaseSelectionManager;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.selection.HighLightManager;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.selection.RangeSelectionManager;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.selection.SelectionState;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.selection.SingleSelectionManager;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.utils.DateUtils;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.CalendarView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeekOfYearHolder extends BaseDayHolder {

    public WeekOfYearHolder(View itemView, CalendarView calendarView) {
        super(itemView, calendarView);
    }

    public final void bindWeek(CalendarView calendarView, Day day, boolean isWeekStart, BaseSelectionManager selectionManager) {
        itemView.setBackgroundColor(Color.TRANSPARENT);
        dayText.setText("");

        // With week numbers disabled the text stays empty; week-start cells also get the
        // week-number text color.
        if (calendarView.settingsManager.settings.showWeekNumber) {
            if (isWeekStart) {
                dayText.setText(String.valueOf(day.weekNumber));
                dayText.setTextColor(calendarView.getWeekNumberTextColor());
            } else {
                dayText.setText("");
            }
        }

        // This is called before the day's yearMonthDate and state are read, so anything it writes
        // to the day is seen by the lookups below.
        HighLightManager.applyHighLight(calendarView, day);

        Calendar calendar = day.calendar;

        HighLightObject highLightObject = day.yearMonthDate;
        // Starting from the stored state means an unmatched scan keeps that value instead of null.
        SelectionState selectionDate = day.state;
        List<Date> chooseDateList = calendarView.getCurrentChooseDays();
        // selected range or single days case

        if (!day.valueInitialized) {
            // Quick lookup
            for (Date chooseDate : chooseDateList) {
                if (DateUtils.isSameDay(chooseDate, calendar.getTime())) {
                    int index = chooseDateList.indexOf(chooseDate);
                    // The same position rule applies here: first gives START_RANGE_DAY, last gives
                    // END_RANGE_DAY, and others give RANGE_DAY. A one-element list gives
                    // START_RANGE_DAY.
                    if (index == 0) {
                        day.state = SelectionState.START_RANGE_DAY;
                    } else if (index == (chooseDateList.size() - 1)) {
                        day.state = SelectionState.END_RANGE_DAY;
                    } else {
                        day.state = SelectionState.RANGE_DAY;
                    }

                    day.valueInitialized = true;
                    selectionDate = day.state;
                    break;
                }
            }
        } else {
            selectionDate = day.state;
        }

        if (selectionDate == null) {
            if (highLightObject == null) {
                // Only selected, current-month days under a RangeSelectionManager get the selected
                // text and start background colors; everything else keeps the transparent reset.
                if (selectionManager.isDaySelected(day) && selectionManager instanceof RangeSelectionManager && day.isCurrentMonth) {
                    RangeSelectionManager rangeSelectionManager = (RangeSelectionManager) selectionManager;
                    SelectionState rangeState = rangeSelectionManager.getSelectionState(day);
                    // A week-start cell is colored when it is a middle or end day of the range.
                    if (isWeekStart) {
                        if (rangeState == SelectionState.RANGE_DAY || rangeState == SelectionState.END_RANGE_DAY) {
                            dayText.setTextColor(calendarView.getSelectedDayTextColor());
                            itemView.setBackgroundColor(calendarView.getSelectedDayBackgroundStartColor());
                        }
                    } else if (rangeState == SelectionState.START_RANGE_DAY || rangeState == SelectionState.RANGE_DAY) {
                        Pair<Day, Day> selectedRange = rangeSelectionManager.selectedRange;
                        // Other cells need a start or middle state and a range end strictly after
                        // this day's instant, so an equal end does not paint.
                        if (selectedRange != null && selectedRange.second != null
                                && selectedRange.second.calendar.compareTo(calendar) > 0) {
                            dayText.setTextColor(calendarView.getSelectedDayTextColor());
                            itemView.setBackgroundColor(calendarView.getSelectedDayBackgroundStartColor());
                        }
                    }
                }
            } else {
                // With a highlight object, yearMonthState follows the same rule: week starts need
                // RANGE_DAY or END_RANGE_DAY, other cells RANGE_DAY or START_RANGE_DAY.
                SelectionState yearMonthState = day.yearMonthState;
                if (isWeekStart) {
                    if (yearMonthState == SelectionState.RANGE_DAY || yearMonthState == SelectionState.END_RANGE_DAY) {
                        itemView.setBackgroundColor(CalendarView.rangeHighlightColor);
                    }
                } else if (yearMonthState == SelectionState.RANGE_DAY || yearMonthState == SelectionState.START_RANGE_DAY) {
                    itemView.setBackgroundColor(CalendarView.rangeHighlightColor);
                }
            }
        } else if (calendarView.getSelectionManager() instanceof RangeSelectionManager
                ? ((RangeSelectionManager) calendarView.getSelectionManager()).selectedRange == null
                && ((RangeSelectionManager) calendarView.getSelectionManager()).pendingSelection == null
                : !(calendarView.getSelectionManager() instanceof SingleSelectionManager)
                || ((SingleSelectionManager) calendarView.getSelectionManager()).selectedDay == null) {
            // Check for extension
            if (isWeekStart) {
                // This runs only with no live selection, tested as in OtherDayHolder, and applies
                // the same week-start rule to selectionDate.
                if (selectionDate == SelectionState.RANGE_DAY || selectionDate == SelectionState.END_RANGE_DAY) {
                    itemView.setBackgroundColor(CalendarView.rangeHighlightColor);
                }
            } else {
                if (selectionDate == SelectionState.RANGE_DAY || selectionDate == SelectionState.START_RANGE_DAY) {
                    itemView.setBackgroundColor(CalendarView.rangeHighlightColor);
                }
            }
        }
    }
}
