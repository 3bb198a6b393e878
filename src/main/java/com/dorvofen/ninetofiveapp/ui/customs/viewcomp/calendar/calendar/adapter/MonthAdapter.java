/*
 * Turns each Month of the months list into one vertical block, built by hand in onBindViewHolder:
 * a bold "MMMM yyyy" title, then rows of seven equally wide cells. CalendarView.bindDay sets each
 * day cell's text, colours and tap. The first day of the week and the week-number column are read
 * from the calendar view on every bind, so that view calls notifyDataSetChanged after changing
 * them.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.model.Day;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.model.Month;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One item per month: the month's title and its weeks as rows of seven day cells (after a week
 * number cell when the calendar shows week numbers). The calendar view decides how a day looks and
 * what a tap does.
 */
public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthHolder> {

    /**
     * Replaced whole by the calendar view, which then calls notifyDataSetChanged; getItemCount
     * treats null as empty.
     */
    public List<Month> months = new ArrayList<>();
    private final CalendarView calendarView;
    /**
     * The default locale is read once, when the adapter is created, and the month names keep it.
     */
    private final SimpleDateFormat titleFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());

    public MonthAdapter(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        final LinearLayout layout;

        MonthHolder(LinearLayout layout) {
            super(layout);
            this.layout = layout;
        }
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Starts with no child views, because every bind rebuilds the title and rows from scratch.
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        Month month = months.get(position);
        LinearLayout layout = holder.layout;
        // A recycled holder still carries the previous month's views, so they are removed before
        // rebuilding.
        layout.removeAllViews();
        float density = layout.getResources().getDisplayMetrics().density;

        TextView title = new TextView(layout.getContext());
        title.setText(titleFormat.format(month.firstDay.getTime()));
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        title.setPadding((int) (16 * density), (int) (12 * density), 0, (int) (8 * density));
        layout.addView(title);

        // Number of empty cells before day 1. A month starting on Wednesday (4) with weeks
        // starting Monday (2) gives (4 - 2 + 7) % 7 = 2. The +7 keeps the result non-negative:
        // Sunday (1) with Monday first gives 6.
        int blanks = (month.firstDay.get(Calendar.DAY_OF_WEEK) - calendarView.getFirstDayOfWeek() + 7) % 7;
        // Starts negative so the leading blanks count up to day 1; each row advances it by exactly
        // seven.
        int index = -blanks;
        while (index < month.days.size()) {
            LinearLayout row = new LinearLayout(layout.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            // Cells with dots have a second line: aligned by baseline they would sit lower than the others.
            row.setBaselineAligned(false);
            if (calendarView.isShowWeekNumber()) {
                // On the first row the index may be negative, so day 1 supplies the week number
                // instead.
                Day firstInRow = month.days.get(Math.max(index, 0));
                // Cloned so that setting the week start does not change the Day's own calendar;
                // WEEK_OF_YEAR then follows the calendar view's first day of the week.
                Calendar week = (Calendar) firstInRow.calendar.clone();
                week.setFirstDayOfWeek(calendarView.getFirstDayOfWeek());
                row.addView(cell(layout, String.valueOf(week.get(Calendar.WEEK_OF_YEAR)), density, Color.GRAY));
            }
            for (int column = 0; column < 7; column++, index++) {
                // Leading blanks and columns past the last day both get transparent empty cells,
                // so every row keeps seven equal widths.
                if (index < 0 || index >= month.days.size()) {
                    row.addView(cell(layout, "", density, Color.TRANSPARENT));
                } else {
                    Day day = month.days.get(index);
                    // Starts empty and dark grey; bindDay then sets its text, colours, background
                    // and click listener.
                    TextView dayCell = cell(layout, "", density, Color.DKGRAY);
                    calendarView.bindDay(dayCell, day);
                    row.addView(dayCell);
                }
            }
            layout.addView(row);
        }
    }

    private TextView cell(LinearLayout parent, String text, float density, int textColor) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(textColor);
        // Width 0 with weight 1 shares the row equally among its cells (eight with the week
        // number); the height is fixed at 44 dp.
        view.setLayoutParams(new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        return view;
    }

    @Override
    public int getItemCount() {
        return months == null ? 0 : months.size();
    }
}
