/*
 * Draws one month, or two side by side in landscape mode, straight onto the canvas, with a weekday
 * row and six week rows in a grid of equal cells. The month shown, the current date, the first
 * weekday and the listener live in the shared CompactCalendarController, which the drawing and the
 * gestures both read. Days are compared through dayKey: the shift sets and the current date are
 * turned into these keys before onDraw checks each cell against them. Taps map the point back to a
 * date with the same grid arithmetic that drawMonth uses, and flings move monthCalendar and then
 * report the new first day.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetItem;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A drawn month calendar (two months side by side in landscape mode): a row of weekday initials and
 * up to six week rows. The current date is circled, days with shifts get a dot, a tap on a day
 * makes it current and reports it, and a horizontal swipe moves to the previous or next month.
 */
public class CompactCalendarView extends View {

    /**
     * Told when a day is tapped and when another month is shown (with its first day).
     */
    public interface CompactCalendarViewListener {
        void onDayClicked(Date dateClicked);

        void onMonthChanged(Date newMonth);
    }

    /**
     * It is public, so callers can read or change the month and the current date directly; after
     * such a change, only a later invalidate redraws the view.
     */
    public final CompactCalendarController compactCalendarController = new CompactCalendarController();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    /**
     * Holds dayKey values, so a shift matches its cell whatever the time of day it opens.
     */
    private final Set<Long> daysWithShifts = new HashSet<>();
    /**
     * Read only for the second month in landscape mode; in portrait it is filled but never drawn.
     */
    private final Set<Long> nextMonthDaysWithShifts = new HashSet<>();
    private boolean landscapeMode;
    private int screenWidth;
    private int screenHeight;

    public CompactCalendarView(Context context) {
        this(context, null);
    }

    public CompactCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompactCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(Color.DKGRAY);
        circlePaint.setColor(Color.parseColor("#2B7FE0"));
        dotPaint.setColor(Color.parseColor("#2B7FE0"));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event makes onTouchEvent report it as consumed, so
                // the view keeps receiving the rest of the gesture and single taps and flings can
                // be detected.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on the weekday row, on a blank cell or beyond the last day yields null and
                // changes nothing.
                Date day = dayAt(e.getX(), e.getY());
                if (day != null) {
                    compactCalendarController.currentCalendar.setTime(day);
                    invalidate();
                    if (compactCalendarController.listener != null) {
                        compactCalendarController.listener.onDayClicked(day);
                    }
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only mostly horizontal flings count. A negative velocityX is a right-to-left
                // swipe and moves forward one month; the opposite direction moves back one month.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    showMonth(velocityX < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
    }

    public void setLandscapeMode(boolean landscapeMode) {
        this.landscapeMode = landscapeMode;
        requestLayout();
    }

    /**
     * Width in pixels the calendar may take; 0 uses the width it is given.
     */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        requestLayout();
    }

    /**
     * Height in pixels of the screen, used to size the rows in landscape mode.
     */
    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        requestLayout();
    }

    public void setCurrentDate(Date date) {
        compactCalendarController.setCurrentDate(date);
        invalidate();
    }

    /**
     * A Calendar day constant, e.g. Calendar.MONDAY.
     */
    public void setFirstDayOfWeek(int firstDayOfWeek) {
        compactCalendarController.firstDayOfWeek = firstDayOfWeek;
        invalidate();
    }

    public Date getFirstDayOfCurrentMonth() {
        return compactCalendarController.getFirstDayOfCurrentMonth();
    }

    public void setListener(CompactCalendarViewListener listener) {
        compactCalendarController.listener = listener;
    }

    /**
     * The shifts of the month shown; their opening days get a dot. Null clears the dots.
     */
    public void setListInMonth(List<TimeSheetItem> shifts) {
        fillDays(daysWithShifts, shifts);
    }

    /**
     * The shifts of the next month, shown beside the current one in landscape mode.
     */
    public void setListInNextMonth(List<TimeSheetItem> shifts) {
        fillDays(nextMonthDaysWithShifts, shifts);
    }

    private void fillDays(Set<Long> days, List<TimeSheetItem> shifts) {
        days.clear();
        if (shifts != null) {
            for (TimeSheetItem shift : shifts) {
                if (shift != null && shift.getOpeningDate() != null) {
                    days.add(dayKey(shift.getOpeningDate()));
                }
            }
        }
        invalidate();
    }

    private void showMonth(int monthOffset) {
        CompactCalendarController controller = compactCalendarController;
        // offsetCalendar first resets to day 1, so moving back from any day in March lands on 1
        // February and never overflows into a following month.
        CompactCalendarController.offsetCalendar(controller.monthCalendar, controller.monthCalendar.getTime(), 0, monthOffset);
        invalidate();
        if (controller.listener != null) {
            // The listener gets midnight of the new first day, not the time it had before.
            controller.listener.onMonthChanged(controller.getFirstDayOfCurrentMonth());
        }
    }

    private int monthCount() {
        return landscapeMode ? 2 : 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive screenWidth caps the width that layout offers; with no fixed width offered,
        // MeasureSpec size 0 falls back to the display width below.
        int width = screenWidth > 0 ? Math.min(screenWidth, MeasureSpec.getSize(widthMeasureSpec)) : MeasureSpec.getSize(widthMeasureSpec);
        if (width == 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        // Integer division; e.g. 1080 px in portrait gives 154 px cells, and 1920 px in landscape
        // gives 1920 / 14 = 137 px.
        int cellWidth = width / (7 * monthCount());
        int cellHeight = cellWidth;
        if (landscapeMode && screenHeight > 0) {
            // In landscape the cells are square unless a tenth of the screen height is smaller, so
            // the seven rows fit on a short screen.
            cellHeight = Math.min(cellWidth, screenHeight / 10);
        }
        // Seven rows: the weekday initials and six week rows, which hold any month whatever its
        // first weekday.
        setMeasuredDimension(width, cellHeight * 7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float monthWidth = getWidth() / (float) monthCount();
        for (int m = 0; m < monthCount(); m++) {
            // Cloned, so adding months for the second panel leaves monthCalendar unchanged.
            Calendar month = (Calendar) compactCalendarController.monthCalendar.clone();
            month.add(Calendar.MONTH, m);
            drawMonth(canvas, month, m * monthWidth, monthWidth, m == 0 ? daysWithShifts : nextMonthDaysWithShifts);
        }
    }

    private void drawMonth(Canvas canvas, Calendar month, float left, float width, Set<Long> shiftDays) {
        float cellWidth = width / 7f;
        float cellHeight = getHeight() / 7f;
        // ascent is negative, so subtracting the average of descent and ascent from a centre y
        // centres the glyphs vertically on it.
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2f;
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        int firstDayOfWeek = compactCalendarController.firstDayOfWeek;
        for (int column = 0; column < 7; column++) {
            // Maps a column to a Calendar day constant (1 to 7); e.g. with MONDAY (2) first,
            // column 0 gives (1 + 0) % 7 + 1 = 2 and column 6 gives (1 + 6) % 7 + 1 = 1, SUNDAY.
            // getShortWeekdays is indexed by these constants.
            int weekday = (firstDayOfWeek - 1 + column) % 7 + 1;
            String name = weekdays[weekday];
            // Only the first letter is drawn; an empty name draws nothing instead of throwing on
            // substring.
            canvas.drawText(name.isEmpty() ? "" : name.substring(0, 1), left + cellWidth * (column + 0.5f), cellHeight / 2f - textOffset, textPaint);
        }
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Blank cells before day 1; e.g. a month starting on a Wednesday (4) with Monday (2) first
        // gives (4 - 2 + 7) % 7 = 2.
        int leading = (day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        int daysInMonth = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        long current = dayKey(compactCalendarController.currentCalendar.getTime());
        for (int dayOfMonth = 1; dayOfMonth <= daysInMonth; dayOfMonth++) {
            day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            int index = leading + dayOfMonth - 1;
            float cx = left + cellWidth * (index % 7 + 0.5f);
            // Adding 1.5 skips the weekday row and moves to the centre of the cell's row; e.g.
            // index 9 lies in week row 1, at y = 2.5 cells.
            float cy = cellHeight * (index / 7 + 1.5f);
            long key = dayKey(day.getTime());
            if (key == current) {
                // The circle's radius is 0.4 of the smaller cell side, so it stays inside the cell
                // when landscape mode makes the cells wider than tall.
                canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight) * 0.4f, circlePaint);
                textPaint.setColor(Color.WHITE);
            } else {
                textPaint.setColor(Color.DKGRAY);
            }
            canvas.drawText(String.valueOf(dayOfMonth), cx, cy - textOffset, textPaint);
            if (shiftDays.contains(key)) {
                canvas.drawCircle(cx, cy + cellHeight * 0.32f, cellHeight * 0.06f, dotPaint);
            }
        }
        // The last day drawn may have left the paint white, and the next month's weekday row is
        // drawn with this same paint.
        textPaint.setColor(Color.DKGRAY);
    }

    /**
     * The day drawn at the point, or null for the weekday row and empty cells.
     */
    private Date dayAt(float x, float y) {
        float monthWidth = getWidth() / (float) monthCount();
        // Clamped so a touch on the far right edge (x equal to the width) still falls in the last
        // month.
        int monthIndex = Math.min(monthCount() - 1, (int) (x / monthWidth));
        float cellWidth = monthWidth / 7f;
        float cellHeight = getHeight() / 7f;
        // Row -1 is the weekday row; it is rejected below together with columns outside 0 to 6.
        int row = (int) (y / cellHeight) - 1;
        int column = (int) ((x - monthIndex * monthWidth) / cellWidth);
        if (row < 0 || column < 0 || column > 6) {
            return null;
        }
        Calendar day = (Calendar) compactCalendarController.monthCalendar.clone();
        day.add(Calendar.MONTH, monthIndex);
        day.set(Calendar.DAY_OF_MONTH, 1);
        int leading = (day.get(Calendar.DAY_OF_WEEK) - compactCalendarController.firstDayOfWeek + 7) % 7;
        // Reverses the cell index used in drawMonth; e.g. with 2 leading blanks, row 0 column 2
        // gives 0 + 2 - 2 + 1 = day 1.
        int dayOfMonth = row * 7 + column - leading + 1;
        if (dayOfMonth < 1 || dayOfMonth > day.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return null;
        }
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return day.getTime();
    }

    /**
     * The year times 1000 plus the day of the year gives one key per day, since the day of the
     * year is at most 366; e.g. 1 February 2024 becomes 2024032.
     */
    private static long dayKey(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR) * 1000L + calendar.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events go to the detector first, and the default handling runs only when the detector
        // does not consume them.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
