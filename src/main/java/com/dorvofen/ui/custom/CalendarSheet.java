/*
 * Shows a date in three text views, day of week, day of month and month, inflated from
 * calendar_sheet into this layout. Every constructor calls applyAttributes, which inflates those
 * views and then styles them from the CalendarSheet XML attributes, using grey colours and sp
 * sizes as defaults. updateDate fills the text later, and the colour and typeface setters all need
 * the views that applyAttributes found. DateSheet overrides applyAttributes, setTypeColor and
 * updateDate, so this class's versions of those methods do not run for a DateSheet.
 */
package com.dorvofen.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvofen.ui.base.R;
import com.dorvofen.ui.utils.CalendarUtils;
import com.dorvofen.ui.utils.PDTypeface;
import com.dorvofen.ui.utils.view.ViewUtils;

import java.util.Date;

@SuppressLint("ResourceAsColor")
public class CalendarSheet extends RelativeLayout {
    public View contentView;
    public TextView dayOfWeekView;
    public TextView dayOfMonthView;
    public TextView monthView;
    /**
     * Primary colour and size go to the day of month, secondary to the day of week, and third to
     * the month. applyAttributes overwrites all six.
     */
    public int primaryTextColor;
    public int secondaryTextColor;
    public int thirdTextColor;
    public float primaryTextSize;
    public float secondaryTextSize;
    public float thirdTextSize;
    /**
     * Only the day-of-week and month views use this flag; the day-of-month view is never switched
     * to capitals.
     */
    public boolean allCaps = true;

    public CalendarSheet(Context context) {
        super(context);
        // applyAttributes is public and overridable and is called from the constructor, so an
        // override runs before the subclass's own field initialisers.
        applyAttributes(null, 0);
    }

    /**
     * The day-of-week colour is left unchanged.
     */
    public void setTypeColor(int dayOfMonthsColor) {
        dayOfMonthView.setTextColor(dayOfMonthsColor);
        monthView.setTextColor(dayOfMonthsColor);
    }

    public void setTypeColor(int dayOfMonthColor, int dayOfWeekColor) {
        dayOfMonthView.setTextColor(dayOfMonthColor);
        monthView.setTextColor(dayOfMonthColor);
        dayOfWeekView.setTextColor(dayOfWeekColor);
    }

    public CalendarSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs, 0);
    }

    public CalendarSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs, defStyleAttr);
    }

    public void applyAttributes(AttributeSet attrs, int defStyleAttrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this view, so the findViewById calls that follow must come
        // after it or they return null.
        contentView = inflater.inflate(R.layout.calendar_sheet, this, true);
        dayOfWeekView = contentView.findViewById(R.id.dayOfWeek);
        dayOfMonthView = contentView.findViewById(R.id.dayOfMonth);
        monthView = contentView.findViewById(R.id.month);

        TypedArray args = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarSheet, defStyleAttrs, 0);
        // Each attribute falls back to a colour resource, or to an sp size converted to pixels
        // with spToPx. getDimensionPixelSize yields a whole pixel count, which is then stored in
        // the float fields.
        primaryTextColor = args.getColor(R.styleable.CalendarSheet_primaryTextColor, getContext().getResources().getColor(R.color.grey_10));
        secondaryTextColor = args.getColor(R.styleable.CalendarSheet_secondaryTextColor, getContext().getResources().getColor(R.color.grey_30));
        thirdTextColor = args.getColor(R.styleable.CalendarSheet_thirdTextColor, getContext().getResources().getColor(R.color.grey_10));
        primaryTextSize = args.getDimensionPixelSize(R.styleable.CalendarSheet_primaryTextSize,
                ViewUtils.Companion.spToPx(getContext(), 30.0F));
        secondaryTextSize = args.getDimensionPixelSize(R.styleable.CalendarSheet_secondaryTextSize,
                ViewUtils.Companion.spToPx(getContext(), 11.0F));
        thirdTextSize = args.getDimensionPixelSize(R.styleable.CalendarSheet_secondaryTextSize,
                ViewUtils.Companion.spToPx(getContext(), 13.0F));
        allCaps = args.getBoolean(R.styleable.CalendarSheet_allCaps, true);

        // isInEditMode is true in layout-editor previews. There, typeface loading is skipped and
        // today's date is filled in at the end instead.
        if (!isInEditMode()) {
            setTypefaceDayOfMonth(ViewUtils.Companion.loadTypeface(getContext(), PDTypeface.Bold.Companion.getInstance()));
            setTypefaceDayOfWeek(ViewUtils.Companion.loadTypeface(getContext(), PDTypeface.Medium.Companion.getInstance()));
            setTypefaceMonth(ViewUtils.Companion.loadTypeface(getContext(), PDTypeface.Regular.Companion.getInstance()));
        }

        // The TypedArray is recycled once every attribute has been read; it must not be read after
        // this call.
        args.recycle();

        dayOfMonthView.setTextColor(primaryTextColor);
        dayOfWeekView.setTextColor(secondaryTextColor);
        monthView.setTextColor(thirdTextColor);
        // The sizes are already in pixels, so COMPLEX_UNIT_PX keeps them from being scaled a
        // second time.
        dayOfMonthView.setTextSize(TypedValue.COMPLEX_UNIT_PX, primaryTextSize);
        dayOfWeekView.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryTextSize);
        monthView.setTextSize(TypedValue.COMPLEX_UNIT_PX, thirdTextSize);
        dayOfWeekView.setAllCaps(allCaps);
        monthView.setAllCaps(allCaps);

        if (isInEditMode()) {
            updateDate(new Date());
        }
    }

    public void updateDate(Date date) {
        // A null date, or one equal to new Date(0) (the epoch), leaves all three texts as they
        // were.
        if (date != null && !date.equals(new Date(0))) {
            dayOfWeekView.setText(CalendarUtils.formatDateWithPattern("EEE", date));
            dayOfMonthView.setText(CalendarUtils.formatDateWithPattern("dd", date));
            monthView.setText(CalendarUtils.formatDateWithPattern("MMM", date));
        }
    }

    public TextView getDayOfMonthView() {
        return dayOfMonthView;
    }

    public TextView getDayOfWeekView() {
        return dayOfWeekView;
    }

    public TextView getMonthView() {
        return monthView;
    }

    public void setDisabled(Context context) {
        // grey_20 goes through the two-argument setTypeColor, so in a DateSheet that subclass's
        // override decides which views change.
        int disableTextColor = context.getResources().getColor(R.color.grey_20);
        setTypeColor(disableTextColor, disableTextColor);
    }

    public void setTypefaceDayOfMonth(Typeface typeface) {
        dayOfMonthView.setTypeface(typeface);
    }

    public void setTypefaceDayOfWeek(Typeface typeface) {
        dayOfWeekView.setTypeface(typeface);
    }

    public void setTypefaceMonth(Typeface typeface) {
        monthView.setTypeface(typeface);
    }
}
