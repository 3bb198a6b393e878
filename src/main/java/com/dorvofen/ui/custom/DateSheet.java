/*
 * A CalendarSheet variant that chooses one of two layouts, LIST or DETAILS, from the viewStyle
 * attribute and fills only the views that layout contains. Its final applyAttributes replaces the
 * parent's version without calling it, so calendar_sheet is never inflated here. That method runs
 * from the CalendarSheet constructor and sets viewStyle, and both setTypeColor and updateDate
 * switch on that value.
 */
package com.dorvofen.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.dorvofen.ui.base.R;
import com.dorvofen.ui.utils.CalendarUtils;

import java.util.Date;

@SuppressLint("ResourceAsColor")
public class DateSheet extends CalendarSheet {

    /**
     * viewStyle is assigned inside the superclass constructor through the overridden
     * applyAttributes. Because it has no initializer, it keeps that value; an initializer would
     * run after super and overwrite it.
     */
    public ViewStyle viewStyle;

    public DateSheet(Context context) {
        super(context);
        // applyAttributes always sets viewStyle or throws, so when super returns normally this
        // check is false and no second inflation happens.
        if (viewStyle == null) {
            applyAttributes(null, 0);
        }
    }

    @Override
    public void setTypeColor(int dayOfMonthColor) {
        setTypeColor(dayOfMonthColor, dayOfMonthColor);
    }

    @Override
    public void setTypeColor(int dayOfMonthColor, int monthColor) {
        // If viewStyle is null this switch throws NullPointerException. In LIST the day of week is
        // untouched because dayOfWeekView is not assigned for that layout; in DETAILS it takes the
        // day-of-month colour.
        switch (viewStyle) {
            case LIST:
                dayOfMonthView.setTextColor(dayOfMonthColor);
                monthView.setTextColor(monthColor);
                break;
            case DETAILS:
                dayOfMonthView.setTextColor(dayOfMonthColor);
                dayOfWeekView.setTextColor(dayOfMonthColor);
                monthView.setTextColor(monthColor);
                break;
        }
    }

    public DateSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (viewStyle == null) {
            applyAttributes(attrs, 0);
        }
    }

    public DateSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (viewStyle == null) {
            applyAttributes(attrs, defStyleAttr);
        }
    }

    @Override
    public final void applyAttributes(AttributeSet attrs, int defStyleAttrs) {
        TypedArray args = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarSheet, defStyleAttrs, 0);
        primaryTextColor = args.getColor(R.styleable.CalendarSheet_primaryTextColor, getResources().getColor(R.color.grey_70));
        secondaryTextColor = args.getColor(R.styleable.CalendarSheet_secondaryTextColor, getResources().getColor(R.color.grey_30));
        // With the default of 0 the style is LIST, and 1 gives DETAILS. Any other value throws
        // ArrayIndexOutOfBoundsException.
        viewStyle = ViewStyle.values()[args.getInt(R.styleable.CalendarSheet_viewStyle, 0)];
        args.recycle();

        switch (viewStyle) {
            case LIST:
                View.inflate(getContext(), R.layout.custom_date_sheet_list, this);
                break;
            case DETAILS:
                View.inflate(getContext(), R.layout.custom_date_sheet_details, this);
                // Only DETAILS assigns dayOfWeekView; in LIST it stays null.
                dayOfWeekView = findViewById(R.id.tv_day_of_week);
                break;
        }
        dayOfMonthView = findViewById(R.id.tv_day_of_month);
        monthView = findViewById(R.id.tv_month);
        // This calls the override above: the primary colour goes to the day of month, and the
        // secondary colour goes to the month view rather than the day of week.
        setTypeColor(primaryTextColor, secondaryTextColor);
    }

    @Override
    public final void updateDate(Date date) {
        if (date != null && !date.equals(new Date(0))) {
            switch (viewStyle) {
                // In LIST, monthView receives the "EEE" pattern, so it shows the weekday and no
                // month text appears anywhere.
                case LIST:
                    dayOfMonthView.setText(CalendarUtils.formatDateWithPattern("dd", date));
                    monthView.setText(CalendarUtils.formatDateWithPattern("EEE", date));
                    break;
                case DETAILS:
                    dayOfMonthView.setText(CalendarUtils.formatDateWithPattern("dd", date));
                    dayOfWeekView.setText(CalendarUtils.formatDateWithPattern("EEE", date));
                    monthView.setText(CalendarUtils.formatDateWithPattern("MMM", date));
                    break;
            }
        }
    }

    public enum ViewStyle {
        LIST,
        DETAILS
    }
}
