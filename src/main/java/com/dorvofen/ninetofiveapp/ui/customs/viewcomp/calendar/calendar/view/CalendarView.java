/*
 * Shows a vertical RecyclerView of months through MonthAdapter, which calls bindDay for every day
 * cell. setRange and setHighLightAndCount set the state bindDay reads: the pickable range, the
 * loaded days (shaded), the bold days and the nested shift counts. setHighLightAndCount also
 * rebuilds the month list from the range, so setRange must come first to decide which months are
 * shown. Days are compared through dayKey, a number built from year, month and day at local
 * midnight. Taps go to onDayTapped, which updates selectedDays, redraws all months and reports a
 * copy of the selection.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.adapter.MonthAdapter;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.listener.OnDaysSelectedListener;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.model.Day;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.model.Month;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A scrolling list of months over the range given to setRange, any day of which can be picked (the
 * others are greyed); the days given to setHighLightAndCount are shaded. Each day shows dots for
 * its shift counts (year -> month -> day of month -> count, the tens digit for own shifts and the units digit for open shifts). Selection type 0 picks one day
 * per tap; any other type toggles days and reports all picked ones.
 */
public class CalendarView extends FrameLayout {

    /** The screen density of the last calendar created; the day cell pieces size themselves by it. */
    public static float density = 1f;

    /**
     * Created in the constructor and added as the frame's only child, filling it.
     */
    public final RecyclerView recycler;
    public final MonthAdapter monthAdapter;
    /**
     * The month containing the start day of the last setHighLightAndCount, or null when no built
     * month contains it.
     */
    public Month selectedMonth;

    /**
     * 0 picks one day per tap; any other value toggles days in and out of selectedDays.
     */
    private int selectionType;
    /**
     * Defaults to the week start of the default locale; MonthAdapter uses it for the leading
     * blanks and for the week numbers.
     */
    private int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
    private boolean showWeekNumber;
    private OnDaysSelectedListener onDaysSelectedListener;
    /**
     * Year, then 0-based Calendar.MONTH, then day of month; a level of any other type counts as
     * zero in countOf.
     */
    private SparseArrayCompat<?> counts;
    private Date rangeFirst, rangeLast;
    /**
     * dayKeys of the days passed to setHighLightAndCount; they get the shaded background, and
     * without a full range they are the only pickable days.
     */
    private final Set<Long> loadedDays = new HashSet<>();
    private final Set<Long> highLightedDays = new HashSet<>();
    /**
     * Kept when the month list is rebuilt; matched to cells by dayKey, not by identity.
     */
    private final List<Day> selectedDays = new ArrayList<>();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Written to the static field, so the field holds the density of the most recently
        // constructed calendar.
        density = context.getResources().getDisplayMetrics().density;
        recycler = new RecyclerView(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        monthAdapter = new MonthAdapter(this);
        recycler.setAdapter(monthAdapter);
        addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSelectionType(int selectionType) {
        this.selectionType = selectionType;
    }

    public int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        // All months are rebound because MonthAdapter reads this value only while binding.
        monthAdapter.notifyDataSetChanged();
    }

    public boolean isShowWeekNumber() {
        return showWeekNumber;
    }

    public void setShowWeekNumber(boolean showWeekNumber) {
        this.showWeekNumber = showWeekNumber;
        // MonthAdapter adds the week-number cell only while binding, so all months are rebound.
        monthAdapter.notifyDataSetChanged();
    }

    public void setOnDaysSelectedListener(OnDaysSelectedListener listener) {
        this.onDaysSelectedListener = listener;
    }

    /** The days that can be picked, first to last; their months are the ones shown. */
    public void setRange(Date first, Date last) {
        // Only stored: pickability changes at the next bind, and the months shown change at the
        // next setHighLightAndCount.
        rangeFirst = first;
        rangeLast = last;
    }

    /**
     * Shows the months of the range (without one, from the first to the last of days), shades days,
     * marks highLightedDays in bold, keeps the shift counts for the dots and scrolls to the month of
     * start.
     */
    public void setHighLightAndCount(Collection<Date> highLightedDays, SparseArrayCompat<?> counts, List<Date> days, Date start) {
        this.counts = counts;
        this.highLightedDays.clear();
        if (highLightedDays != null) {
            for (Date date : highLightedDays) this.highLightedDays.add(dayKey(date));
        }
        loadedDays.clear();
        List<Month> months = new ArrayList<>();
        selectedMonth = null;
        // first and last start at the first element and widen in the loop to the earliest and
        // latest date; with no days both stay null.
        Date first = days != null && !days.isEmpty() ? days.get(0) : null;
        Date last = first;
        if (days != null) {
            for (Date date : days) {
                loadedDays.add(dayKey(date));
                if (date.before(first)) first = date;
                if (date.after(last)) last = date;
            }
        }
        // Months are built only when a start and an end are known, each taken from the range if
        // set and from days otherwise; else the list stays empty.
        if ((rangeFirst != null || first != null) && (rangeLast != null || last != null)) {
            Calendar monthStart = midnight(rangeFirst != null ? rangeFirst : first);
            // Moved to day 1 so the loop steps whole months: a range from mid March to early May
            // yields March, April and May.
            monthStart.set(Calendar.DAY_OF_MONTH, 1);
            Calendar end = midnight(rangeLast != null ? rangeLast : last);
            // Prefers start, then the earliest loaded day, then the range start.
            Calendar startDay = midnight(start != null ? start : first != null ? first : rangeFirst);
            while (!monthStart.after(end)) {
                List<Day> monthDays = new ArrayList<>();
                // getActualMaximum gives 28 to 31, so every day of the month gets a Day, not only
                // the loaded ones.
                int length = monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
                for (int dayOfMonth = 1; dayOfMonth <= length; dayOfMonth++) {
                    Calendar date = (Calendar) monthStart.clone();
                    date.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    monthDays.add(new Day(date));
                }
                // Cloned because monthStart moves on to the next month.
                Month month = new Month((Calendar) monthStart.clone(), monthDays);
                if (month.contains(startDay)) selectedMonth = month;
                months.add(month);
                monthStart.add(Calendar.MONTH, 1);
            }
        }
        monthAdapter.months = months;
        monthAdapter.notifyDataSetChanged();
        if (selectedMonth != null) {
            // indexOf finds the same instance added above, so the list scrolls to the start day's
            // month.
            recycler.scrollToPosition(months.indexOf(selectedMonth));
        }
    }

    /** Fills one day cell: its number, the shift dots, and the look and tap of a pickable day. */
    public void bindDay(TextView view, Day day) {
        Calendar date = day.calendar;
        StringBuilder text = new StringBuilder(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
        // A count of 21 gives two filled dots for own shifts (21 / 10) and one hollow dot for open
        // shifts (21 % 10), on a second line under the number.
        int count = countOf(date);
        if (count > 0) {
            text.append('\n');
            for (int i = 0; i < count / 10; i++) text.append('\u25CF');
            for (int i = 0; i < count % 10; i++) text.append('\u25CB');
        }
        view.setText(text);
        long key = dayKey(date.getTime());
        boolean loaded = loadedDays.contains(key);
        // With both range ends set, a day is pickable when its key lies between theirs. Without a
        // full range, only loaded days are pickable.
        boolean selectable = rangeFirst == null || rangeLast == null ? loaded : key >= dayKey(rangeFirst) && key <= dayKey(rangeLast);
        boolean selected = false;
        for (Day other : selectedDays) {
            if (dayKey(other.calendar.getTime()) == key) selected = true;
        }
        view.setTypeface(null, highLightedDays.contains(key) ? Typeface.BOLD : Typeface.NORMAL);
        // Selected wins over pickable; days that cannot be picked are greyed.
        view.setTextColor(selected ? Color.WHITE : selectable ? Color.DKGRAY : Color.LTGRAY);
        // Selected days are blue, then loaded days light blue, else transparent.
        view.setBackgroundColor(selected ? Color.rgb(25, 118, 210) : loaded ? Color.rgb(227, 242, 253) : Color.TRANSPARENT);
        // Days that cannot be picked get no click listener, so tapping them does nothing.
        view.setOnClickListener(selectable ? v -> onDayTapped(day) : null);
    }

    private void onDayTapped(Day day) {
        // Type 0 replaces the selection with this day. Otherwise a day with the same key is
        // removed if present and added if not.
        if (selectionType == 0) {
            selectedDays.clear();
            selectedDays.add(day);
        } else {
            Day already = null;
            for (Day other : selectedDays) {
                if (dayKey(other.calendar.getTime()) == dayKey(day.calendar.getTime())) already = other;
            }
            if (already != null) selectedDays.remove(already);
            else selectedDays.add(day);
        }
        // All months are redrawn because the previously selected cell may sit in another month.
        monthAdapter.notifyDataSetChanged();
        if (onDaysSelectedListener != null) {
            // The listener gets a copy, so changing it leaves selectedDays untouched.
            onDaysSelectedListener.onDaysSelected(new ArrayList<>(selectedDays));
        }
    }

    private int countOf(Calendar date) {
        if (counts == null) return 0;
        // A missing year gives null, which fails the instanceof check and yields 0.
        Object months = counts.get(date.get(Calendar.YEAR));
        if (!(months instanceof SparseArrayCompat)) return 0;
        Object daysOfMonth = ((SparseArrayCompat<?>) months).get(date.get(Calendar.MONTH));
        if (!(daysOfMonth instanceof SparseIntArray)) return 0;
        return ((SparseIntArray) daysOfMonth).get(date.get(Calendar.DAY_OF_MONTH), 0);
    }

    /**
     * Uses the default time zone, so one Date can map to a different day in another zone.
     */
    private static Calendar midnight(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static long dayKey(Date date) {
        Calendar calendar = midnight(date);
        // The 5th of March (MONTH 2) gives year * 10000 + 205. Distinct days get distinct keys,
        // ordered like the dates, because month * 100 + day stays below 10000.
        return calendar.get(Calendar.YEAR) * 10000L + calendar.get(Calendar.MONTH) * 100L + calendar.get(Calendar.DAY_OF_MONTH);
    }
}
