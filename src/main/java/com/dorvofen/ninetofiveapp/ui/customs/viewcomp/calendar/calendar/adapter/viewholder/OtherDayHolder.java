/*
 * Colors one day cell: bindDay writes the day number, resets the background, then picks a color
 * from the owning calendar view's chosen days, selection manager and highlight data. A Day passed
 * in as the reference gets a selection state from its place in the chosen-day list, cached on it
 * through valueInitialized. With no state, the cell follows a RangeSelectionManager's range or the
 * static HighLightObject range, both tested by isDayInRange. With a state, range color is added
 * only while no live selection exists.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.adapter.viewholder;

import android.graphics.Color;
import android.view.View;

import androidx.collection.SparseArrayCompat;
import androidx.core.util.Pair;

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.model.Day;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.model.HighLightObject;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.model.HighLightObjectMonth;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.selection.BaseSelectionManager;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.selection.RangeSelectionManager;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.selection.SelectionState;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.selection.SingleSelectionManager;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.utils.DateUtils;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.CalendarView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OtherDayHolder extends BaseDayHolder {

    public OtherDayHolder(View itemView, CalendarView calendarView) {
        super(itemView, calendarView);
    }

    /**
     * Binds a day cell and colors its background from the current selection and highlights.
     */
    public final void bindDay(Day itemDay, BaseSelectionManager selectionManager,
                              Day objectYearMonthDate) {
        Calendar itemCalendar = itemDay.calendar;
        dayText.setText(String.valueOf(itemCalendar.get(Calendar.DAY_OF_MONTH)));
        // Reset first because several paths below return or finish without setting any color.
        itemView.setBackgroundColor(Color.TRANSPARENT);

        // MONTH is zero-based, and the day number comes from the Day's own day field, not from its
        // calendar.
        int currentYear = itemCalendar.get(Calendar.YEAR);
        int currentMonth = itemCalendar.get(Calendar.MONTH);
        int currentDay = itemDay.day;

        // Look up the highlight for this year and month
        HighLightObject mYearAndMonthHighLightCalendar = itemDay.yearMonthDate;
        if (mYearAndMonthHighLightCalendar == null && calendarView.getMapYearMonthAndHighLight() != null
                && calendarView.getMapYearMonthAndHighLight().get(itemCalendar.get(Calendar.YEAR)) != null
                && (HighLightObjectMonth) ((SparseArrayCompat) calendarView.getMapYearMonthAndHighLight()
                .get(itemCalendar.get(Calendar.YEAR))).get(itemCalendar.get(Calendar.MONTH)) != null) {
            // always fails with a NullPointerException
            throw null;
        }

        // Dates related to currentMonth calendar
        SelectionState selectionDate = null;
        boolean isDateOrdered = false;

        // Without a reference day selectionDate stays null, so the method always ends in the
        // highlight branch below.
        if (objectYearMonthDate != null) {
            Calendar objectCalendar = objectYearMonthDate.calendar;
            int objectYear = objectCalendar.get(Calendar.YEAR);
            int objectMonth = objectCalendar.get(Calendar.MONTH);

            // Add year offset
            int offsetMonth = currentYear > objectYear
                    ? currentMonth + (currentYear - objectYear + objectMonth)
                    : currentMonth;
            // A later year adds to the month count. Item March 2025 (month 2) against reference
            // November 2024 (month 10) gives 2 + (1 + 10) = 13 > 10, so it is ordered. Within one
            // year the months are compared directly, and equal months fall back to the day, where
            // day 15 against day 15 counts as ordered.
            isDateOrdered = offsetMonth > objectMonth
                    || (offsetMonth == objectMonth && currentDay >= objectCalendar.get(Calendar.DAY_OF_MONTH));

            // get selectionDate for color drawing
            List<Date> chooseDateList = calendarView.getCurrentChooseDays();
            // The chosen-day list is scanned only while the item day is not marked initialized.
            // The match is made against the reference day's date, and otherwise the reference's
            // stored state is reused.
            if (!itemDay.valueInitialized) {
                // Quick lookup
                for (Date chooseDate : chooseDateList) {
                    if (DateUtils.isSameDay(chooseDate, objectCalendar.getTime())) {
                        // Get value and set it to objectYearMonthDate after
                        int index = chooseDateList.indexOf(chooseDate);
                        // Position sets the state: index 0 gives START_RANGE_DAY, the last index
                        // END_RANGE_DAY, anything else RANGE_DAY. A one-element list yields
                        // START_RANGE_DAY because index 0 is tested first, and indexOf returns the
                        // first equal entry when dates repeat.
                        if (index == 0) {
                            objectYearMonthDate.state = SelectionState.START_RANGE_DAY;
                        } else if (index == (chooseDateList.size() - 1)) {
                            objectYearMonthDate.state = SelectionState.END_RANGE_DAY;
                        } else {
                            objectYearMonthDate.state = SelectionState.RANGE_DAY;
                        }

                        // If no chosen date matches, nothing is written and selectionDate stays
                        // null.
                        objectYearMonthDate.valueInitialized = true;
                        selectionDate = objectYearMonthDate.state;
                        break;
                    }
                }
            } else {
                selectionDate = objectYearMonthDate.state;
            }
        }

        // Highlight extension
        if (selectionDate == null) {
            if (mYearAndMonthHighLightCalendar == null) {
                if (selectionManager instanceof RangeSelectionManager) {
                    RangeSelectionManager rangeSelectionManager = (RangeSelectionManager) selectionManager;
                    Pair<Day, Day> itemRangeDate = rangeSelectionManager.selectedRange;
                    // Both ends must be present; a range whose second day is still null leaves the
                    // cell transparent.
                    if (itemRangeDate != null && itemRangeDate.first != null && itemRangeDate.second != null) {

                        Calendar itemStartCalendar = itemRangeDate.first.calendar;
                        Calendar itemEndCalendar = itemRangeDate.second.calendar;
                        int itemStartYear = itemStartCalendar.get(Calendar.YEAR);
                        int itemStartMonth = itemStartCalendar.get(Calendar.MONTH);
                        int itemEndYear = itemEndCalendar.get(Calendar.YEAR);
                        int itemEndMonth = itemEndCalendar.get(Calendar.MONTH);

                        boolean inRange = isDayInRange(currentYear,
                                itemStartYear,
                                itemEndYear,
                                currentMonth,
                                currentDay,
                                itemStartMonth,
                                itemEndMonth);
                        if (inRange) {
                            itemView.setBackgroundColor(calendarView.getSelectedDayBackgroundStartColor());
                        } else {
                            itemView.setBackgroundColor(Color.TRANSPARENT);
                        }
                    } else {
                        itemView.setBackgroundColor(Color.TRANSPARENT);
                    }
                } else {
                    itemView.setBackgroundColor(Color.TRANSPARENT);
                }
                // Returning keeps the extension painting below from running when no state was
                // found.
                return;
            }

            // These bounds come from HighLightObject's static calendars, not from the day's own
            // object, so every day on this path is tested against the same range.
            Calendar itemStartCalendar = HighLightObject.getStartCalendar();
            Calendar itemEndCalendar = HighLightObject.getEndCalendar();
            int itemStartYear = itemStartCalendar.get(Calendar.YEAR);
            int itemStartMonth = itemStartCalendar.get(Calendar.MONTH);
            int itemEndYear = itemEndCalendar.get(Calendar.YEAR);
            int itemEndMonth = itemEndCalendar.get(Calendar.MONTH);

            boolean inRange = isDayInRange(currentYear,
                    itemStartYear,
                    itemEndYear,
                    currentMonth,
                    currentDay,
                    itemStartMonth,
                    itemEndMonth);

            if (inRange) {
                // always fails with a NullPointerException
                throw null;
            }
            itemView.setBackgroundColor(Color.TRANSPARENT);
            return;
        }

        // Check for extension
        if (calendarView.getSelectionManager() instanceof RangeSelectionManager
                ? ((RangeSelectionManager) calendarView.getSelectionManager()).selectedRange == null
                && ((RangeSelectionManager) calendarView.getSelectionManager()).pendingSelection == null
                : !(calendarView.getSelectionManager() instanceof SingleSelectionManager)
                || ((SingleSelectionManager) calendarView.getSelectionManager()).selectedDay == null) {

            // Extension painting runs only when there is no live selection. A
            // RangeSelectionManager needs both selectedRange and pendingSelection null, a
            // SingleSelectionManager needs selectedDay null, and any other manager, or none,
            // passes. Ordered cells take range color for RANGE_DAY or START_RANGE_DAY; other cells
            // take it for RANGE_DAY or END_RANGE_DAY.
            if (isDateOrdered) {
                if (selectionDate == SelectionState.RANGE_DAY || selectionDate == SelectionState.START_RANGE_DAY) {
                    itemView.setBackgroundColor(CalendarView.rangeHighlightColor);
                }
            } else {
                if (selectionDate == SelectionState.RANGE_DAY || selectionDate == SelectionState.END_RANGE_DAY) {
                    itemView.setBackgroundColor(CalendarView.rangeHighlightColor);
                }
            }
        }
    }

    public static boolean isDayInRange(int currentYear, int startYear, int endYear, int currentMonth, int currentDay, int startMonth, int endMonth) {
        int realEndMonth;

        // A year outside startYear..endYear fails, and so does any pair with equal startMonth and
        // endMonth, whatever the years.
        if (currentYear < startYear || currentYear > endYear || startMonth == endMonth) {
            return false;
        }

        // When the end lies in a later year, the end becomes currentMonth plus the year gap (month
        // 4 with the end one year later gives 5); in the end year endMonth is used.
        if (endYear > currentYear) {
            realEndMonth = currentMonth + (endYear - currentYear);
        } else {
            realEndMonth = endMonth;
        }

        int realStartMonth;
        // After the start year, startMonth is pushed forward by the gap (10, two years on, gives
        // 12); in the start year currentMonth is used, so a currentMonth below startMonth fails
        // the next test.
        if (currentYear > startYear) {
            realStartMonth = startMonth + (currentYear - startYear);
        } else {
            realStartMonth = currentMonth;
        }

        if (realStartMonth < startMonth || currentMonth > realEndMonth) {
            return false;
        }

        // The final tests compare currentDay with the startMonth and endMonth values. Equality
        // with startMonth counts only when realStartMonth exceeds startMonth. A value strictly
        // between them counts. Equality with endMonth counts only while currentMonth is below
        // realEndMonth.
        if (currentDay == startMonth && realStartMonth > startMonth) {
            return true;
        }

        if (currentDay > startMonth && currentDay < endMonth) {
            return true;
        }

        return currentDay == endMonth && currentMonth < realEndMonth;
    }
}
